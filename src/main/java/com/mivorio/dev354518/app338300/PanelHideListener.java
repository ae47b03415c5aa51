/*
 * Hides the sliding panel with View.GONE when the animation ends, so it stops taking layout space;
 * start and repeat events are ignored.
 */
package com.mivorio.dev354518.app338300;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {

	final SlidingPanel panel;

	PanelHideListener(final SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
		// no-op
	}

	@Override
	public void onAnimationStart(final Animation animation) {
		// no-op
	}
}
