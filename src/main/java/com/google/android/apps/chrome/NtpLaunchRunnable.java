/*
 * Opens an incognito new tab page, tagged as a menu or overview launch, reaching Main only through
 * the receiver that posted it.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tabmodel.TabModel;

class NtpLaunchRunnable implements Runnable {
    private final NtpLaunchReceiver receiver;
    NtpLaunchRunnable(NtpLaunchReceiver receiver) {
        this.receiver = receiver;
    }
    @Override
    public void run() {
        receiver.main.getTabCreator(true).launchUrl(NewTabPage.getNTPUrl(receiver.main, true),
                TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
    }
}
