package com.mivorio.dev354518.app338300;

import android.app.Activity;

/**
 * Start-up step of the pages: hands onCreate to the ad networks.
 */
public final class AdHelper {
	static void init(final Activity activity) {
		AdNetworkManager.dispatchCreate(activity);
	}
}
