/*
 * Relays load events to the Custompage159571 that owns the web view: a start sets
 * showLoadingOnMenu and calls showProgress, a finish clears it and calls hideProgress.
 */
package com.mivorio.dev354518.app338300;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress view of Custompage159571 while a page loads.
 */
final class PageViewClient159571 extends WebViewClient {
	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// The page is taken from the web view's context on each event; a context of another class
		// throws ClassCastException.
		final Custompage159571 page = (Custompage159571) view.getContext();
		page.showLoadingOnMenu = true;
		page.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		final Custompage159571 page = (Custompage159571) view.getContext();
		page.showLoadingOnMenu = false;
		page.hideProgress();
	}
}
