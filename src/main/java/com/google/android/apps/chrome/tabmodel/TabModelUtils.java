package com.google.android.apps.chrome.tabmodel;

import android.text.TextUtils;

import com.google.android.apps.chrome.Tab;

/**
 * Lookups over the tabs of a TabModel.
 */
public class TabModelUtils {
    private TabModelUtils() {}

    /** @return The index of the first tab showing url, or -1. */
    public static int getTabIndexByUrl(TabModel model, String url) {
        for (int i = 0; i < model.getCount(); i++) {
            if (TextUtils.equals(model.getTabAt(i).getUrl(), url)) return i;
        }
        return -1;
    }

    /** @return The index of the tab with the given id, or -1. */
    public static int getTabIndexById(TabModel model, int tabId) {
        for (int i = 0; i < model.getCount(); i++) {
            if (model.getTabAt(i).getId() == tabId) return i;
        }
        return -1;
    }

    public static void setIndex(TabModel model, int index) {
        model.setIndex(index);
    }
}
