/*
 * Robolectric tests of how AdNetworkManager picks and walks ad networks, observed through the
 * manager and active fields of the AdMob network. Each test starts from the network pickNetwork
 * returns, unbound and marked active, and checks which later calls bind it again. The tests expect
 * pickNetwork to return an AdMobAdapter bound to the picking manager with active cleared, and the
 * fallback walk to bind AdMob at slot one only once until resetFallback.
 */
package com.mivorio.dev354518.app338300;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkManagerTest {
	private final View parent = new LinearLayout(RuntimeEnvironment.getApplication());
	private AdNetwork admob;

	@Before
	public void takeAdMobAndUnbindIt() {
		// Later managers bind this same instance, which is what lets the tests watch its manager
		// field.
		this.admob = new AdNetworkManager().pickNetwork();
		// Unbound and marked active, so each assertion shows whether a later call bound it again.
		this.admob.manager = null;
		this.admob.active = true;
	}

	@Test
	public void openingAPageAttachesAdMobAndRunsTheWalkOnItsLayout() {
		final ActivityController<Custompage159569> page =
				Robolectric.buildActivity(Custompage159569.class).setup();
		// The page's setup picked AdMob and bound it to its own manager, clearing active.
		assertTrue(this.admob.manager instanceof AdNetworkManager);
		assertFalse(this.admob.active);

		// The page's walk has passed slot 1, so a further walk binds nothing.
		this.admob.manager = null;
		new AdNetworkManager().getNextFallbackNetwork(page.get().findViewById(R.id.contentLayout));
		assertNull(this.admob.manager);

		// Pause and resume reach the ad dispatch; the test only expects them not to throw.
		page.pause().resume();
	}

	@Test
	public void pickNetworkReturnsAdMobBoundToThatManager_andRestartsTheWalk() {
		final AdNetworkManager manager = new AdNetworkManager();
		// Moves the walk past slot one first, so the bind after pickNetwork shows the walk was
		// restarted.
		manager.getNextFallbackNetwork(this.parent);

		final AdNetwork picked = manager.pickNetwork();
		assertTrue(picked instanceof AdMobAdapter);
		assertSame(manager, picked.manager);
		assertFalse(picked.active);

		picked.manager = null;
		manager.getNextFallbackNetwork(this.parent);
		assertSame(manager, picked.manager);
	}

	@Test
	public void theWalkBindsAdMobAtSlotOneOnce_untilResetFallback() {
		final AdNetworkManager manager = new AdNetworkManager();
		manager.getNextFallbackNetwork(this.parent);
		assertSame(manager, this.admob.manager);

		this.admob.manager = null;
		manager.getNextFallbackNetwork(this.parent);
		// The walk has passed slot one, so a second call binds nothing.
		assertNull(this.admob.manager);

		manager.resetFallback();
		manager.getNextFallbackNetwork(this.parent);
		assertSame(manager, this.admob.manager);
	}

	@Test
	public void aNullParentLeavesTheWalkWhereItWas() {
		final AdNetworkManager manager = new AdNetworkManager();
		// A null parent binds nothing and does not advance the walk, since the next call still
		// binds AdMob at slot one.
		manager.getNextFallbackNetwork(null);
		assertNull(this.admob.manager);

		manager.getNextFallbackNetwork(this.parent);
		assertSame(manager, this.admob.manager);
	}
}
