package com.google.android.apps.chrome.tabmodel;

import com.google.android.apps.chrome.tab.Tab;

import org.chromium.chrome.browser.TabObserver;

/**
 * TabObserver that is also notified when a tab loads a url.
 */
public interface TabImplObserver extends TabObserver {

    /**
     * Called when the tab loads a url.
     * @param tab      The tab being observed.
     * @param url      The url being loaded.
     * @param loadType The type of the load.
     */
    void onLoadUrl(Tab tab, String url, int loadType);
}
