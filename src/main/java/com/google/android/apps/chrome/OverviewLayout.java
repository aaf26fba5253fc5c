package com.google.android.apps.chrome;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * The tab overview: the stack of cards on phones, the tab strip on tablets.
 */
public interface OverviewLayout {
    void setModelSelector(TabModelSelector selector);

    void setChromeViewHolder(ChromeViewHolder chromeViewHolder);

    void setEnableAnimations(boolean enable);

    /** @param animate Whether the current tab is animated into the overview. */
    void showOverview(boolean animate);

    /** @param animate Whether the current tab is animated back into place. */
    void hideOverview(boolean animate);

    boolean overviewVisible();

    void setTiltControlsEnabled(boolean enable);
}
