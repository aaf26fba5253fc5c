package com.google.android.apps.chrome.webapps;

import android.app.Activity;

import com.google.android.apps.chrome.tab.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;
import com.google.android.apps.chrome.tabmodel.TabModel.TabSelectionType;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content.browser.ContentView;
import org.chromium.content.browser.PageInfo;

/**
 * A tab model for doing a 1up view of a tab.
 */
public class FullScreenTabModel implements TabModel {
    /**
     * Holds exactly one tab at index 0. Closing that tab finishes the hosting activity, and every
     * tab-creation method returns null.
     */
    private final Activity mActivity;
    private Tab mTab;

    FullScreenTabModel(Activity activity) {
        mActivity = activity;
    }

    void setFullScreenActivityTab(FullScreenActivityTab tab) {
        mTab = tab;
    }

    @Override
    public Profile getProfile() {
        // Requires the tab to be set first. A null mTab throws NullPointerException.
        return mTab.getProfile();
    }

    @Override
    public void destroy() {}

    @Override
    public boolean isIncognito() {
        return false;
    }

    @Override
    public int getCount() {
        // Reports 1 even before a tab has been set.
        return 1;
    }

    @Override
    public int indexOf(Tab tab) {
        return mTab != null && mTab.getId() == tab.getId() ? 0 : -1;
    }

    @Override
    public int index() {
        return 0;
    }

    @Override
    public void setHandleCloseAll(boolean isAll) {
    }

    @Override
    public boolean closeTabByIndex(int index) {
        return index == 0 ? closeCurrentTab() : false;
    }

    @Override
    public boolean closeTabById(int tabId) {
        return mTab != null && mTab.getId() == tabId ? closeTab(mTab) : false;
    }

    @Override
    public boolean closeCurrentTab() {
        return mTab == null ? false : closeTab(mTab);
    }

    @Override
    public boolean closeTab(Tab tab) {
        return closeTab(tab, false, false);
    }

    @Override
    public boolean closeTab(Tab tab, boolean animate, boolean uponExit) {
        // Closing the only tab finishes the activity rather than leaving an empty model. animate
        // and uponExit have no effect.
        if (mTab == null || mTab.getId() != tab.getId()) return false;

        mActivity.finish();
        return true;
    }

    @Override
    public void closeAllTabs() {
        mActivity.finish();
    }

    @Override
    public Tab getTab(int index) {
        return index == 0 ? mTab : null;
    }

    @Override
    public int getTabIndexById(int id) {
        // Unlike indexOf, this and getTabById dereference mTab unchecked, so the tab must be set
        // before either is called.
        return mTab.getId() == id ? 0 : -1;
    }

    @Override
    public Tab getTabById(int id) {
        return mTab.getId() == id ? mTab : null;
    }

    @Override
    public int getTabIndexByUrl(String url) {
        // A URL lookup always reports not found.
        return -1;
    }

    @Override
    public Tab getCurrentTab() {
        return mTab;
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        return mTab != null ? mTab.getPageInfo() : null;
    }

    @Override
    public ContentView getCurrentContentView() {
        return mTab != null ? mTab.getContentView() : null;
    }

    @Override
    public Tab launchNTP() {
        // This model never adds tabs, so this and the creation methods below return null.
        return null;
    }

    @Override
    public Tab launchUrlFromExternalApp(String url, String referer, String externalAppId,
            boolean openInNewTab) {
        return null;
    }

    @Override
    public Tab createTabWithNativeContents(int nativeContentsId, long originatingTabId,
            TabLaunchType launchType, int itemIndex, int url, String anchorText) {
        return null;
    }

    @Override
    public Tab createTabWithNativeContents(long nativeContentsId, int originatingTabId,
            String anchorText) {
        return null;
    }

    @Override
    public Tab launchUrl(String url, String referer, TabLaunchType launchType) {
        return null;
    }

    @Override
    public Tab createNewTab(String url, String referrerUrl, byte[] postData,
            TabLaunchType launchType) {
        return null;
    }

    @Override
    public Tab createNewTab(String url, String referrerUrl, byte[] postData,
            TabLaunchType launchType, int parentId, int index, boolean selected) {
        return null;
    }

    @Override
    public Tab createFrozenTab(int id, int rootId,
            String url, int index, String frozenUrl,
            Tab.TabState state) {
        return null;
    }

    @Override
    public Tab createFrozenTabForTesting(String url, long timestamp) {
        return null;
    }

    @Override
    public void setIndex(int i) {
        // Only index 0 exists.
        assert i == 0;
    }

    @Override
    public void setIndex(int i, TabSelectionType type) {
        assert i == 0;
    }

    @Override
    public void moveTab(int id, int newIndex) {
        // Moving a tab is not supported. With assertions enabled, reaching this fails.
        assert false;
    }

    @Override
    public Tab getNextTabIfClosed(int id) {
        return null;
    }

    @Override
    public String getSearchTermsForCurrentTab() {
        return null;
    }

    @Override
    public String getCorpusChipTextForCurrentTab() {
        return null;
    }

    @Override
    public String getQueryExtractionParam() {
        return null;
    }
}
