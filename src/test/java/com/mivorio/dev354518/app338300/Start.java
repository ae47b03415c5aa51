/*
 * Finds the app's launcher activity through the package manager, runs it through create, start,
 * resume and visible, and lets the main looper run pending work. It then prints the activity's
 * class and title, the URL last loaded into the web view, each entry of the first AdapterView in
 * the window, and the titles of the options menu built as the window builds it.
 */
package com.mivorio.dev354518.app338300;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, with Robolectric as the host: starts the launcher page and prints what the
 * user would see. Run with `mvn -q test -Dtest=Start`; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		// Loads the launch component's class by name; asSubclass throws ClassCastException if it
		// is not an Activity.
		final Activity page = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.create().start().resume().visible().get();
		// Runs work queued on the main looper so that loads and list fills finish before their
		// state is read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Activity: " + page.getClass().getName() + " (" + page.getTitle() + ")");
		System.out.println("Loaded: "
				+ shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
		// Assumes the layout holds an AdapterView; with none, findNavigation returns null and
		// getCount throws.
		final AdapterView<?> navigation = findNavigation(page.getWindow().getDecorView());
		for (int i = 0; i < navigation.getCount(); i++) {
			System.out.println("Navigation: " + navigation.getItemAtPosition(i));
		}
		// The options menu as the window builds it.
		final Menu menu = new MenuBuilder(page);
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}

	/**
	 * Depth-first search that checks the view itself before its children and returns the first
	 * AdapterView in child order, or null if the tree has none.
	 */
	private static AdapterView<?> findNavigation(final View view) {
		if (view instanceof AdapterView) {
			return (AdapterView<?>) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				final AdapterView<?> found = findNavigation(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
