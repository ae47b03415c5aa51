package com.mivorio.dev354518.app338300;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The share intent and its targets: the activities that take it, those chosen most often first.
 * The choices are counted in a SharedPreferences file named by the history file name.
 */
final class ShareIntentBuilder implements ShareAvailability {
	private final Context context;
	private final SharedPreferences history;

	private ShareIntentBuilder(final Context context, final String historyFileName) {
		this.context = context;
		this.history = context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE);
	}

	static ShareIntentBuilder create(final Context context, final String historyFileName) {
		return new ShareIntentBuilder(context, historyFileName);
	}

	Intent shareIntent() {
		return new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, this.context.getString(R.string.share_text));
	}

	List<ResolveInfo> targets() {
		final List<ResolveInfo> targets = this.context.getPackageManager()
				.queryIntentActivities(shareIntent(), 0);
		Collections.sort(targets, new Comparator<ResolveInfo>() {
			@Override
			public int compare(final ResolveInfo first, final ResolveInfo second) {
				return timesChosen(second.activityInfo) - timesChosen(first.activityInfo);
			}
		});
		return targets;
	}

	@Override
	public boolean canShare() {
		return !targets().isEmpty();
	}

	/**
	 * The share intent aimed at the target at this index, recorded as chosen; null for an index
	 * with no target.
	 */
	Intent intentFor(final int index) {
		final List<ResolveInfo> targets = targets();
		if (index < 0 || index >= targets.size()) {
			return null;
		}
		final ActivityInfo target = targets.get(index).activityInfo;
		this.history.edit().putInt(key(target), timesChosen(target) + 1).apply();
		return shareIntent().setClassName(target.packageName, target.name);
	}

	private int timesChosen(final ActivityInfo target) {
		return this.history.getInt(key(target), 0);
	}

	private static String key(final ActivityInfo target) {
		return target.packageName + "/" + target.name;
	}
}
