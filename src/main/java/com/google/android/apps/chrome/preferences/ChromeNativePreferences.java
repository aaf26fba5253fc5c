package com.google.android.apps.chrome.preferences;

import com.google.android.apps.chrome.sync.NativeSyncService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The browser's own settings, kept by its native side (this process, one instance).
 */
public class ChromeNativePreferences {
    private static ChromeNativePreferences sInstance;

    /** Pop-up exceptions: site pattern to "allow" or "block", in the order they were added. */
    private final Map<String, String> mPopupExceptions = new LinkedHashMap<String, String>();

    /** Whether sync is kept from starting, as of the last update(). */
    private boolean mSyncSuppressStart;

    /**
     * A site whose pop-ups are allowed or blocked regardless of the default.
     */
    public static class PopupException {
        private final String mPattern;
        private final String mSetting;

        PopupException(String pattern, String setting) {
            mPattern = pattern;
            mSetting = setting;
        }

        public String getPattern() {
            return mPattern;
        }

        public String getSetting() {
            return mSetting;
        }
    }

    private static String sDefaultCountryCode;
    private float mFontScaleFactor = 1.0f;
    private boolean mAutofillEnabled = true;
    private boolean mRememberPasswordsEnabled = true;
    private boolean mDoNotTrackEnabled;

    /** The country whose search engines are offered first. */
    public static void setDefaultCountryCodeAtInstall(String countryCode) {
        sDefaultCountryCode = countryCode;
    }

    public void setFontScaleFactor(float scale) {
        mFontScaleFactor = scale;
    }

    public static ChromeNativePreferences getInstance() {
        if (sInstance == null) sInstance = new ChromeNativePreferences();
        return sInstance;
    }

    public boolean isAutofillEnabled() {
        return mAutofillEnabled;
    }

    public boolean isRememberPasswordsEnabled() {
        return mRememberPasswordsEnabled;
    }

    public boolean isDoNotTrackEnabled() {
        return mDoNotTrackEnabled;
    }

    public void setDoNotTrackEnabled(boolean enabled) {
        mDoNotTrackEnabled = enabled;
    }

    /**
     * Works out the paths that the About page shows; the page engine stand-in has no executable
     * or profile paths of its own, so there are none to set.
     */
    public void setPathValuesForAboutChrome() {
    }

    public ArrayList<PopupException> getPopupExceptions() {
        ArrayList<PopupException> list = new ArrayList<PopupException>();
        for (Map.Entry<String, String> e : mPopupExceptions.entrySet()) {
            list.add(new PopupException(e.getKey(), e.getValue()));
        }
        return list;
    }

    /**
     * Adds an exception for the pattern, or changes the one it has.
     */
    public void setPopupException(String pattern, boolean allow) {
        mPopupExceptions.put(pattern, allow ? "allow" : "block");
    }

    public void removePopupException(String pattern) {
        mPopupExceptions.remove(pattern);
    }

    /**
     * Reads the values the sync engine keeps into this object.
     */
    public void update() {
        mSyncSuppressStart = NativeSyncService.get().isSyncSuppressStart();
    }

    public boolean syncSuppressStart() {
        return mSyncSuppressStart;
    }
}
