package com.google.android.apps.chrome;

import com.google.android.apps.chrome.glui.view.GLUIView;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * The overview that shows all tabs to pick from.
 */
public interface OverviewView extends GLUIView {
    boolean overviewVisible();

    void showOverview(boolean animate);

    void hideOverview(boolean animate);

    void setTiltControlsEnabled(boolean enabled);

    void setModelSelector(TabModelSelector selector);

    void setChromeViewHolder(ChromeViewHolder holder);
}
