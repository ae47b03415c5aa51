/*
 * Relays load events to the Custompage159570 that owns the web view: a start sets
 * showLoadingOnMenu and calls showProgress, a finish clears it and calls hideProgress.
 */
package com.mivorio.dev354518.app338300;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress view of Custompage159570 while a page loads.
 */
final class PageViewClient159570 extends WebViewClient {
	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// No page is stored; it is the web view's context, and any other context makes this cast
		// throw ClassCastException.
		final Custompage159570 page = (Custompage159570) view.getContext();
		page.showLoadingOnMenu = true;
		page.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		final Custompage159570 page = (Custompage159570) view.getContext();
		page.showLoadingOnMenu = false;
		page.hideProgress();
	}
}
