package com.google.android.apps.chrome.webapps;

import android.app.Activity;

import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;

/**
 * The one tab of a FullScreenActivity, opened for the page the activity was started on.
 */
public class FullScreenActivityTab extends ChromeTab {
    FullScreenActivityTab(Activity activity, int id) {
        super(activity, id, false, TabModel.TabLaunchType.FROM_EXTERNAL_APP, -1, null);
    }
}
