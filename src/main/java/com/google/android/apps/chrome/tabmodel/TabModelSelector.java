package com.google.android.apps.chrome.tabmodel;

import com.google.android.apps.chrome.tab.ChromeTab;

/**
 * Holds the normal and the incognito TabModel and knows which of them is selected.
 */
public interface TabModelSelector {
    TabModel getModel(boolean incognito);

    TabModel getCurrentModel();

    boolean isIncognitoSelected();

    /** @return 1 when the incognito model is selected, else 0. */
    int getCurrentModelIndex();

    void selectModel(boolean incognito);

    int getTotalTabCount();

    ChromeTab getCurrentTab();

    ChromeTab getTabById(int id);
}
