/*
 * Handles a share menu click by building an intent for the clicked item's id from the provider's
 * context and history file name, then starting it.
 */
package com.mivorio.dev354518.app338300;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;

	ShareItemClickListener(final ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		final Intent launchIntent = ShareIntentBuilder.create(
				this.provider.context, this.provider.historyFileName)
				.intentFor(item.getItemId());
		// A null intent starts nothing, but the click is still reported as handled.
		if (launchIntent != null) {
			this.provider.context.startActivity(launchIntent);
		}
		return true;
	}
}
