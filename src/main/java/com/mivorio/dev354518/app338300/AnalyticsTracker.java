package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.util.Log;

/**
 * Records page sessions and screens. No analytics service is in this app, so each event is one
 * line in the Android log.
 */
final class AnalyticsTracker {
	private static final String TAG = "AnalyticsTracker";

	static void startSession(final Activity activity) {
		Log.i(TAG, "session started: " + activity.getClass().getSimpleName());
	}

	static void trackScreen(final Activity activity, final String screenName) {
		Log.i(TAG, "screen: " + screenName + " in " + activity.getClass().getSimpleName());
	}

	static void endSession(final Activity activity) {
		Log.i(TAG, "session ended: " + activity.getClass().getSimpleName());
	}
}
