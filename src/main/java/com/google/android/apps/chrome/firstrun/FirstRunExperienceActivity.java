package com.google.android.apps.chrome.firstrun;

import android.app.Activity;

/**
 * The first run screens on phones. The first run part builds them.
 */
public class FirstRunExperienceActivity extends Activity {
}
