package com.google.android.apps.chrome;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the browser's activities: reaches the application and the tab models it holds.
 */
public class ChromeActivity extends Activity {
    /** @return Whether the tablet UI is used: screens at least 600dp wide at their smallest. */
    public static boolean isTabletUi(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public ChromeMobileApplication getChromeApplication() {
        return (ChromeMobileApplication) getApplication();
    }

    public ChromeViewListAdapter getModel() {
        return getChromeApplication().getModel();
    }
}
