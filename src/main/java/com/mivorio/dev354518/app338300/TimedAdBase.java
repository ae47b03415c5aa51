package com.mivorio.dev354518.app338300;

import android.app.Activity;

/**
 * Base of the networks that load an ad ahead of time and show it later.
 */
public abstract class TimedAdBase {
	protected abstract boolean isLoaded();

	protected abstract boolean showAd(Activity activity);

	protected abstract void destroyAd();
}
