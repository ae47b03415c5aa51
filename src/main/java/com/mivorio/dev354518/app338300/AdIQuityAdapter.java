package com.mivorio.dev354518.app338300;

/**
 * Stand-in for the AdIQuity ad service, which is not rebuilt here: a BlankAdNetwork, so it is never
 * ready, rejects every view, creates no view and never shows an ad.
 */
public final class AdIQuityAdapter extends BlankAdNetwork {
}
