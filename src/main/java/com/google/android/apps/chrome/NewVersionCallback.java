/*
 * setUpdateUrl stores the update URL on Main; run then tries to show the update infobar and leaves
 * mShowUpdateInfoBar true only when showing it failed.
 */
package com.google.android.apps.chrome;

class NewVersionCallback implements ChromeBrowserInitializer.OnNewVersionAvailableCallback {
    private final Main main;
    NewVersionCallback(Main mainRef) {
        this.main = mainRef;
    }
    @Override
    public void setUpdateUrl(String updateUrl) {
        main.mUpdateURL = updateUrl;
    }
    @Override
    public void run() {
        main.mShowUpdateInfoBar = !main.showUpdateInfoBar();
    }
}
