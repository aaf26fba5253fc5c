/*
 * Checks for an app update over HTTP and remembers where to get it. isNewerVersionAvailable has
 * RequestGenerator write an XML request for the installed version name and POSTs it to the URL in
 * a system property. parseResponse then reads the first updatecheck element of the reply and
 * compares its version with compareVersions. When the offered version is newer and carries a url,
 * that url goes into the default shared preferences, where MarketURLGetter reads it back.
 * isNewerVersionAvailable does network I/O, so it must not run on the main thread.
 */
package com.google.android.apps.chrome.omaha;

import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Asks the update server, which the system property {@link #UPDATE_SERVER_URL_PROPERTY} names,
 * whether a newer version of the application is out, and keeps the URL where it can be had.
 */
public class OmahaPingService {

    private static final String TAG = "OmahaPingService";

    public static final String UPDATE_SERVER_URL_PROPERTY = "update.server.url";

    /**
     * Preference key shared by parseResponse, which writes it, and MarketURLGetter, which reads
     * it.
     */
    private static final String PREF_MARKET_URL = "omaha_market_url";

    private static final MarketURLGetter sMarketURLGetter = new MarketURLGetter();

    /**
     * Gives the URL of the newer version that the update server named, or the application's page
     * on the market.
     */
    public static class MarketURLGetter {
        public String getMarketURL(Context context) {
            // Until an update check stores a url, this falls back to the market details URI built
            // from the package name.
            return PreferenceManager.getDefaultSharedPreferences(context).getString(
                    PREF_MARKET_URL, "market://details?id=" + context.getPackageName());
        }
    }

    /**
     * Only static members are used, so no instance is made.
     */
    private OmahaPingService() {}

    public static MarketURLGetter getMarketURLGetter() {
        return sMarketURLGetter;
    }

    /**
     * Sends an update request for the installed version; runs on a background thread.
     * @return Whether the server offered a newer version.
     */
    public static boolean isNewerVersionAvailable(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            // Each call sends a new random request id.
            String request = new RequestGenerator(context).generateXML(
                    UUID.randomUUID().toString(), version);

            // The server URL is read from the system property on every call, not cached.
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    System.getProperty(UPDATE_SERVER_URL_PROPERTY)).openConnection();
            try {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                // The body is encoded before streaming because fixed-length mode needs the byte
                // count. For non-ASCII text the byte count differs from the string's length.
                byte[] body = request.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    // The request body must be closed before the response code is read.
                    out.close();
                }
                // Any answer other than 200 counts as no newer version.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.w(TAG, "Update server answered " + connection.getResponseCode());
                    return false;
                }
                InputStream in = connection.getInputStream();
                try {
                    return parseResponse(context, in, version);
                } finally {
                    in.close();
                }
            } finally {
                // Runs on every exit, including the early return for a bad response code.
                connection.disconnect();
            }
        } catch (IOException | XmlPullParserException | PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Update check failed", e);
            return false;
        }
    }

    private static boolean parseResponse(Context context, InputStream in, String version)
            throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        // Only the first updatecheck start tag decides the result, since both branches below
        // return. A reply without one gives false.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !"updatecheck".equals(parser.getName())) {
                continue;
            }
            String latest = parser.getAttributeValue(null, "version");
            String url = parser.getAttributeValue(null, "url");
            // A newer version needs status "ok", a version attribute and a version strictly above
            // the installed one. For example "34.0.1847" against "34.0.1800" gives 1 and passes,
            // while an equal version gives 0 and fails.
            if (!"ok".equals(parser.getAttributeValue(null, "status")) || latest == null
                    || compareVersions(latest, version) <= 0) {
                return false;
            }
            // Without a url attribute the previously stored url, or the market fallback, stays in
            // use.
            if (url != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(PREF_MARKET_URL, url).apply();
            }
            return true;
        }
        return false;
    }

    /**
     * Compares dotted version numbers part by part; a missing part counts as 0.
     */
    static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regular expression.
        String[] as = a.split("\\.");
        // A null installed version compares as all zeros.
        String[] bs = b == null ? new String[0] : b.split("\\.");
        // Runs to the longer length and pads with 0, so "1.2" equals "1.2.0". Parts compare as
        // numbers, so "1.10" is above "1.9" because 10 > 9.
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            long x = i < as.length ? parsePart(as[i]) : 0;
            long y = i < bs.length ? parsePart(bs[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static long parsePart(String part) {
        try {
            // Parts that are not plain numbers, such as "3b", count as 0.
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
