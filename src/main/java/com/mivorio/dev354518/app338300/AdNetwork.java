package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every ad network. The manager that picks a network binds it to itself and marks it
 * inactive; the lifecycle calls do nothing unless a network overrides them.
 */
public abstract class AdNetwork {
	FallbackManager manager;
	boolean active;

	protected abstract boolean isReady();

	protected abstract boolean isViewValid(View adView);

	public abstract View createAdView(LayoutInflater inflater);

	public abstract boolean showAd(Activity activity, ViewGroup container,
			AdPosition position);

	protected abstract int getPriority();

	void onCreate(Activity activity) {
	}

	void onPause(Activity activity) {
	}

	void onResume(Activity activity) {
	}
}
