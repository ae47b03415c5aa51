/*
 * Tests for sharing: fake ACTION_SEND text/plain activities are registered with the shadow package
 * manager, then the Share item's submenu is opened as the window would open it. They check the
 * intent a pick starts, that the picked target moves to the top on the next open, that an index
 * with no target is still handled, and that the visibility bridge depends on both the provider's
 * availability and at least one target.
 */
package com.mivorio.dev354518.app338300;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.actionbarsherlock.view.SubMenu;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Any distinct names work, because addShareTarget registers each one as an activity.
	 */
	private static final ComponentName MAIL = new ComponentName("org.example.mail", "org.example.mail.Compose");
	private static final ComponentName CHAT = new ComponentName("org.example.chat", "org.example.chat.Send");

	/**
	 * JUnit makes a new instance for each test, so each test builds its own page.
	 */
	private final Activity page = Robolectric.buildActivity(Custompage159569.class).setup().get();

	private void addShareTarget(final ComponentName target) throws Exception {
		final IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("text/plain");
		// The activity must exist before a filter can be attached to it; the filter makes it
		// answer a plain-text share query.
		shadowOf(this.page.getPackageManager()).addActivityIfNotPresent(target);
		shadowOf(this.page.getPackageManager()).addIntentFilterForActivity(target, filter);
	}

	/** Taps the page's Share item, as the window does, and returns its submenu. */
	private Menu openShare() {
		final MenuBuilder menu = new MenuBuilder(this.page);
		// Fills the options menu the same way the window does for the options panel.
		this.page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		final MenuItem share = menu.findItem(R.id.share);
		// Performs the Share item as a tap would, so its submenu holds the targets before it is
		// returned.
		menu.performItemAction(share, 0);
		return share.getSubMenu();
	}

	@Test
	public void aShareItemStartsTheShareIntentAimedAtItsTarget_mostChosenListedFirst() throws Exception {
		addShareTarget(MAIL);
		addShareTarget(CHAT);
		Menu targets = openShare();
		// Two registered targets give two submenu items.
		assertEquals(2, targets.size());
		// The second item's title is later compared with the started component's class name, so
		// titles here are target class names.
		final String second = targets.getItem(1).getTitle().toString();

		((MenuBuilder) targets).performItemAction(targets.getItem(1), 0);
		final Intent started = shadowOf(this.page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, started.getAction());
		assertEquals("text/plain", started.getType());
		assertEquals(second, started.getComponent().getClassName());
		assertEquals(this.page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));

		targets = openShare();
		// After the second target is picked once, it is listed first when the submenu is rebuilt.
		assertEquals(second, targets.getItem(0).getTitle().toString());
	}

	@Test
	public void anIndexWithNoTargetStartsNothingButIsHandled() throws Exception {
		addShareTarget(MAIL);
		// With only one target, index 1 has nothing to start; the listener must still report the
		// click as handled.
		final ShareActionProvider provider = new ShareActionProvider(this.page);
		assertTrue(new ShareItemClickListener(provider)
				.onMenuItemClick(new MenuItemWrapper(new RoboMenuItem(1))));
		assertNull(shadowOf(this.page).getNextStartedActivity());
	}

	@Test
	public void sharingIsVisibleOnlyWithAvailabilityAndATarget() throws Exception {
		final ShareActionProvider provider = new ShareActionProvider(this.page);
		final ShareVisibilityBridge bridge = new ShareVisibilityBridge(provider);
		final SubMenu targets = new com.actionbarsherlock.internal.view.menu.MenuBuilder(this.page)
				.addSubMenu(R.string.share);
		// No target is registered yet, so the bridge reports the share item hidden.
		assertFalse(bridge.isVisibilityEnabled());

		addShareTarget(MAIL);
		assertTrue(bridge.isVisibilityEnabled());
		// Preparing the submenu now adds one item for the one target.
		provider.onPrepareSubMenu(targets);
		assertEquals(1, targets.size());

		// Clearing availability hides sharing even with a target present, and preparing again
		// empties the submenu.
		provider.availability = null;
		assertFalse(bridge.isVisibilityEnabled());
		provider.onPrepareSubMenu(targets);
		assertEquals(0, targets.size());
	}
}
