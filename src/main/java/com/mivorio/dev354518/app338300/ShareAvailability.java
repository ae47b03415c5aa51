/*
 * Answers, through its one method canShare, whether sharing is currently possible.
 */
package com.mivorio.dev354518.app338300;

public interface ShareAvailability {

	boolean canShare();
}
