/*
 * Closes the tab captured at construction, using whichever tab model is current when run executes,
 * so the tab and the model may come from different moments.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.tab.ChromeTab;

class CloseCurrentTabRunnable implements Runnable {
    private final Main main;
    private final ChromeTab currentTab;
    CloseCurrentTabRunnable(Main main, ChromeTab tab) {
        this.main = main;
        this.currentTab = tab;
    }
    @Override
    public void run() {
        main.getCurrentTabModel().closeTab(currentTab, false, true, false);
    }
}
