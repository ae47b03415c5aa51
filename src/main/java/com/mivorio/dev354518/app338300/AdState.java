/*
 * Keeps session and click counters as shared static fields; isEnabled always returns false.
 */
package com.mivorio.dev354518.app338300;

public final class AdState {

	public static int sessionCount;
	public static int clickCount;

	public static boolean isEnabled() {
		return false;
	}
}
