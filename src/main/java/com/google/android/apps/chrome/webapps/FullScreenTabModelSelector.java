/*
 * Wraps one FullScreenTabModel as the only non-incognito model of a TabModelSelectorBase,
 * registered through initialize in the constructor. The activity tab reaches the model through
 * setFullScreenActivityTab, tab lookups go through getCurrentTab, and closing is delegated to the
 * model, which finishes the activity. Requests to open a new tab leave this activity and start
 * Main with the URL.
 */
package com.google.android.apps.chrome.webapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;
import com.google.android.apps.chrome.tabmodel.TabModelSelectorBase;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

import org.chromium.content.browser.ChromeView;

/**
 * A tab model selector that only deals with a single tab.
 */
public class FullScreenTabModelSelector extends TabModelSelectorBase {

    private final Context mApplicationContext;
    private final FullScreenTabModel mTabModel;

    FullScreenTabModelSelector(Activity activity) {
        super();
        mApplicationContext = activity.getApplicationContext();
        mTabModel = new FullScreenTabModel(activity);
        initialize(false, mTabModel);
    }

    void setFullScreenActivityTab(FullScreenActivityTab tab) {
        mTabModel.setFullScreenActivityTab(tab);
    }

    @Override
    public void selectModel(boolean incognito) {
        assert !incognito;
    }

    @Override
    public TabModel getModel(boolean incognito) {
        // Asking for the incognito model yields null, since none was registered.
        return incognito ? null : super.getModel(incognito);
    }

    @Override
    public TabModel getCurrentModel() {
        assert super.getCurrentModel() == mTabModel;
        return mTabModel;
    }

    public ChromeView getCurrentContentView() {
        return getCurrentTab() == null ? null : getCurrentTab().getView();
    }

    @Override
    public boolean isIncognitoSelected() {
        return false;
    }

    public void openNewTab(String url, String referrerUrl, byte[] postData,
            TabLaunchType launchType, Tab parent, boolean incognito) {
        Intent intent = new Intent(mApplicationContext, Main.class);
        // Only url is used; referrerUrl, postData, launchType, parent and incognito are ignored.
        intent.setData(Uri.parse(url));
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
        // context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplicationContext.startActivity(intent);
    }

    public boolean closeTabInternal(Tab tab)  {
        return mTabModel.closeTab(tab);
    }

    public void closeAllTabs() {
        mTabModel.closeAllTabs();
    }

    @Override
    public int getTotalTabCount() {
        assert mTabModel != null;
        return mTabModel.getCount();
    }

    @Override
    public ChromeTab getTabById(int id) {
        ChromeTab currentTab = getCurrentTab();
        // Example: with current tab id 3, getTabById(3) returns that tab and getTabById(4) returns
        // null, as does any id when no tab is set.
        return currentTab == null || currentTab.getId() != id ? null : currentTab;
    }

    public ThumbnailCache getThumbnailCache() {
        return null;
    }

    public boolean tryToRestoreTabState(String attrs) {
        assert false;
        return false;
    }

    public int getRestoredTabCount() {
        return 0;
    }

    public TabModel getModelAt(int index) {
        // Index 0 is the single model; any other index yields null.
        return index == 0 ? mTabModel : null;
    }

    public void destroy()  { }
}
