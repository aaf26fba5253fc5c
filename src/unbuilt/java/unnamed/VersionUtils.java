/*
 * Version helpers: a lazily cached package info lookup for one fixed package, and a comparison of
 * dotted numeric version strings.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

public abstract class VersionUtils {
    public static volatile PackageInfo googleAppInfo;
    public static final Object lock = new Object();

    /**
     * Double-checked locking on the volatile field lets only one thread perform the lookup. If the
     * lookup yields null, it is tried again on the next call.
     */
    public static PackageInfo getGoogleAppInfo() {
        if (googleAppInfo == null) {
            synchronized (lock) {
                if (googleAppInfo == null) {
                    googleAppInfo = PackageUtils.getPackageInfo(0, "com.google.android.googlequicksearchbox");
                }
            }
        }
        return googleAppInfo;
    }

    /**
     * Compares the versions part by part. For 1.2 against 1.10, the parts 2 and 10 give true; 1.2
     * against 1.2.1 gives true by length. Null or empty input gives true, equal versions give
     * false, and a non-numeric part throws NumberFormatException.
     */
    public static boolean isVersionOlderThan(String currentVersion, String newVersion) {
        boolean result = true;
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) {
            return true;
        }
        String[] current = currentVersion.split("\\.", -1);
        String[] target = newVersion.split("\\.", -1);
        int minLength = Math.min(current.length, target.length);
        int i = 0;
        while (true) {
            if (i < minLength) {
                int currentPart = Integer.parseInt(current[i]);
                int targetPart = Integer.parseInt(target[i]);
                if (currentPart < targetPart) {
                    break;
                }
                if (currentPart > targetPart) {
                    result = false;
                    break;
                }
                i++;
            } else {
                if (current.length < target.length) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
        }
        return result;
    }
}
