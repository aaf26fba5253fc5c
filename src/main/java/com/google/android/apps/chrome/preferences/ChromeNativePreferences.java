package com.google.android.apps.chrome.preferences;

/**
 * The settings that the page engine keeps.
 */
public class ChromeNativePreferences {
    private static ChromeNativePreferences sInstance;
    private static String sDefaultCountryCode;
    private float mFontScaleFactor = 1.0f;

    public static ChromeNativePreferences getInstance() {
        if (sInstance == null) sInstance = new ChromeNativePreferences();
        return sInstance;
    }

    /** The country whose search engines are offered first. */
    public static void setDefaultCountryCodeAtInstall(String countryCode) {
        sDefaultCountryCode = countryCode;
    }

    public void setFontScaleFactor(float scale) {
        mFontScaleFactor = scale;
    }

    public float getFontScaleFactor() {
        return mFontScaleFactor;
    }
}
