/*
 * Navigates the tab captured at construction to the history page, using the single-argument
 * LoadUrlParams constructor unlike the bookmarks and recent-tabs loaders.
 */
package com.google.android.apps.chrome;

import com.google.android.apps.chrome.tab.ChromeTab;

import org.chromium.content.browser.LoadUrlParams;

class LoadHistoryRunnable implements Runnable {
    private final Main main;
    private final ChromeTab currentTab;
    LoadHistoryRunnable(Main main, ChromeTab currentTab) {
        this.main = main;
        this.currentTab = currentTab;
    }
    @Override
    public void run() {
        currentTab.loadUrl(new LoadUrlParams("chrome://history/"));
    }
}
