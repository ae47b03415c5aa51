/*
 * A timed ad that never loads, never shows, and has nothing to release on destroy.
 */
package com.mivorio.dev354518.app338300;

import android.app.Activity;

public final class DelayedAdNetwork extends TimedAdBase {
	@Override
	protected boolean isLoaded() {
		return false;
	}

	@Override
	protected boolean showAd(Activity activity) {
		return false;
	}

	@Override
	protected void destroyAd() {
	}
}
