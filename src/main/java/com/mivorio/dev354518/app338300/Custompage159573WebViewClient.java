/*
 * Relays a Custompage159573 web view's load events to that page: a start sets its
 * showLoadingOnMenu flag and calls showLoading, a finish clears the flag and calls hideLoading.
 */
package com.mivorio.dev354518.app338300;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress view of Custompage159573 while a page loads.
 */
final class Custompage159573WebViewClient extends WebViewClient {
	/**
	 * Given at construction, so the client reaches its page whatever context the web view was
	 * built with.
	 */
	private final Custompage159573 page;

	Custompage159573WebViewClient(final Custompage159573 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		this.page.showLoadingOnMenu = true;
		this.page.showLoading();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		this.page.showLoadingOnMenu = false;
		this.page.hideLoading();
	}
}
