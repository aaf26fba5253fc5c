/*
 * Reads and writes each send-to-device setting under its own key in one private preferences file.
 * String values go through getString and setString: a missing key reads as null, and writing null
 * removes the key, as SharedPreferences does for a null putString. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background. The generate methods
 * only build default values for the proxy id, printer name and description; a caller has to store
 * them with the matching setter.
 */
package com.google.android.apps.chrome.snapshot;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.apps.chrome.utilities.MD5Hasher;
import com.google.android.apps.chrome.utilities.SharedPreferencesUtil;

import java.util.UUID;

/**
 * The send-to-device settings: whether it is on, the push registration id, the print service's
 * auth token and base URL, and this device's printer record (id, proxy id, name, description).
 * Each value lives in this class's private preferences; a missing value reads as null.
 */
public class SnapshotSettings {
    /**
     * Name of the preferences file; renaming it would leave every value stored under the old name
     * unread.
     */
    private static final String PREF_FILE = "SnapshotSettings";
    /**
     * These key strings are what the stored values are filed under, so changing one makes its
     * earlier value read as missing.
     */
    private static final String PREF_ENABLED = "enabled";
    private static final String PREF_C2DM_REGISTRATION_ID = "c2dmRegistrationId";
    private static final String PREF_CPS_AUTH_TOKEN = "cpsAuthToken";
    private static final String PREF_CPS_PRINTER_ID = "cpsPrinterId";
    private static final String PREF_CPS_PROXY_ID = "cpsProxyId";
    private static final String PREF_CPS_PRINTER_NAME = "cpsPrinterName";
    private static final String PREF_CPS_PRINTER_DESCRIPTION = "cpsPrinterDescription";
    /**
     * Base URL of the print service; when unset the client uses its built-in address.
     */
    private static final String PREF_CLOUD_PRINT_BASE_URL = "cloudPrintBaseUrl";

    private SnapshotSettings() {
    }

    /**
     * Looks the preferences up again on every call instead of caching them.
     */
    private static SharedPreferences getPreferences(Context context) {
        return SharedPreferencesUtil.getPrivatePreferences(context, PREF_FILE);
    }

    private static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    private static void setString(Context context, String key, String value) {
        // A null value removes the key, and apply() saves without blocking the caller.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean isEnabled(Context context) {
        // Defaults to false, so send-to-device counts as off until it is first enabled.
        return getPreferences(context).getBoolean(PREF_ENABLED, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        SharedPreferencesUtil.storeField(getPreferences(context), PREF_ENABLED, enabled);
    }

    public static String getC2DMRegistrationId(Context context) {
        return getString(context, PREF_C2DM_REGISTRATION_ID);
    }

    public static void setC2DMRegistrationId(Context context, String registrationId) {
        setString(context, PREF_C2DM_REGISTRATION_ID, registrationId);
    }

    public static void clearC2DMRegistrationId(Context context) {
        // Writing null removes the key, so the next getC2DMRegistrationId returns null.
        setString(context, PREF_C2DM_REGISTRATION_ID, null);
    }

    public static String getCpsAuthToken(Context context) {
        return getString(context, PREF_CPS_AUTH_TOKEN);
    }

    public static void setCpsAuthToken(Context context, String authToken) {
        setString(context, PREF_CPS_AUTH_TOKEN, authToken);
    }

    public static String getCloudPrintBaseURL(Context context) {
        return getString(context, PREF_CLOUD_PRINT_BASE_URL);
    }

    public static void setCloudPrintBaseURL(Context context, String baseUrl) {
        setString(context, PREF_CLOUD_PRINT_BASE_URL, baseUrl);
    }

    public static String getCpsPrinterId(Context context) {
        return getString(context, PREF_CPS_PRINTER_ID);
    }

    public static void setCpsPrinterId(Context context, String printerId) {
        setString(context, PREF_CPS_PRINTER_ID, printerId);
    }

    public static String getCpsProxyId(Context context) {
        return getString(context, PREF_CPS_PROXY_ID);
    }

    public static void setCpsProxyId(Context context, String proxyId) {
        setString(context, PREF_CPS_PROXY_ID, proxyId);
    }

    /**
     * The proxy id names this device to the print service: the hashed Android id, or a random id
     * where the device has none.
     */
    public static String generateCpsProxyId(Context context) {
        // When the hasher returns null, each call makes a new random UUID, so two calls can give
        // different ids. The result should therefore be stored with setCpsProxyId and read back,
        // not generated again.
        String proxyId = MD5Hasher.generateHashedAndroidId(context, PREF_CPS_PROXY_ID);
        return proxyId != null ? proxyId : UUID.randomUUID().toString();
    }

    public static String getCpsPrinterName(Context context) {
        return getString(context, PREF_CPS_PRINTER_NAME);
    }

    public static void setCpsPrinterName(Context context, String name) {
        setString(context, PREF_CPS_PRINTER_NAME, name);
    }

    public static String generateCpsPrinterName() {
        // Joins the two build values with a space; for instance, a maker "Maker" and a model "M1"
        // give "Maker M1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getCpsPrinterDescription(Context context) {
        return getString(context, PREF_CPS_PRINTER_DESCRIPTION);
    }

    public static void setCpsPrinterDescription(Context context, String description) {
        setString(context, PREF_CPS_PRINTER_DESCRIPTION, description);
    }

    public static String generateCpsPrinterDescription(Context context) {
        // Appends the package name in parentheses to the generated name, as in "Maker M1
        // (com.example.app)".
        return generateCpsPrinterName() + " (" + context.getPackageName() + ")";
    }
}
