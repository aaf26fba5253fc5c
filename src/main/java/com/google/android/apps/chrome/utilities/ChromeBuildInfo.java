package com.google.android.apps.chrome.utilities;

/**
 * What this build is made for. The release channel ("stable", "beta", "dev"; a build from a
 * developer's machine has none) is set through the system property "chrome.channel".
 */
public class ChromeBuildInfo {
    public static boolean isStableBuild() {
        return "stable".equals(System.getProperty("chrome.channel"));
    }
}
