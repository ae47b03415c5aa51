/*
 * Reports visibility as enabled only when the provider has an availability check and its canShare
 * returns true; with no check set, the answer is false.
 */
package com.mivorio.dev354518.app338300;

final class ShareVisibilityBridge implements VisibilityCallback {

	final ShareActionProvider provider;

	ShareVisibilityBridge(final ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public boolean isVisibilityEnabled() {
		boolean result = false;
		if (this.provider.availability != null) {
			final ShareAvailability availability = this.provider.availability;
			result = availability.canShare();
		}
		return result;
	}
}
