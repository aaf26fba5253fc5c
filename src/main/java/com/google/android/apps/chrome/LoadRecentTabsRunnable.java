/*
 * Navigates the tab captured at construction to the native recent-tabs page, passing the same
 * second LoadUrlParams argument as the bookmarks loader.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.tab.ChromeTab;

import org.chromium.content.browser.LoadUrlParams;

class LoadRecentTabsRunnable implements Runnable {
    private final Main main;
    private final ChromeTab currentTab;
    LoadRecentTabsRunnable(Main main, ChromeTab currentTab) {
        this.main = main;
        this.currentTab = currentTab;
    }
    @Override
    public void run() {
        currentTab.loadUrl(
                new LoadUrlParams("chrome-native://recent-tabs/", 2));
    }
}
