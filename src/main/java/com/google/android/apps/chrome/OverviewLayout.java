package com.google.android.apps.chrome;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * The tab overview: the stack of cards on phones, the tab strip on tablets.
 */
public interface OverviewLayout {
    void setModelSelector(TabModelSelector selector);

    void setChromeViewHolder(ChromeViewHolder chromeViewHolder);

    void setEnableAnimations(boolean enable);

    void showOverview();

    /** @param animate Whether the current tab is animated back into place. */
    void hideOverview(boolean animate);

    boolean overviewVisible();

    void setTiltControlsEnabled(boolean enable);
}
