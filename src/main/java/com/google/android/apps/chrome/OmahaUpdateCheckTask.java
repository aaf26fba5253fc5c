package com.google.android.apps.chrome;

import android.os.AsyncTask;

import com.google.android.apps.chrome.omaha.OmahaPingService;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

/**
 * We do a background check for updates to display the infobar if there are any.
 */
class OmahaUpdateCheckTask extends AsyncTask<Void, Void, Void> {
    private final Main main;
    OmahaUpdateCheckTask(Main main) {
        this.main = main;
    }
    @Override
    protected Void doInBackground(Void... params) {
        ChromePreferenceManager prefManager =
                ChromePreferenceManager.getInstance(main.getApplicationContext());

        // Only check when a forced update was flagged; the flag is cleared right away.
        boolean force = prefManager.getPrefOmahaForceUpdated();
        // Clearing the flag first means the check runs once per flag, even if it finds nothing.
        if (force) {
            prefManager.setPrefOmahaForceUpdated(false);
            boolean updateAvailable = OmahaPingService.isNewerVersionAvailable(main);
            if (updateAvailable) {
                // The URL is set before posting so the callback already has it when it runs.
                main.mNewVersionCallback.setUpdateUrl(
                        OmahaPingService.getMarketURLGetter().getMarketURL(main));
                // This runs on a worker thread; posting moves the callback onto main's handler
                // after 100 ms.
                main.mHandler.postDelayed(main.mNewVersionCallback, 100);
            }
        }
        return null;
    }
}
