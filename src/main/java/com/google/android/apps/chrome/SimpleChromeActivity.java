package com.google.android.apps.chrome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.apps.chrome.tabmodel.TabModel;

import java.util.Vector;

import org.chromium.content.browser.ChromeView;

/**
 * A simple implementation of an Activity which contains Chrome View
 * Functionality includes only a few dedicated menu items for basic navigation
 */
public class SimpleChromeActivity extends Activity implements Tab.TabHost {
    // Notification ids: 8 = tab load started, 9 = tab load finished, 10 = tab title updated.
    private static final int[] NOTIFICATIONS = {
            8,
            9,
            10,
    };

    /**
     * Index into mTabs of the visible tab. The value -1 means no tab is shown yet, which makes
     * showTab go ahead even for index 0 and skip hiding a previous tab.
     */
    private int mCurrentTabIndex;
    private Vector<Tab> mTabs = new Vector<Tab>();
    /**
     * Next tab id, post-incremented at each creation so ids differ within this activity;
     * notifications are matched to the visible tab by this id.
     */
    private int mNextId = 0;

    private ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            // The tab id is read from the message bundle before the switch, because each handled
            // case filters on it.
            int tabId = msg.getData().getInt("tabId");
            switch (msg.what) {
                case 8:
                    updateTabLoadingState(tabId, true);
                    break;
                case 9:
                    updateTabLoadingState(tabId, false);
                    break;
                case 10:
                    updateTabTitle(tabId, msg.getData().getString("title"));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChromeView.initChromiumBrowserProcess(this, -1);
        // Android requires window features to be requested before setContentView, which showTab
        // calls below.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        ChromeView.registerSadTabResourceId(R.drawable.sad_tab);

        String url = null;

        if (getIntent() != null && getIntent().getData() != null) {
          url = (getIntent().getData().toString());
        }
        if (url == null || url.isEmpty()) {
          url = "chrome://newtab";
        }
        if (url.startsWith("mp://")) {
            Intent i = new Intent("android.chrome.action.VIDEOVIEW");
            i.putExtra("url", url.substring(5));
            startActivity(i);
        } else {
            Tab tab = new Tab(mNextId++, this, this, false, TabModel.TabLaunchType.FROM_OVERVIEW, -1);
            mTabs.add(tab);
            // Set to -1 so that showTab(0) is not skipped by its equal-index check, since an int
            // field starts at 0.
            mCurrentTabIndex = -1;
            showTab(0);
            tab.loadUrl(url);
        }

        // The center delivers nothing until it is enabled, which Main does for its own run.
        ChromeNotificationCenter.enable();
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mNotificationHandler);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.simpleactivitymenu, menu);
        return true;
    }

    /**
     * Inserts right after the current tab and shows it; for example tabs [A,B] with current 0
     * become [A,N,B] with current 1, and N then loads the new-tab page.
     */
    private void openNewTab(TabModel.TabLaunchType type) {
        final Tab tab = new Tab(mNextId++, this, this, false, type, -1);
        mTabs.insertElementAt(tab, mCurrentTabIndex + 1);
        showTab(mCurrentTabIndex + 1);
        mTabs.get(mCurrentTabIndex).loadUrl("chrome://newtab");
    }

    /**
     * Keeps mCurrentTabIndex pointing at the same visible tab, or at a new one if the visible tab
     * was removed. Closing a later tab only destroys it. Closing an earlier tab decrements the
     * index because the elements shift left. Closing the last remaining tab opens a fresh one.
     */
    private void closeTabAt(int index) {
        Tab tab = mTabs.remove(index);
        if (tab == null) return;
        if (index > mCurrentTabIndex) {
          tab.destroy();
        } else if (mTabs.size() > 0) {
            if (index == mCurrentTabIndex) {
                // Shows the tab that slid into the closed slot, or wraps to the start; for example
                // with [A,B,C] and current 2, closing C leaves size 2, and 2 % 2 = 0 shows A.
                int newTab = mCurrentTabIndex % mTabs.size();
                // Reset so showTab neither skips an equal index nor tries to hide the removed tab,
                // which is destroyed next instead.
                mCurrentTabIndex = -1;
                showTab(newTab);
            } else {
                mCurrentTabIndex--;
            }
            tab.destroy();
        } else {
            tab.destroy();
            // With -1, openNewTab inserts at position 0 of the now-empty list.
            mCurrentTabIndex = -1;
            openNewTab(TabModel.TabLaunchType.FROM_OVERVIEW);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Captured once, so the open-URL dialog's listener loads into this tab even if another tab
        // is shown before Go is pressed.
        final Tab currentTab = mTabs.get(mCurrentTabIndex);
        switch (item.getItemId()) {
        case R.id.new_tab_menu_id:
            openNewTab(TabModel.TabLaunchType.FROM_MENU);
            break;
        case R.id.back_menu_id:
            currentTab.getView().goBack();
            break;
        case R.id.forward_menu_id:
            currentTab.getView().goForward();
            break;
        case R.id.stop_reload_menu_id:
            if (currentTab.isLoading()) {
                currentTab.stopLoading();
            } else {
                currentTab.reload();
            }
            break;
        case R.id.close_tab_menu_id:
            closeTabAt(mCurrentTabIndex);
            break;
        case R.id.open_menu_id:
            final EditText url = new EditText(this);
            url.setText("http://www.google.com/m");
            new AlertDialog.Builder(this).setTitle("Enter url:")
                    .setView(url).setPositiveButton("Go", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            currentTab.loadUrl(url.getText().toString());
                        }
                    }).show();
            break;
        case R.id.next_tab_menu_id:
            // Wraps around; with three tabs and current 2 the next index is 0. With one tab the
            // index is unchanged, and showTab returns early.
            int currTab = (mCurrentTabIndex + 1) % mTabs.size();
            showTab(currTab);
            break;
        default:
            // Ids not handled here go to the superclass, and its false result is passed on.
            if (!super.onOptionsItemSelected(item)) return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        final Tab currentTab = mTabs.get(mCurrentTabIndex);
        if (currentTab.getView().canGoBack()) {
            currentTab.getView().goBack();
        } else {
            // Sends the task to the background rather than finishing the activity.
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the handler from being called into this activity after it is destroyed.
        ChromeNotificationCenter.unregisterForNotifications(
                NOTIFICATIONS, mNotificationHandler);
        mTabs.get(mCurrentTabIndex).destroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String url = null;

        if (intent != null && intent.getData() != null) {
          url = (intent.getData().toString());
        }
        // Intents without data or with an empty URL are ignored, unlike onCreate, which falls back
        // to the new-tab page.
        if (url == null || url.isEmpty()) {
          return;
        }

        if (url.startsWith("mp://")) {
            Intent i = new Intent("android.chrome.action.VIDEOVIEW");
            i.putExtra("url", url.substring(5));
            startActivity(i);
        } else {
            mTabs.get(mCurrentTabIndex).loadUrl(url);
        }
    }

    /**
     * Requests from a tab to open a new tab are ignored by this host.
     */
    @Override
    public void openNewTab(String url, int parentId, boolean incognito) {
    }

    @Override
    public boolean overrideScroll(float dx, float dy, float scrollX, float scrollY) {
      return false;
    }

    @Override
    public Tab createTabWithNativeContents(int nativeWebContentsPtr,
                                           int parentId,
                                           String appId) {
        // Wraps existing native web contents instead of loading a URL; otherwise it is placed and
        // shown like openNewTab.
        Tab tab = new Tab(mNextId++, this, this, false, nativeWebContentsPtr, TabModel.TabLaunchType.FROM_OVERVIEW, parentId);
        mTabs.insertElementAt(tab, mCurrentTabIndex + 1);
        showTab(mCurrentTabIndex + 1);
        return tab;
    }

    @Override
    public void closeTab(Tab tab) {
        closeTabAt(mTabs.indexOf(tab));
    }

    @Override
    public boolean supportIntentFilters() {
        return false;
    }

    public void updateTabLoadingState(int id, boolean state) {
        // The bounds check covers -1 and index changes during tab transitions. Events from
        // background tabs are dropped, and showTab re-reads their state when they are shown.
        if ((mCurrentTabIndex < 0) || (mCurrentTabIndex >= mTabs.size())) return;
        if (id != mTabs.get(mCurrentTabIndex).getId()) return;

        if (state) {
            getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        } else {
            getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS, Window.PROGRESS_VISIBILITY_OFF);
        }
    }

    public void updateTabTitle(int id, String title) {
        if ((mCurrentTabIndex < 0) || (mCurrentTabIndex >= mTabs.size())) return;
        if (id != mTabs.get(mCurrentTabIndex).getId()) return;

        setTitle(title);
    }

    private void showTab(int index) {
        if (index == mCurrentTabIndex) return;
        Tab tab = mTabs.get(index);
        // setContentView replaces the previous tab's view, so only one tab view is attached at a
        // time.
        setContentView(tab.getView(),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        if (mCurrentTabIndex >= 0) {
            Tab oldTab = mTabs.get(mCurrentTabIndex);
            oldTab.hide();
        }
        tab.show(this);

        // The index must be updated before the two update calls below, since they compare the id
        // against the tab at mCurrentTabIndex.
        mCurrentTabIndex = index;
        tab.getView().requestFocus();

        updateTabLoadingState(tab.getId(), tab.isLoading());
        updateTabTitle(tab.getId(), tab.getView().getTitle());
    }
}
