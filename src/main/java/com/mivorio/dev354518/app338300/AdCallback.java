package com.mivorio.dev354518.app338300;

/**
 * Common supertype of the ad callbacks.
 */
public interface AdCallback {

}
