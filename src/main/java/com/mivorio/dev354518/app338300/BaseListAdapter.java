package com.mivorio.dev354518.app338300;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A list adapter of text rows, each shown in a simple_list_item_1 view.
 */
public class BaseListAdapter extends ArrayAdapter<String> {
	public BaseListAdapter(final Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}
}
