/*
 * Navigates the tab captured at construction to the native bookmarks page, not whichever tab
 * happens to be current when it runs.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.tab.ChromeTab;

import org.chromium.content.browser.LoadUrlParams;

class LoadBookmarksRunnable implements Runnable {
    private final Main main;
    private final ChromeTab currentTab;
    LoadBookmarksRunnable(Main main, ChromeTab currentTab) {
        this.main = main;
        this.currentTab = currentTab;
    }
    @Override
    public void run() {
        currentTab.loadUrl(new LoadUrlParams("chrome-native://bookmarks/", 2));
    }
}
