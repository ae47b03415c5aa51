/*
 * Returns the items of the string-array resource with the given name in this app's package.
 */
package com.mivorio.dev354518.app338300;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads string-array resources by name.
 */
final class ListHelper {
	String[] createList(final Context context, final String name) {
		final Resources resources = context.getResources();
		// An unknown name gives identifier 0, and getStringArray then throws
		// Resources.NotFoundException.
		return resources.getStringArray(
				resources.getIdentifier(name, "array", context.getPackageName()));
	}
}
