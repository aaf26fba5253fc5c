/*
 * Opens a new tab page as a keyboard launch. The single incognito flag picks both the tab creator
 * and the NTP URL, so the two always agree on mode.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tabmodel.TabModel;

class KeyboardLaunchNtpRunnable implements Runnable {
    private final Main main;
    private final boolean incognito;
    KeyboardLaunchNtpRunnable(Main main, boolean incognito) {
        this.main = main;
        this.incognito = incognito;
    }
    @Override
    public void run() {
        main.getTabCreator(incognito)
                .launchUrl(NewTabPage.getNTPUrl(main, incognito),
                        TabModel.TabLaunchType.FROM_KEYBOARD);
    }
}
