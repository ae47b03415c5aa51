package com.mivorio.dev354518.app338300;

import android.view.View;

/**
 * Finds a network's ad view by the priority it is tagged with.
 */
final class ViewLocator {
	static View findView(final View parent, final int priority) {
		return parent.findViewWithTag(priority);
	}
}
