package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The pages' common action bar: list navigation over the pages, and the Share and About items.
 */
final class ActionBarHelper {

	/**
	 * Lists the pages' titles in the action bar. Choosing an entry starts that page, unless it is
	 * the page already shown.
	 */
	static void setup(final ActionBar actionBar, final boolean showTitle, final String[] pages) {
		final Context context = actionBar.getThemedContext();
		final PackageManager packageManager = context.getPackageManager();
		final String[] titles = new String[pages.length];
		for (int i = 0; i < pages.length; i++) {
			try {
				titles[i] = packageManager.getActivityInfo(new ComponentName(context, pages[i]), 0)
						.loadLabel(packageManager).toString();
			} catch (PackageManager.NameNotFoundException e) {
				titles[i] = pages[i];
			}
		}
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				R.layout.sherlock_spinner_item, titles);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		actionBar.setDisplayShowTitleEnabled(showTitle);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(final int itemPosition, final long itemId) {
				Context shown = context;
				while (!(shown instanceof Activity)) {
					shown = ((ContextWrapper) shown).getBaseContext();
				}
				if (shown.getClass().getName().equals(pages[itemPosition])) {
					return false;
				}
				shown.startActivity(new Intent().setClassName(shown, pages[itemPosition]));
				return true;
			}
		});
	}

	/**
	 * This page's position in the navigation list.
	 */
	static int loadActionBarIndex(final Activity activity) {
		return Arrays.asList(activity.getResources().getStringArray(R.array.list))
				.indexOf(activity.getClass().getName());
	}

	static void applyActionBarIndex(final ActionBar actionBar, final int index) {
		actionBar.setSelectedNavigationItem(index);
	}

	/**
	 * Selects this page's entry again, so that a page reached with Back shows its own entry.
	 */
	static void updateActionBarIndex(final ActionBar actionBar, final int index) {
		applyActionBarIndex(actionBar, index);
	}

	static void inflateMenu(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.common_options_menu, menu);
	}

	/**
	 * About shows dialog 0; no other item is handled here.
	 */
	static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
