/*
 * Fetches and sets up Main's overview layout, then shows it with the true flag.
 */
package com.google.android.apps.chrome;

class ShowOverviewRunnable implements Runnable {
    private final Main main;
    ShowOverviewRunnable(Main main) {
        this.main = main;
    }
    @Override
    public void run() {
        main.getAndSetupOverviewLayout().showOverview(true);
    }
}
