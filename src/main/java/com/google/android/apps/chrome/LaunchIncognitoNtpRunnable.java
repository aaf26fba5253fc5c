/*
 * Opens an incognito new tab page through the incognito tab creator, marked as launched from the
 * menu or overview.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tabmodel.TabModel;

class LaunchIncognitoNtpRunnable implements Runnable {
    private final Main main;
    LaunchIncognitoNtpRunnable(Main main) {
        this.main = main;
    }
    @Override
    public void run() {
        main.getTabCreator(true).launchUrl(NewTabPage.getNTPUrl(main, true),
                TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
    }
}
