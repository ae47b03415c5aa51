package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Builds and prepares dialog 0, the About dialog.
 */
final class DialogHelper {
	static Dialog create(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	/**
	 * Sets the message before each showing: the about text followed by the version name.
	 */
	static void prepare(final Dialog dialog) {
		final Context context = dialog.getContext();
		String version = "";
		try {
			version = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		((AlertDialog) dialog).setMessage(context.getString(R.string.about_text) + " " + version);
	}
}
