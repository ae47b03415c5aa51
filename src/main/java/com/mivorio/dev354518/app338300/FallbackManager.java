package com.mivorio.dev354518.app338300;

import android.view.View;

/**
 * Walks the fallback networks when the chosen one shows nothing.
 */
public interface FallbackManager {

	void resetFallback();

	void getNextFallbackNetwork(View parentView);
}
