package com.google.android.apps.chrome.webapps;

import android.app.Activity;
import android.os.Bundle;

import org.chromium.content.browser.ChromeView;

/**
 * An activity that shows one tab over its whole window. A FullScreenTabModelSelector holds the
 * tab; closing it finishes the activity, and pages it opens in new tabs go to the main activity.
 */
public class FullScreenActivity extends Activity {
    private FullScreenTabModelSelector mTabModelSelector;
    private FullScreenActivityTab mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChromeView.initChromiumBrowserProcess(this, -1);
        mTabModelSelector = new FullScreenTabModelSelector(this);
        mTab = new FullScreenActivityTab(this, 0);
        mTabModelSelector.setFullScreenActivityTab(mTab);
        setContentView(mTab.getView());
    }

    public FullScreenTabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    protected FullScreenActivityTab getTab() {
        return mTab;
    }
}
