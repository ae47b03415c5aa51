package com.mivorio.dev354518.app338300;

/**
 * Answers whether the share action is shown.
 */
interface VisibilityCallback {

	boolean isVisibilityEnabled();
}
