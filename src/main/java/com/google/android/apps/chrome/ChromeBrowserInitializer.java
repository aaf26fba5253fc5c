package com.google.android.apps.chrome;

/**
 * Start-up of the browser.
 */
public class ChromeBrowserInitializer {
    /**
     * Told of a newer version of the app: setUpdateUrl, then run on the UI thread.
     */
    public interface OnNewVersionAvailableCallback extends Runnable {
        void setUpdateUrl(String updateUrl);
    }
}
