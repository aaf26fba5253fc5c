package com.google.android.apps.chrome.omaha;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Asks the update server for newer versions. The update part adds the pings; until then the
 * last answer kept in the preferences is read.
 */
public class OmahaPingService {
    static final String PREF_LATEST_VERSION = "omaha_latest_version";
    static final String PREF_MARKET_URL = "omaha_market_url";

    /** Gives the store page of the app. */
    public static class MarketURLGetter {
        public String getMarketURL(Context context) {
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(PREF_MARKET_URL, null);
        }
    }

    private static final MarketURLGetter sMarketURLGetter = new MarketURLGetter();

    public static MarketURLGetter getMarketURLGetter() {
        return sMarketURLGetter;
    }

    /** @return Whether the server named a version newer than the installed one. */
    public static boolean isNewerVersionAvailable(Context context) {
        String latest = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_LATEST_VERSION, null);
        try {
            String current = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            return latest != null && current != null && latest.compareTo(current) > 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
