package com.mivorio.dev354518.app338300;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of every page: grants the geolocation prompt, since the pages enable geolocation.
 */
final class PageChromeClient extends WebChromeClient {
	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin,
			final GeolocationPermissions.Callback callback) {
		callback.invoke(origin, true, false);
	}
}
