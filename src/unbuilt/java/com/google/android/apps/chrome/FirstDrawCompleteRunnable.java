/*
 * Tells Main's native initialization controller that the first draw finished, reaching Main
 * through the first-draw listener that posts it.
 */
package com.google.android.apps.chrome;

class FirstDrawCompleteRunnable implements Runnable {
    private final FirstDrawListener listener;
    FirstDrawCompleteRunnable(FirstDrawListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.main.mNativeInitializationController.firstDrawComplete();
    }
}
