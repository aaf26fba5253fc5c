package com.google.android.apps.chrome.tabs.layout;

import android.graphics.Bitmap;

/**
 * Provides the title, URL and favicon of a tab by index.
 */
public interface TabDataProvider {
    /**
     * All three take the same index, so together they describe one tab.
     */
    String getTitle(int index);
    String getUrl(int index);
    Bitmap getFavicon(int index);
}
