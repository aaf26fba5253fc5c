package com.google.android.apps.chrome.tabmodel;

import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

import org.chromium.content.browser.ChromeView;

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

    /**
     * Why a tab became the current one.
     */
    public enum TabSelectionType {
        FROM_CLOSE,
        FROM_NEW,
        FROM_USER,
    }

    boolean isIncognito();

    int getCount();

    /** @return The index of the current tab, -1 when there is none. */
    int index();

    void setIndex(int i);

    ChromeTab getTabAt(int index);

    ChromeTab getCurrentTab();

    /** @return The tab with the given id, or null. */
    ChromeTab getTabById(int id);

    /** @return The tab showing the given view, or null. */
    ChromeTab getTabFromView(ChromeView view);

    /** @return The index of the tab with the given id, or -1. */
    int getTabIndexById(int id);

    /** @return The index of tab, or -1. */
    int indexOf(Tab tab);

    /** @return The tab that would be current if the tab with the given id closed, or null. */
    ChromeTab getNextTabIfClosed(int id);

    /** @return The cache of the tabs' thumbnails. */
    ThumbnailCache getThumbnailCache();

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
