/*
 * A timed ad that never loads, never shows, and releases nothing on destroy.
 */
package com.mivorio.dev354518.app338300;

import android.app.Activity;

public final class TimedAdNetwork extends TimedAdBase {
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
