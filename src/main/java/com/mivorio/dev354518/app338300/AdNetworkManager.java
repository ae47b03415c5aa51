/*
 * Chooses which ad network serves an ad and relays activity lifecycle calls to the network
 * adapters. There are two selection paths over the same static state. pickNetwork draws a random
 * 0–99 roll against cumulative percentage cut-offs and sets the fallback position back to 0.
 * getNextFallbackNetwork moves forward through numbered fallback slots, one step per call.
 * Adapters are built lazily by the private getters, so the dispatch methods reach only those
 * already built. Every field is static, so all instances of the class share one selection state.
 */
package com.mivorio.dev354518.app338300;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdNetworkManager implements FallbackManager {

	/**
	 * Last fallback slot handed out; 0 means the next walk starts at slot 1. It is set to 0 by
	 * resetFallback and by a successful pickNetwork.
	 */
	private static int currentFallbackIndex;
	
	/**
	 * While true, AdMob is left out of the count, the fallback walk and the roll, and the next
	 * resetCutOffs clears every cut-off.
	 */
	private static boolean resetPending;

	/**
	 * Highest fallback slot the walk reaches, fixed at class load. With the flags as shown,
	 * countEnabledNetworks gives 1, so the limit is max(1, 7) = 7.
	 */
	private static final int fallbackLimit;
	
	/**
	 * Compile-time constant; while false, LeadBolt is never counted, walked to or picked.
	 */
	private static final boolean leadBoltEnabled = false;
	
	/**
	 * While false, pickNetwork returns null without rolling.
	 */
	private static final boolean percentagesEnabled = true;

	/**
	 * Share out of 100 for each network, where -1 means unset. pickNetwork rewrites the AdMob and
	 * LeadBolt shares whenever the enabled ones don't total 100.
	 */
	private static int admobPercentage = -1;
	private static int millennialPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adZerkPercentage = -1;
	private static int media152Percentage = -1;
	private static int staticAdPercentage = -1;
	private static int leadBoltPercentage = -1;
	private static int adIQuityPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;

	/**
	 * Cumulative upper bounds on the roll: a network wins when the roll is below its cut-off and
	 * not below an earlier one. At -1 no roll in 0..99 can match.
	 */
	private static int admobCutOff = -1;
	private static int millennialCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int media152CutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIQuityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int staticAdCutOff = -1;

	/**
	 * While false, pickNetwork rebuilds the cut-offs from the current shares on each call.
	 */
	private static boolean percentagesInitialized = false;

	/**
	 * Null until built; within this class only the AdMob and LeadBolt adapters are built, by their
	 * getters.
	 */
	private static AdMobAdapter admobAdapter;
	private static BlankAdNetwork millennialAdapter;
	private static InactiveAdNetwork mobPartnerAdapter;
	private static AdZerkAdapter adZerkAdapter;
	private static ZeroAdNetwork media152Adapter;
	private static UnavailableAdNetwork staticAdAdapter;
	private static NullAdNetwork leadBoltAdapter;
	private static AdIQuityAdapter adIQuityAdapter;
	private static AmazonAdapter amazonAdapter;
	private static SilentAdNetwork samsungAdapter;
	private static AppLovinAdapter appLovinAdapter;
	private static PassiveAdNetwork startAppAdapter;
	private static AirpushAdapter airpushAdapter;

	static {
		fallbackLimit = Math.max(countEnabledNetworks(), 7);
	}

	/**
	 * Forwards onCreate to each adapter already built, in a fixed order, skipping any that are
	 * still null.
	 */
	static void dispatchCreate(final Activity activity) {
		if (admobAdapter != null) {
			admobAdapter.onCreate(activity);
		}
		if (millennialAdapter != null) {
			millennialAdapter.onCreate(activity);
		}
		if (mobPartnerAdapter != null) {
			mobPartnerAdapter.onCreate(activity);
		}
		if (adZerkAdapter != null) {
			adZerkAdapter.onCreate(activity);
		}
		if (media152Adapter != null) {
			media152Adapter.onCreate(activity);
		}
		if (leadBoltAdapter != null) {
			leadBoltAdapter.onCreate(activity);
		}
		if (adIQuityAdapter != null) {
			adIQuityAdapter.onCreate(activity);
		}
		if (amazonAdapter != null) {
			amazonAdapter.onCreate(activity);
		}
		if (samsungAdapter != null) {
			samsungAdapter.onCreate(activity);
		}
		if (appLovinAdapter != null) {
			appLovinAdapter.onCreate(activity);
		}
		if (startAppAdapter != null) {
			startAppAdapter.onCreate(activity);
		}
		if (airpushAdapter != null) {
			airpushAdapter.onCreate(activity);
		}
		if (staticAdAdapter != null) {
			staticAdAdapter.onCreate(activity);
		}
	}
	
	/**
	 * Clears the cut-offs and percentagesInitialized only when a reset is pending, then drops the
	 * request, so a second call does nothing. Shares are kept, and the next pickNetwork rebuilds
	 * the cut-offs from them.
	 */
	static void resetCutOffs() {
		if (resetPending) {
			percentagesInitialized = false;
			admobCutOff = -1;
			millennialCutOff = -1;
			mobPartnerCutOff = -1;
			adZerkCutOff = -1;
			media152CutOff = -1;
			leadBoltCutOff = -1;
			adIQuityCutOff = -1;
			amazonCutOff = -1;
			samsungCutOff = -1;
			appLovinCutOff = -1;
			startAppCutOff = -1;
			airpushCutOff = -1;
			staticAdCutOff = -1;
		}
		resetPending = false;
	}

	/**
	 * Uses the same adapter order and null skipping as dispatchCreate, for onPause.
	 */
	static void dispatchPause(final Activity activity) {
		if (admobAdapter != null) {
			admobAdapter.onPause(activity);
		}
		if (millennialAdapter != null) {
			millennialAdapter.onPause(activity);
		}
		if (mobPartnerAdapter != null) {
			mobPartnerAdapter.onPause(activity);
		}
		if (adZerkAdapter != null) {
			adZerkAdapter.onPause(activity);
		}
		if (media152Adapter != null) {
			media152Adapter.onPause(activity);
		}
		if (leadBoltAdapter != null) {
			leadBoltAdapter.onPause(activity);
		}
		if (adIQuityAdapter != null) {
			adIQuityAdapter.onPause(activity);
		}
		if (amazonAdapter != null) {
			amazonAdapter.onPause(activity);
		}
		if (samsungAdapter != null) {
			samsungAdapter.onPause(activity);
		}
		if (appLovinAdapter != null) {
			appLovinAdapter.onPause(activity);
		}
		if (startAppAdapter != null) {
			startAppAdapter.onPause(activity);
		}
		if (airpushAdapter != null) {
			airpushAdapter.onPause(activity);
		}
		if (staticAdAdapter != null) {
			staticAdAdapter.onPause(activity);
		}
	}

	/**
	 * Uses the same adapter order and null skipping as dispatchCreate, for onResume.
	 */
	static void dispatchResume(final Activity activity) {
		if (admobAdapter != null) {
			admobAdapter.onResume(activity);
		}
		if (millennialAdapter != null) {
			millennialAdapter.onResume(activity);
		}
		if (mobPartnerAdapter != null) {
			mobPartnerAdapter.onResume(activity);
		}
		if (adZerkAdapter != null) {
			adZerkAdapter.onResume(activity);
		}
		if (media152Adapter != null) {
			media152Adapter.onResume(activity);
		}
		if (leadBoltAdapter != null) {
			leadBoltAdapter.onResume(activity);
		}
		if (adIQuityAdapter != null) {
			adIQuityAdapter.onResume(activity);
		}
		if (amazonAdapter != null) {
			amazonAdapter.onResume(activity);
		}
		if (samsungAdapter != null) {
			samsungAdapter.onResume(activity);
		}
		if (appLovinAdapter != null) {
			appLovinAdapter.onResume(activity);
		}
		if (startAppAdapter != null) {
			startAppAdapter.onResume(activity);
		}
		if (airpushAdapter != null) {
			airpushAdapter.onResume(activity);
		}
		if (staticAdAdapter != null) {
			staticAdAdapter.onResume(activity);
		}
	}

	static void touchAdapters() {
		@SuppressWarnings("unused")
		AdNetwork adapter;

		adapter = admobAdapter;
		adapter = millennialAdapter;
		adapter = mobPartnerAdapter;
		adapter = adZerkAdapter;
		adapter = media152Adapter;
		adapter = leadBoltAdapter;
		adapter = adIQuityAdapter;
		adapter = amazonAdapter;
		adapter = samsungAdapter;
		adapter = appLovinAdapter;
		adapter = startAppAdapter;
		adapter = airpushAdapter;
		adapter = staticAdAdapter;
	}

	static void onReady() {
	}

	/**
	 * Counts the networks that can be chosen: AdMob unless a reset is pending, plus LeadBolt when
	 * enabled, so the result is 0, 1 or 2.
	 */
	private static int countEnabledNetworks() {
		int result = 0;

		result += resetPending ? 0 : 1;
		result += leadBoltEnabled ? 1 : 0;
		return result;
	}

	/**
	 * Builds the AdMob adapter on first use and returns the same instance afterwards.
	 */
	private static AdNetwork getAdmobAdapter() {
		if (admobAdapter == null) {
			admobAdapter = new AdMobAdapter();
		}
		return admobAdapter;
	}

	/**
	 * Builds the LeadBolt adapter, a NullAdNetwork, on first use and reuses it afterwards.
	 */
	private static AdNetwork getLeadBoltAdapter() {
		if (leadBoltAdapter == null) {
			leadBoltAdapter = new NullAdNetwork();
		}
		return leadBoltAdapter;
	}

	@Override
	public void resetFallback() {
		// Makes the next getNextFallbackNetwork call begin its scan at slot 1.
		currentFallbackIndex = 0;
	}

	@Override
	public void getNextFallbackNetwork(final View parentView) {

		// Without a parent view nothing is looked up, and the stored position does not move.
		if (parentView == null) {
			return;
		}

		// The stored position advances one slot before the scan and stays there even if no slot
		// matches. For example, after resetFallback the first call checks slot 1 and gets AdMob.
		// The next call scans slots 2 to 7 and, with LeadBolt disabled, finds nothing.
		int index = currentFallbackIndex + 1;
		AdNetwork nextAdNetwork = null;
		currentFallbackIndex = index;

		// Walk the fallback slots: AdMob sits at 1, LeadBolt at 4.
		for (; index <= fallbackLimit; ++index) {
			if (!resetPending && index == 1) {
				nextAdNetwork = getAdmobAdapter();
				break;
			}
			if (leadBoltEnabled && index == 4) {
				nextAdNetwork = getLeadBoltAdapter();
				break;
			}
		}

		// The chosen adapter is linked back to this manager and starts out inactive.
		if (nextAdNetwork != null) {
			nextAdNetwork.manager = this;
			nextAdNetwork.active = false;
		}

		// Finds the adapter's view under the parent by the adapter's priority and, if one is
		// found, passes it to isViewValid.
		if (nextAdNetwork != null) {
			final View adView = ViewLocator.findView(parentView,
					nextAdNetwork.getPriority());
			if (adView != null) {
				nextAdNetwork.isViewValid(adView);
			}
		}
	}

	/**
	 * Returns the network for one draw, or null when percentages are off or the roll is below no
	 * enabled cut-off.
	 */
	public AdNetwork pickNetwork() {
		AdNetwork result = null;

		if (percentagesEnabled) {
			final Random random = new Random();
			// The roll lies in 0..99.
			final int roll = random.nextInt(100);

			final int candidateCount = countEnabledNetworks();

			int total = 0;

			if (!resetPending) {
				total += admobPercentage;
			}
			if (leadBoltEnabled) {
				total += leadBoltPercentage;
			}
			// Shares don't add up to 100: split evenly, the remainder going
			// to the first enabled network.
			if (total != 100) {
				// With only AdMob enabled, candidateCount is 1, so slop is 100 % 1 = 0 and share
				// is 100, and AdMob gets 100. With two candidates each gets 50. The unset -1
				// shares always lead here on the first call. With no candidates the shares are
				// left unchanged.
				if (candidateCount > 0) {
					final int slop = 100 % candidateCount;
					total = 0;
					final int share = candidateCount == 1 ? 100
							: (100 / candidateCount);
					total += slop;
					if (!resetPending) {
						admobPercentage = share + total;
						// total is cleared so that only the first enabled network receives the
						// remainder.
						total = 0;
					}
					if (leadBoltEnabled) {
						leadBoltPercentage = share + total;
					}
				}
			}
			
			// Cut-offs accumulate in enabled order, so shares of 50 and 50 give AdMob 50 and
			// LeadBolt 100.
			if (!percentagesInitialized) {
				total = 0;

				if (!resetPending) {
					admobCutOff = total + admobPercentage;
					total += admobPercentage;
				}
				if (leadBoltEnabled) {
					leadBoltCutOff = total + leadBoltPercentage;
					total += leadBoltPercentage;
				}
			}

			// AdMob is tested first, so it takes rolls below its cut-off, and LeadBolt takes the
			// rest up to its own. With AdMob alone at 100, every roll picks it.
			if (!resetPending && roll < admobCutOff) {
				result = getAdmobAdapter();
			} else if (leadBoltEnabled && roll < leadBoltCutOff) {
				result = getLeadBoltAdapter();
			}

			// A successful pick resets the fallback position, so the next getNextFallbackNetwork
			// starts at slot 1.
			if (result != null) {
				result.manager = this;
				result.active = false;

				currentFallbackIndex = 0;
			}
		}

		return result;
	}
}
