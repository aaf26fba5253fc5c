package com.google.android.apps.chrome.utilities;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Wrapper for a MD5 hasher that computes the hashed version of 
 * the Android SECURE_ANDROID_ID.
 */
public class MD5Hasher {
    /**
     * Log tag shared by every error logged in this class.
     */
    private static final String TAG = "MD5Hasher";

    /**
     * Gets the MD5Hash of Android ID with ""
     * @param context - Application context
     */
    public static String generateHashedAndroidId(final Context context) {
        return generateHashedAndroidId(context, "");
    }

    /** 
     * Gets the MD5Hash of Android ID with given additional data
     * @param context - Application context 
     * @param data - additional data to add, use this to tie to a 
     *               specific application or to some account.
     */
    public static String generateHashedAndroidId(
                final Context context, final String data) {
        String androidId = Settings.Secure.
            getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String hashedStr = null;

        // A missing or empty ID skips hashing and returns null, so callers must handle null.
        if ((androidId == null) || (androidId.equals(""))) {
            // Did not find the secure Android id for this platform
            Log.e(TAG, "Unable to find secure Android ID");
        } else {
            // The extra data is appended directly to the ID with no separator before hashing.
            hashedStr = getMd5Hash(androidId + data);

            if (hashedStr == null) {
                Log.e(TAG, ("Unable to generate MD5 hash of secure Android ID"));
            }
        }

        return hashedStr;
    }

    public static String getMd5Hash(final String data) {
        String hashedStr = null;

        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            // MD5 always yields 16 bytes, so a successful result is always 32 lowercase hex
            // characters.
            byte[] digest  = m.digest(data.getBytes());
            hashedStr = encodeHex(digest);
        } catch (NoSuchAlgorithmException ex) {
            Log.e(TAG, "Unable to find MD5");
        }
        // Null only when the MD5 algorithm is unavailable.
        return hashedStr;
    }

    private static String encodeHex(final byte[] bytes) {
        int len = bytes.length;
        // Two hex characters per byte.
        char[] hex = new char[len * 2];
 
        for (int i = 0; i < len; i++) {
            // Masking before the shift keeps the index in 0..15 even though Java bytes are signed:
            // byte -1 gives (0xF0 & -1) >> 4 = 15, which is 'f'.
            hex[i << 1]       = HEX_CHARS[(0xF0 & bytes[i]) >> 4];
            hex[(i << 1)  + 1] = HEX_CHARS[0x0F & bytes[i]];
        }
        return new String(hex);
    }

    private final static char[] HEX_CHARS = new char[] { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

}
