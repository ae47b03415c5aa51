/*
 * Robolectric tests of the eight page activities, built through controllers with an intent that
 * may carry the navigation extra. Checks read each page's web view through its shadow, which
 * records loaded URLs, reloads, goBack calls and the installed clients, and read the menu,
 * dialogs, started activities and AnalyticsTracker log lines. Default content and the refresh
 * progress view are checked on every page, the other behaviour on FAMILIES, one page of each way
 * the page classes are written.
 */
package com.mivorio.dev354518.app338300;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	private static final String EXTRA = "com.mivorio.dev354518.app338300.NAVIGATION_PAGE";

	/**
	 * The order must follow R.array.list, since the navigation test indexes this array with a list
	 * position.
	 */
	private static final Class<?>[] PAGES = { Custompage159569.class, Custompage159570.class,
			Custompage159571.class, Custompage159572.class, Custompage159573.class,
			Custompage159574.class, Custompage159575.class, Custompage159576.class };

	/** One page of each of the two ways the page classes are written. */
	private static final Class<?>[] FAMILIES = { Custompage159569.class, Custompage159573.class };

	/**
	 * A null navigationPage leaves the extra out entirely, unlike an empty string, which is tested
	 * separately.
	 */
	private static ActivityController<? extends SherlockActivity> build(final Class<?> page,
			final String navigationPage) {
		final Intent intent = new Intent();
		if (navigationPage != null) {
			intent.putExtra(EXTRA, navigationPage);
		}
		// asSubclass throws ClassCastException for a class that does not extend SherlockActivity.
		return Robolectric.buildActivity(page.asSubclass(SherlockActivity.class), intent);
	}

	private static SherlockActivity open(final Class<?> page, final String navigationPage) {
		final SherlockActivity activity = build(page, navigationPage).setup().get();
		// Idling the main looper runs the tasks posted during setup before any assertion looks at
		// the page.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static WebView webViewOf(final Activity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	private static String assetUrl(final Class<?> page, final String path) {
		return "file:///android_asset/" + page.getSimpleName() + path;
	}

	/** The options menu as the window builds it. */
	private static Menu menuOf(final Activity page) {
		final Menu menu = new MenuBuilder(page);
		// Goes through the activity's panel path, so the page's own options-menu creation runs as
		// it would on a device.
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	private static boolean select(final Activity page, final Menu menu, final int id) {
		// Returns the page's answer, true only when some handler consumed the item.
		return page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
	}

	@Test
	public void eachPageLoadsItsDefaultContent() throws Exception {
		for (final Class<?> page : PAGES) {
			final SherlockActivity activity = open(page, null);
			assertEquals(assetUrl(page, "/index.html"),
					shadowOf(webViewOf(activity)).getLastLoadedUrl());
			// Opening the asset checks the file really exists, not just that its URL was
			// requested; a missing file throws IOException and fails the test.
			activity.getAssets().open(page.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void navigationPageLoadsThatAsset_andAnEmptyOneFallsBack() {
		for (final Class<?> page : FAMILIES) {
			assertEquals(assetUrl(page, "/more/page.html"),
					shadowOf(webViewOf(open(page, "/more/page.html"))).getLastLoadedUrl());
			// An empty extra counts as no page, so the default index.html loads.
			assertEquals(assetUrl(page, "/index.html"),
					shadowOf(webViewOf(open(page, ""))).getLastLoadedUrl());
		}
	}

	@Test
	public void savedStateIsRestoredWhenNoPageIsGiven() {
		for (final Class<?> page : FAMILIES) {
			final ActivityController<? extends SherlockActivity> first = build(page, null).setup();
			// Two history entries make second.html the current URL that the save must keep.
			shadowOf(webViewOf(first.get())).pushEntryToHistory(assetUrl(page, "/index.html"));
			shadowOf(webViewOf(first.get())).pushEntryToHistory(assetUrl(page, "/second.html"));
			final Bundle state = new Bundle();
			first.saveInstanceState(state);
			// android:viewHierarchyState is the key under which Activity saves its views' state,
			// the web view's included.
			assertTrue(state.containsKey("android:viewHierarchyState"));

			// With no extra, the restored page is expected to come back at second.html rather than
			// load index.html again.
			final WebView restored = webViewOf(build(page, null).setup(state).get());
			assertEquals(assetUrl(page, "/second.html"), restored.getUrl());
		}
	}

	@Test
	public void aSessionStartsEachTimeThePageIsShown() {
		for (final Class<?> page : FAMILIES) {
			ShadowLog.clear();
			// Setup shows the page once and restart with resume shows it again, so exactly two
			// session starts are expected.
			build(page, null).setup().pause().stop().restart().resume();
			int started = 0;
			for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTracker")) {
				// Counts only "session started" lines, so screen and session ended lines from the
				// same tag do not count.
				started += item.msg.startsWith("session started") ? 1 : 0;
			}
			assertEquals(2, started);
		}
	}

	@Test
	public void refreshReloads() {
		for (final Class<?> page : FAMILIES) {
			final SherlockActivity activity = open(page, null);
			assertTrue(select(activity, menuOf(activity), R.id.refresh));
			// Exactly one reload, so the item triggers no second reload on its own.
			assertEquals(1, shadowOf(webViewOf(activity)).getReloadInvocations());
		}
	}

	@Test
	public void backWalksTheHistoryBeforeLeaving() {
		for (final Class<?> page : FAMILIES) {
			final SherlockActivity activity = open(page, null);
			shadowOf(webViewOf(activity)).pushEntryToHistory(assetUrl(page, "/index.html"));
			shadowOf(webViewOf(activity)).pushEntryToHistory(assetUrl(page, "/second.html"));
			final KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			final KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

			// With two entries, the first Back is consumed and goes back one step while the page
			// stays open.
			assertTrue(activity.dispatchKeyEvent(down));
			activity.dispatchKeyEvent(up);
			assertEquals(1, shadowOf(webViewOf(activity)).getGoBackInvocations());
			assertFalse(activity.isFinishing());

			// Now at the first entry, so Back finishes the page instead, and the goBack count
			// stays at 1.
			activity.dispatchKeyEvent(down);
			activity.dispatchKeyEvent(up);
			assertEquals(1, shadowOf(webViewOf(activity)).getGoBackInvocations());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void aDownloadIsHandedOnAsAViewIntent() {
		for (final Class<?> page : FAMILIES) {
			final SherlockActivity activity = open(page, null);
			shadowOf(webViewOf(activity)).getDownloadListener().onDownloadStart(
					"https://example.com/files/guide.pdf", "agent", "", "application/pdf", 10);
			final Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("https://example.com/files/guide.pdf"), started.getData());
		}
	}

	@Test
	public void theRefreshItemShowsProgressWhileAPageLoads() {
		for (final Class<?> page : PAGES) {
			final SherlockActivity activity = open(page, null);
			final WebView webView = webViewOf(activity);
			final WebViewClient client = shadowOf(webView).getWebViewClient();
			final Menu menu = menuOf(activity);
			// The load events are driven by hand below, so the refresh item starts with no action
			// view.
			assertNull(menu.findItem(R.id.refresh).getActionView());

			client.onPageStarted(webView, assetUrl(page, "/index.html"), null);
			// The menu built before the load also gets the progress view, so the start event acts
			// on an existing menu, not only on the next build.
			assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
			// A menu built while the page loads shows the progress view at once.
			final Menu rebuilt = menuOf(activity);
			assertTrue(rebuilt.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

			client.onPageFinished(webView, assetUrl(page, "/index.html"));
			// After the finish both the rebuilt menu and a newly built one lose the progress view.
			assertNull(rebuilt.findItem(R.id.refresh).getActionView());
			assertNull(menuOf(activity).findItem(R.id.refresh).getActionView());
		}
	}

	@Test
	public void aboutShowsDialogZeroWithTheVersion_andAnUnhandledItemReturnsFalse() {
		for (final Class<?> page : FAMILIES) {
			final SherlockActivity activity = open(page, null);
			final Menu menu = menuOf(activity);

			assertTrue(select(activity, menu, R.id.about));
			// Ties the About item to showDialog(0).
			assertEquals(Integer.valueOf(0), shadowOf(activity).getLastShownDialogId());
			final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// The about text, a space and the version name the test build reports, here 1.0.
			assertEquals(activity.getString(R.string.about_text) + " 1.0",
					shadowOf(dialog).getMessage().toString());

			// Share is not consumed here, as handleMenuItem answers only About.
			assertFalse(select(activity, menu, R.id.share));
		}
	}

	@Test
	public void choosingAnotherPageStartsIt_andThePageShownStartsNothing() {
		for (final Class<?> page : FAMILIES) {
			final ActivityController<? extends SherlockActivity> controller = build(page, null).setup();
			final SherlockActivity activity = controller.get();
			// The page's own position in R.array.list, which setup is expected to select.
			final int own = ActionBarHelper.loadActionBarIndex(activity);
			assertEquals(own, activity.getSupportActionBar().getSelectedNavigationIndex());

			// Two entries on is always another page; for example Custompage159569 at 0 starts
			// Custompage159571 at 2.
			activity.getSupportActionBar().setSelectedNavigationItem(own + 2);
			// Idling delivers the navigation callback before the started activity is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(PAGES[own + 2].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			// Cleared so the null check below sees only starts made after the restart.
			shadowOf(activity).clearNextStartedActivities();

			// Back on this page: onStart selects its own entry again, which starts nothing.
			controller.pause().stop().restart().resume();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(own, activity.getSupportActionBar().getSelectedNavigationIndex());
			// Null shows that reselecting the page's own entry took the listener's early false
			// return.
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
}
