/*
 * Sets a view to GONE when its animation ends, so the view no longer takes layout space. The view
 * is held only weakly, so the listener does not keep it alive.
 */
package com.mivorio.dev354518.app338300;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityAnimationListener implements Animation.AnimationListener {

	final WeakReference<View> viewRef;

	/**
	 * Set to View.GONE by the constructor and never changed.
	 */
	final int hiddenVisibility;

	public VisibilityAnimationListener(final View view) {
		this.viewRef = new WeakReference<View>(view);
		this.hiddenVisibility = View.GONE;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		final View view = this.viewRef.get();
		// If the view has already been collected by the time the animation ends, nothing happens.
		if (view != null) {
			view.setVisibility(this.hiddenVisibility);
		}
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
