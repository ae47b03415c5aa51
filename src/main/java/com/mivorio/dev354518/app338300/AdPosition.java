package com.mivorio.dev354518.app338300;

/**
 * Where an ad is placed in its layout.
 */
public enum AdPosition {
	NONE
}
