/*
 * A LinearLayout that can slide itself down out of view and keeps its visibility across
 * instance-state save and restore. hide runs a TranslateAnimation over the platform's short
 * animation time and leaves the end to a PanelHideListener. onSaveInstanceState wraps the
 * superclass state in a SavedState carrying getVisibility, and onRestoreInstanceState unwraps it,
 * restores the superclass part and applies the visibility again.
 */
package com.mivorio.dev354518.app338300;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view. Its visibility is kept across saved instance state.
 */
public class SlidingPanel extends LinearLayout {

	/**
	 * The two-argument constructor is the one layout inflation calls, so the panel can be declared
	 * in XML.
	 */
	public SlidingPanel(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Slides the panel down out of view; it is GONE once the animation ends.
	 */
	public void hide() {
		// Y moves from 0 to 1 times the panel's own height, so it ends exactly one height below
		// where it started, with X fixed.
		final Animation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
		animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
		animation.setAnimationListener(new PanelHideListener(this));
		startAnimation(animation);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final SavedState state = new SavedState(super.onSaveInstanceState());
		state.visibility = getVisibility();
		return state;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		// The cast expects the state made by onSaveInstanceState above; any other Parcelable
		// throws ClassCastException.
		final SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Applied after the superclass restore, so a panel hidden at save time comes back hidden
		// without animating.
		setVisibility(savedState.visibility);
	}

	public static class SavedState extends View.BaseSavedState {
		/**
		 * Parcelable needs this static CREATOR to rebuild a SavedState from a parcel.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		int visibility;

		SavedState(final Parcelable superState) {
			super(superState);
		}

		SavedState(final Parcel source) {
			super(source);
			// Reads in the order writeToParcel writes: superclass state first, then the visibility
			// int.
			this.visibility = source.readInt();
		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.visibility);
		}
	}
}
