/*
 * Runnable wrapper that asks Main to create its initial tab whenever it is run.
 */
package com.google.android.apps.chrome;

class CreateInitialTabRunnable implements Runnable {
    private final Main main;
    CreateInitialTabRunnable(Main main) {
        this.main = main;
    }
    @Override
    public void run() {
        main.createInitialTab();
    }
}
