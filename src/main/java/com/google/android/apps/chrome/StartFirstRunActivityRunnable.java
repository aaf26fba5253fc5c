/*
 * Starts the first-run activity intent for a result with request code 101, so its result comes
 * back to Main's onActivityResult under that code.
 */
package com.google.android.apps.chrome;

import android.content.Intent;

class StartFirstRunActivityRunnable implements Runnable {
    private final FirstRunParametersDelegate delegate;
    private final Intent freIntent;
    StartFirstRunActivityRunnable(FirstRunParametersDelegate delegate, Intent freIntent) {
        this.delegate = delegate;
        this.freIntent = freIntent;
    }
    @Override
    public void run() {
        delegate.main.startActivityForResult(freIntent, 101);
    }
}
