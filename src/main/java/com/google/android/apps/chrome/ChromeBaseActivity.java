package com.google.android.apps.chrome;

import android.app.Activity;

/**
 * Base class of the app's own activities.
 */
public class ChromeBaseActivity extends Activity {
}
