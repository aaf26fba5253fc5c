/*
 * Opens a regular, non-incognito new tab page through the normal tab creator, marked as launched
 * from the menu or overview.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tabmodel.TabModel;

class LaunchNtpRunnable implements Runnable {
    private final Main main;
    LaunchNtpRunnable(Main main) {
        this.main = main;
    }
    @Override
    public void run() {
        main.getTabCreator(false).launchUrl(NewTabPage.getNTPUrl(main, false),
                TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
    }
}
