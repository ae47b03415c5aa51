/*
 * Rebuilds the Share submenu each time it is prepared: it empties the submenu, stops if
 * ShareVisibilityBridge reports sharing off, and otherwise adds one item per share target with
 * label, icon and a ShareItemClickListener bound to this provider.
 */
package com.mivorio.dev354518.app338300;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item's action provider: a submenu with one item per share target, listed only while
 * sharing is visible.
 */
public class ShareActionProvider extends ActionProvider {
	final Context context;
	final String historyFileName = "share_history";
	/**
	 * A ShareIntentBuilder over the same history file, created once with the provider.
	 */
	ShareAvailability availability;

	public ShareActionProvider(final Context context) {
		super(context);
		this.context = context;
		this.availability = ShareIntentBuilder.create(context, this.historyFileName);
	}

	@Override
	public View onCreateActionView() {
		// No inline view; hasSubMenu returning true has the action bar call onPrepareSubMenu
		// instead.
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Override
	public void onPrepareSubMenu(final SubMenu subMenu) {
		// Cleared first so items from an earlier opening do not pile up, and so a hidden share
		// leaves the submenu empty.
		subMenu.clear();
		if (!new ShareVisibilityBridge(this).isVisibilityEnabled()) {
			return;
		}
		final PackageManager packageManager = this.context.getPackageManager();
		// A fresh query each time, so counts stored by the last choice already reorder the list.
		final List<ResolveInfo> targets = ShareIntentBuilder.create(this.context,
				this.historyFileName).targets();
		for (int i = 0; i < targets.size(); i++) {
			// Id and order are the target's position in the sorted list; for example the most
			// chosen target gets id 0.
			subMenu.add(0, i, i, targets.get(i).loadLabel(packageManager))
					.setIcon(targets.get(i).loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareItemClickListener(this));
		}
	}
}
