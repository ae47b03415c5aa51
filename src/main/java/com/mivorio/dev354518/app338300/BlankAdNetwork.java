/*
 * An ad network that never serves anything: it is never ready, rejects every view, creates no
 * view, never shows an ad and reports priority 0. It is the type of the manager's millennial
 * adapter field.
 */
package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BlankAdNetwork extends AdNetwork {
	public BlankAdNetwork() {
	}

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
