package com.google.android.apps.chrome.tabmodel;

import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tab.ChromeTab;

/**
 * An ordered list of the tabs of one kind (normal or incognito), one of them current. It also
 * creates the tabs that are opened in it.
 */
public interface TabModel {
    /**
     * How a tab was opened; Main decides on back whether to close the tab by it.
     */
    public enum TabLaunchType {
        FROM_LINK,
        FROM_EXTERNAL_APP,
        FROM_MENU,
        FROM_OVERVIEW,
        FROM_MENU_OR_OVERVIEW,
        FROM_RESTORE,
        FROM_LONGPRESS,
        FROM_LONGPRESS_BACKGROUND,
        FROM_KEYBOARD,
    }

    boolean isIncognito();

    int getCount();

    /** @return The index of the current tab, -1 when there is none. */
    int index();

    void setIndex(int i);

    ChromeTab getTabAt(int index);

    ChromeTab getCurrentTab();

    ChromeTab launchUrl(String url, TabLaunchType type);

    ChromeTab launchNTP();

    ChromeTab launchUrlFromExternalApp(String url, String appId, boolean forceNewTab);

    ChromeTab createNewTab(String url, TabLaunchType type);

    ChromeTab createNewTab(String url, TabLaunchType type, int index, int parentId,
            boolean openerIncognito);

    void moveTab(int id, int newIndex);

    boolean closeTab(Tab tab);

    boolean closeTab(Tab tab, boolean selectAdjacentTab);

    boolean closeTab(Tab tab, boolean animate, boolean uponExit, boolean canUndo);

    boolean closeTabByIndex(int i);

    void closeAllTabs();
}
