/*
 * Runnable wrapper that asks Main to record omnibox interaction stats when run.
 */
package com.google.android.apps.chrome;

class OmniboxStatsRunnable implements Runnable {
    private final Main main;
    OmniboxStatsRunnable(Main main) {
        this.main = main;
    }
    @Override
    public void run() {
        main.recordOmniboxInteractionStats();
    }
}
