package com.google.android.apps.chrome.firstrun;

/**
 * The first run screens on tablets.
 */
public class FirstRunExperienceActivityTablet extends FirstRunExperienceActivity {
}
