package com.mivorio.dev354518.app338300;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel.
 */
final class SavedStateCreator implements Parcelable.Creator {

	SavedStateCreator() {
	}

	@Override
	public Object createFromParcel(final Parcel source) {
		return new SlidingPanel.SavedState(source, (byte) 0);
	}

	@Override
	public Object[] newArray(final int size) {
		return new SlidingPanel.SavedState[size];
	}
}
