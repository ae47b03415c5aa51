/*
 * Gives each list row a background drawable chosen by its position, on top of the view the base
 * adapter builds. In stretched mode the first row gets the stretched top drawable and every other
 * row the stretched middle one. Otherwise rows get single, top, middle or bottom drawables, as in
 * a grouped panel.
 */
package com.mivorio.dev354518.app338300;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class PanelBackgroundAdapter extends BaseListAdapter {
	/**
	 * Both counts start non-zero (1 and 3), so the positional drawables apply as long as neither
	 * is changed to 0.
	 */
	private int minItemCount = 1;
	private int maxItemCount = 3;
	private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
	private int stretchedTopBackground = R.drawable.selector_panel_list_top_when_stretched_000;
	private int stretchedMiddleBackground = R.drawable.selector_panel_list_middle_when_stretched_000;
	private int singleBackground = R.drawable.selector_panel_list_single_000;
	private int topBackground = R.drawable.selector_panel_list_top_000;
	private int middleBackground = R.drawable.selector_panel_list_middle_000;
	private int bottomBackground = R.drawable.selector_panel_list_bottom_000;
	/**
	 * False by default; while true, the first row differs from the others and no bottom drawable
	 * is used.
	 */
	private boolean stretched;

	public PanelBackgroundAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View result = super.getView(position, convertView, parent);

		// A null row from the base adapter is returned without a background.
		if (result != null) {
			// If either count is zero, every row gets the default selector.
			if (minItemCount == 0 || maxItemCount == 0) {
				result.setBackgroundResource(defaultBackground);
			} else if (stretched) {
				if (position == 0) {
					result.setBackgroundResource(stretchedTopBackground);
				} else {
					result.setBackgroundResource(stretchedMiddleBackground);
				}
			} else {
				// With 3 rows, position 0 gets top, 1 gets middle and 2 gets bottom. With a single
				// row, position 0 gets the single drawable instead.
				if (position == 0) {
					if (super.getCount() == 1) {
						result.setBackgroundResource(singleBackground);
					} else {
						result.setBackgroundResource(topBackground);
					}
				} else if (position == super.getCount() - 1) {
					result.setBackgroundResource(bottomBackground);
				} else {
					result.setBackgroundResource(middleBackground);
				}
			}
		}
		return result;
	}
}
