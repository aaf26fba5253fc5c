/*
 * Gives the tab models a concrete Tab type; its constructor passes every argument to Tab
 * unchanged.
 */
package com.google.android.apps.chrome.tab;

import android.content.Context;

import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;

/**
 * The tabs that the tab models create.
 */
public class ChromeTab extends Tab {
    public ChromeTab(Context context, int id, boolean incognito, TabModel.TabLaunchType type,
            int parentId, String appId) {
        super(context, id, incognito, type, parentId, appId);
    }
}
