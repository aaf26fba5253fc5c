package com.google.android.apps.chrome.toolbar;

import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tab.Tab;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * {@link ToolbarModel} is the class that contains the current state of the toolbar for a single
 * {@link com.google.android.apps.chrome.tab.Tab}.  It is the data model that stores the current
 * state of the toolbar, including the loading progress of the page.
 */
class ToolbarModel implements ToolbarDataProvider {
    /**
     * Evaluated once. The explicit checks below throw AssertionError only when assertions are
     * enabled for this class, the same as an assert statement.
     */
    private static final boolean ASSERTIONS_OFF =
            !ToolbarModel.class.desiredAssertionStatus();

    private Tab mTab;
    private boolean mIsIncognito;
    private int mLoadProgress;
    private TabModelSelector mTabModelSelector;

    /**
     * @param tab The tab to represent the state for.
     * @param isIncognito Whether or not this tab is an incognito tab.
     */
    public void setTab(Tab tab, boolean isIncognito) {
        mTab = tab;
        // The flag must agree with the tab's own incognito state. It is checked only for a
        // non-null tab, so a null tab may carry either flag.
        if (mTab != null && !ASSERTIONS_OFF && tab.isIncognito() != isIncognito) {
            throw new AssertionError();
        }
        mIsIncognito = isIncognito;
    }

    @Override
    public Tab getTab() {
        // A tab that is not yet initialized is reported as no tab, so callers only have to handle
        // null.
        if (mTab == null || !mTab.isInitialized()) return null;
        return mTab;
    }

    @Override
    public NewTabPage getNewTabPageForCurrentTab() {
        Tab tab = getTab();
        // Returns null unless the current page is a NewTabPage.
        if (tab == null || !(tab.getPageInfo() instanceof NewTabPage)) return null;

        return (NewTabPage) tab.getPageInfo();
    }

    /**
     * @param selector The tab model selector that holds the collection of tabs.
     */
    public void setTabModelSelector(TabModelSelector selector) {
        mTabModelSelector = selector;
    }

    @Override
    public boolean isIncognito() {
        return mIsIncognito;
    }

    /** @param loadProgress The current tab's load progress. */
    public void setLoadProgress(int loadProgress) {
        // Progress must lie in 0..100 inclusive.
        if (!ASSERTIONS_OFF && loadProgress < 0) throw new AssertionError();
        if (!ASSERTIONS_OFF && loadProgress > 100) throw new AssertionError();

        mLoadProgress = loadProgress;
    }

    @Override
    public int getLoadProgress() {
        return mLoadProgress;
    }

    @Override
    public String getCorpusChipText() {
        // Until a selector is set, this and the two getters below return null.
        return mTabModelSelector == null
                ? null
                : mTabModelSelector.getCurrentModel().getCorpusChipTextForCurrentTab();
    }

    @Override
    public String getSearchTerms() {
        return mTabModelSelector == null
                ? null
                : mTabModelSelector.getCurrentModel().getSearchTermsForCurrentTab();
    }

    @Override
    public String getQueryExtractionParam() {
        return mTabModelSelector == null
                ? null
                : mTabModelSelector.getCurrentModel().getQueryExtractionParam();
    }
}
