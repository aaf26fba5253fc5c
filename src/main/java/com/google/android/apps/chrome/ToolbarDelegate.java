/*
 * Mirrors the current tab of the ChromeViewListAdapter into the toolbar's title, location bar, tab
 * count and bookmark star, and routes back presses and button clicks. Until setModel supplies the
 * adapter, every update shows an empty title and URL and a count of "0". updateTabCount and the
 * notification handler both end in updateCurrentTab, which reads the title, URL and bookmark id
 * afresh each time. The notification handler only takes effect after onNativeLibraryReady
 * registers it.
 */
package com.google.android.apps.chrome;

import android.os.Message;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * Keeps the toolbar in step with the tabs: the current tab's title and URL, the tab count and
 * the bookmark star, and hands the toolbar's buttons to the handlers the activity sets.
 */
public class ToolbarDelegate {
    /**
     * Notification ids registered in onNativeLibraryReady; the handler treats them all alike and
     * looks only at the message's "tabId".
     */
    private static final int[] NOTIFICATIONS = {8, 9, 10};

    private final Toolbar mToolbar;
    private final LocationBar mLocationBar;
    private final TextView mTitle;
    private final TextView mTabCount;
    private ChromeViewListAdapter mModel;

    private final ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            Tab tab = mModel == null ? null : mModel.getCurrentTab();
            // Updates only when the message names the current tab; a message without "tabId" reads
            // as -1.
            if (tab != null && msg.getData().getInt("tabId", -1) == tab.getId()) {
                updateCurrentTab();
            }
        }
    };

    ToolbarDelegate(Toolbar toolbar) {
        mToolbar = toolbar;
        mLocationBar = (LocationBar) toolbar.findViewById(R.id.location_bar);
        mTitle = (TextView) toolbar.findViewById(R.id.title);
        mTabCount = (TextView) toolbar.findViewById(R.id.tab_switcher_button);
        // The button's context is cast to Main, so the toolbar has to be inflated inside that
        // activity or the click throws.
        toolbar.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Main) v.getContext()).showPopupMenu(v);
            }
        });
    }

    public void setModel(ChromeViewListAdapter model) {
        mModel = model;
        mLocationBar.setModel(model);
    }

    public LocationBar getLocationBar() {
        return mLocationBar;
    }

    public void initializeTabStackVisuals() {
        updateTabCount();
    }

    public void onNativeLibraryReady() {
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mNotificationHandler);
    }

    public void onStateRestored() {
        updateCurrentTab();
    }

    /** Shows the current tab's title and URL, and the tab count. */
    public void updateTabCount() {
        mTabCount.setText(mModel == null ? "0" : Integer.toString(mModel.getCount()));
        updateCurrentTab();
    }

    private void updateCurrentTab() {
        Tab tab = mModel == null ? null : mModel.getCurrentTab();
        mTitle.setText(tab == null ? "" : tab.getTitle());
        mLocationBar.setUrl(tab == null ? "" : tab.getUrl());
        // The star is selected when the current tab has a bookmark id other than -1, and cleared
        // when there is no tab.
        mToolbar.findViewById(R.id.bookmark_button).setSelected(
                tab != null && tab.getBookmarkId() != -1);
    }

    public void onBookmarkUiVisibilityChange(boolean showing) {
        // Refreshes only when the bookmark UI hides, so the star then shows the tab's bookmark id
        // as it stands at that moment.
        if (!showing) updateCurrentTab();
    }

    /**
     * Handles the back key: leaves the URL bar, or goes back in the current tab.
     * @return Whether back was used here.
     */
    public boolean back() {
        // URL focus comes first: a back press with the URL bar focused only clears focus and does
        // not navigate.
        if (mLocationBar.hasUrlFocus()) {
            mLocationBar.clearUrlFocus();
            return true;
        }
        Tab tab = mModel == null ? null : mModel.getCurrentTab();
        if (tab != null && tab.getView().canGoBack()) {
            tab.getView().goBack();
            return true;
        }
        // Returned when there is no current tab or its view can't go back, leaving the key to the
        // caller.
        return false;
    }

    public void setOnOverviewClickHandler(View.OnClickListener listener) {
        mToolbar.findViewById(R.id.tab_switcher_button).setOnClickListener(listener);
    }

    public void setOnNewTabClickHandler(View.OnClickListener listener) {
        mToolbar.findViewById(R.id.new_tab_button).setOnClickListener(listener);
    }

    public void setBookmarkClickHandler(View.OnClickListener listener) {
        mToolbar.findViewById(R.id.bookmark_button).setOnClickListener(listener);
    }

    public void setActionModeCallbackForTextEdit(ActionMode.Callback callback) {
        mLocationBar.setActionModeCallback(callback);
    }
}
