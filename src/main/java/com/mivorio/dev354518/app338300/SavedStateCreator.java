/*
 * A Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel through its Parcel
 * constructor and makes arrays of it of the requested size.
 */
package com.mivorio.dev354518.app338300;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	SavedStateCreator() {
	}

	@Override
	public SlidingPanel.SavedState createFromParcel(final Parcel source) {
		return new SlidingPanel.SavedState(source);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(final int size) {
		return new SlidingPanel.SavedState[size];
	}
}
