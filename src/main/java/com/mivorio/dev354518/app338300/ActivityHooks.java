package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Lifecycle hooks of the pages. Ads are attached and told of pause and resume; the other hooks
 * have nothing to forward to.
 */
final class ActivityHooks {

	/**
	 * Shows the picked network in the layout; when it shows nothing, the fallback walk runs.
	 */
	static void attachAds(final Activity activity, final LinearLayout layout,
			final AdPosition position) {
		final AdNetworkManager manager = new AdNetworkManager();
		final AdNetwork network = manager.pickNetwork();
		if (network != null && !network.showAd(activity, layout, position)) {
			manager.getNextFallbackNetwork(layout);
		}
	}

	static void onPause(final Activity activity) {
		AdNetworkManager.dispatchPause(activity);
	}

	static void onResume(final Activity activity) {
		AdNetworkManager.dispatchResume(activity);
	}

	static void onBackPressed(final Activity activity) {
	}

	static void onDestroy(final Activity activity) {
	}

	static void onPauseAll() {
	}

	static void onStart(final Activity activity) {
	}

	static void onStopAll() {
	}
}
