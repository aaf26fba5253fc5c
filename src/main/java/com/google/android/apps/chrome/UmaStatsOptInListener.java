/*
 * Counts page loads toward showing an opt-in info bar and stops counting once the user responds.
 * Each notification with code 9 increments a count that is persisted under PAGE_LOADS_UMA_OPT_IN,
 * and at 20 or more loads the info bar is placed on the current tab. Activity pause and resume
 * toggle the notification subscription. onUserResponse stores -1 and unsubscribes from both
 * sources, which ends tracking, and a click on the info bar's button enables crash stack upload
 * before taking that same path.
 */
package com.google.android.apps.chrome;

import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.apps.chrome.firstrun.FirstRunUtil;
import com.google.android.apps.chrome.infobar.UmaStatsOptInInfoBar;

import org.chromium.content.browser.ActivityStatus;

/**
 * This class is responsible for handling the state of the uma stats opt-in info bar.
 */
public class UmaStatsOptInListener implements View.OnClickListener, ActivityStatus.Listener {
    public static final String PAGE_LOADS_UMA_OPT_IN = "Pages towards showing uma info bar";
    private static final int PAGE_LOADS_TO_SHOW = 20;

    /**
     * Starts from the constructor argument and is written to the preference after every load, so
     * the stored value matches it while tracking.
     */
    private int mCount;
    private Main mMain;
    private SharedPreferences mPrefs;
    private UmaStatsOptInInfoBar mInfoBar;

    private final ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    mCount++;
                    mPrefs.edit().putInt(PAGE_LOADS_UMA_OPT_IN, mCount).apply();
                    // Once the count reaches the threshold, every later load checks the bar again:
                    // 19 becomes 20 and shows it, and 21 keeps it on the current tab.
                    if (mCount >= PAGE_LOADS_TO_SHOW) {
                        showUmaStatsOptInInfoBar();
                    }
                    break;
                default:
                    assert false;
            }
        }
    };

    public UmaStatsOptInListener(Main main, int count) {
        mMain = main;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mMain);
        mCount = count;

        // If the user already chose to upload crash dumps, stop tracking right away.
        String prefValueNever = mMain.getString(R.string.crash_dump_never_upload_value);
        // A missing preference defaults to the never-upload value, so it counts as no choice made
        // yet.
        String crashUploadString = mPrefs.getString("crash_dump_upload", prefValueNever);
        if (!crashUploadString.equals(prefValueNever)) {
            onUserResponse();
        } else {
            // Listen to page load notifications to show the info bar when needed.
            handleNotifications(true);

            // Listen to activity pause / resume to stop or restart listening to notifications.
            ActivityStatus.getInstance().registerListener(this);
        }
    }

    public void onUserResponse() {
        // Stores -1 in place of the count.
        mPrefs.edit().putInt(PAGE_LOADS_UMA_OPT_IN, -1).apply();
        handleNotifications(false);
        ActivityStatus.getInstance().unregisterListener(this);
    }

    private void showUmaStatsOptInInfoBar() {
        ChromeViewListAdapter model = mMain.getModel();
        if (model == null) return;
        Tab tab = model.getCurrentTab();
        if (tab == null) return;
        // A new bar is made only when there is none yet or the current tab is not the bar's tab;
        // the old one is dismissed first, so this listener keeps at most one bar attached.
        if (mInfoBar == null || model.getCurrentTab() != mInfoBar.getTab()) {
            if (mInfoBar != null) mInfoBar.dismiss();
            mInfoBar = new UmaStatsOptInInfoBar(this);
            mInfoBar.setExpireOnNavigation(false);
            tab.addInfoBar(mInfoBar);
        }
    }

    private void handleNotifications(boolean subscribe) {
        if (subscribe) {
            ChromeNotificationCenter.registerForNotification(9, mNotificationHandler);
        } else {
            ChromeNotificationCenter.unregisterForNotification(9, mNotificationHandler);
        }
    }

    /**
     * Updates the UMA preference and dismisses the info bar.
     * @param v The view containing the button pressed that caused this handler.
     */
    @Override
    public void onClick(View v) {
        FirstRunUtil.setCrashUploadPreference(mMain, true);
        // Dismisses the bar before onUserResponse removes the notification and activity
        // subscriptions.
        mInfoBar.dismiss();
        onUserResponse();
    }

    /**
     * When the activity is paused or resumed, we need to stop or restart listening to
     * page load notifications.
     */
    @Override
    public void onActivityStatusChanged(boolean newIsPaused) {
        // Paused unsubscribes and resumed subscribes again, so loads while paused are not counted.
        handleNotifications(!newIsPaused);
    }
}
