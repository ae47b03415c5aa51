/*
 * Adds no members of its own to those inherited from AdCallback.
 */
package com.mivorio.dev354518.app338300;

public interface FallbackCallback extends AdCallback {

}
