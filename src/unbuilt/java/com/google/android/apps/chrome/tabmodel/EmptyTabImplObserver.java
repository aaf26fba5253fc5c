package com.google.android.apps.chrome.tabmodel;

import com.google.android.apps.chrome.tab.Tab;

import org.chromium.chrome.browser.EmptyTabObserver;

/**
 * Default implementation of the TabImplObserver that provides empty implementations for every event
 * callback.
 */
public class EmptyTabImplObserver extends EmptyTabObserver implements TabImplObserver {

    /**
     * Does nothing, so subclasses override only the callbacks they need, ignoring url loads
     * otherwise.
     */
    @Override
    public void onLoadUrl(Tab tab, String url, int loadType) {
    }
}
