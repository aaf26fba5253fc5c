/*
 * Presents at most one tab, the one set through setFullScreenActivityTab, as a TabModel fixed at
 * index 0 that is never incognito. Lookups compare ids against that tab, and the creation and
 * launch methods return null. Closing the tab, or closing all tabs, finishes the owning activity
 * instead of emptying the model. FullScreenTabModelSelector builds this model and forwards the tab
 * to it, so until then mTab is null and getCurrentTab returns null.
 */
package com.google.android.apps.chrome.webapps;

import android.app.Activity;

import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;
import com.google.android.apps.chrome.tabmodel.TabModel.TabSelectionType;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

import org.chromium.content.browser.ChromeView;

/**
 * A tab model for doing a 1up view of a tab.
 */
public class FullScreenTabModel implements TabModel {
    private final Activity mActivity;
    /**
     * Null until setFullScreenActivityTab is called; methods that check for null answer -1, null
     * or false before then.
     */
    private ChromeTab mTab;

    FullScreenTabModel(Activity activity) {
        mActivity = activity;
    }

    void setFullScreenActivityTab(FullScreenActivityTab tab) {
        mTab = tab;
    }

    public void destroy() {}

    @Override
    public boolean isIncognito() {
        return false;
    }

    @Override
    public int getCount() {
        // Reports 1 even before a tab has been set, while getTabAt(0) may still return null.
        return 1;
    }

    @Override
    public int indexOf(Tab tab) {
        // Example: with mTab id 7, indexOf on a tab with id 7 gives 0 and on a tab with id 8 gives
        // -1.
        return mTab != null && mTab.getId() == tab.getId() ? 0 : -1;
    }

    @Override
    public int index() {
        return 0;
    }

    public void setHandleCloseAll(boolean isAll) {
    }

    @Override
    public boolean closeTabByIndex(int index) {
        // Only index 0 exists, so any other index fails without side effects.
        return index == 0 ? closeCurrentTab() : false;
    }

    public boolean closeTabById(int tabId) {
        return mTab != null && mTab.getId() == tabId ? closeTab(mTab) : false;
    }

    public boolean closeCurrentTab() {
        return mTab == null ? false : closeTab(mTab);
    }

    @Override
    public boolean closeTab(Tab tab) {
        return closeTab(tab, false, false, false);
    }

    @Override
    public boolean closeTab(Tab tab, boolean selectAdjacentTab) {
        return closeTab(tab);
    }

    @Override
    public boolean closeTab(Tab tab, boolean animate, boolean uponExit, boolean canUndo) {
        // Closing the only tab finishes the activity rather than leaving an empty model. animate,
        // uponExit and canUndo have no effect.
        if (mTab == null || mTab.getId() != tab.getId()) return false;

        mActivity.finish();
        return true;
    }

    @Override
    public void closeAllTabs() {
        // Finishes the activity even when no tab has been set, unlike closeCurrentTab, which
        // returns false in that case.
        mActivity.finish();
    }

    @Override
    public ChromeTab getTabAt(int index) {
        return index == 0 ? mTab : null;
    }

    @Override
    public int getTabIndexById(int id) {
        // Unlike indexOf, this compares directly against mTab and so expects a tab to have been
        // set.
        return mTab.getId() == id ? 0 : -1;
    }

    @Override
    public ChromeTab getTabById(int id) {
        return mTab.getId() == id ? mTab : null;
    }

    @Override
    public ChromeTab getTabFromView(ChromeView view) {
        return mTab.getView() == view ? mTab : null;
    }

    public int getTabIndexByUrl(String url) {
        // Tabs are not looked up by URL here, so every URL reports -1.
        return -1;
    }

    @Override
    public ChromeTab getCurrentTab() {
        return mTab;
    }

    public ChromeView getCurrentContentView() {
        return mTab != null ? mTab.getView() : null;
    }

    @Override
    public ThumbnailCache getThumbnailCache() {
        return null;
    }

    @Override
    public ChromeTab launchNTP() {
        // New tabs are not created in this model; FullScreenTabModelSelector.openNewTab starts the
        // main activity with the URL instead.
        return null;
    }

    @Override
    public ChromeTab launchUrlFromExternalApp(String url, String externalAppId,
            boolean openInNewTab) {
        return null;
    }

    public Tab createTabWithNativeContents(int nativeContentsId, long originatingTabId,
            TabLaunchType launchType, int itemIndex, int url, String anchorText) {
        return null;
    }

    public Tab createTabWithNativeContents(long nativeContentsId, int originatingTabId,
            String anchorText) {
        return null;
    }

    @Override
    public ChromeTab launchUrl(String url, TabLaunchType launchType) {
        return null;
    }

    @Override
    public ChromeTab createNewTab(String url, TabLaunchType launchType) {
        return null;
    }

    @Override
    public ChromeTab createNewTab(String url, TabLaunchType launchType, int index, int parentId,
            boolean openerIncognito) {
        return null;
    }

    public Tab createFrozenTabForTesting(String url, long timestamp) {
        return null;
    }

    @Override
    public void setIndex(int i) {
        // Index 0 is the only valid selection, so setting it changes nothing.
        assert i == 0;
    }

    public void setIndex(int i, TabSelectionType type) {
        assert i == 0;
    }

    @Override
    public void moveTab(int id, int newIndex) {
        assert false;
    }

    @Override
    public ChromeTab getNextTabIfClosed(int id) {
        return null;
    }

    public String getSearchTermsForCurrentTab() {
        return null;
    }

    public String getCorpusChipTextForCurrentTab() {
        return null;
    }

    public String getQueryExtractionParam() {
        return null;
    }
}
