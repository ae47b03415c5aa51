package com.mivorio.dev354518.app338300;

/**
 * Final class with no members; it cannot be subclassed.
 */
public final class AdHelper {
}
