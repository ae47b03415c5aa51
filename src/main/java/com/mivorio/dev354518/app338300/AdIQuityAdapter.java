package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AdIQuity ad service, which is not rebuilt here: never ready, rejects every view,
 * creates no view and never shows an ad.
 */
public final class AdIQuityAdapter extends AdNetwork {
	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	protected boolean isViewValid(View adView) {
		return false;
	}

	@Override
	public View createAdView(LayoutInflater inflater) {
		return null;
	}

	@Override
	public boolean showAd(Activity activity, ViewGroup container,
			AdPosition position) {
		return false;
	}

	@Override
	protected int getPriority() {
		return 0;
	}
}
