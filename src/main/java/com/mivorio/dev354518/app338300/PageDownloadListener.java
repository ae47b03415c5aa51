/*
 * Passes each download a page starts to an app that can view its URL, using the URL alone; agent,
 * disposition, MIME type and length are not used.
 */
package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's download to the system as an ACTION_VIEW intent.
 */
final class PageDownloadListener implements DownloadListener {
	private final Activity activity;

	PageDownloadListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent,
			final String contentDisposition, final String mimetype, final long contentLength) {
		// The intent carries no MIME type, so the system chooses a handler from the URI alone.
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
