/*
 * Answers platform-version questions from Build.VERSION. FEATURE_LEVEL is fixed once at class
 * load, and on SDK 35 isAtLeastBaklava falls back to isCodenameAtLeast.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersionUtils {
    /**
     * Holds getExtensionVersion(33) on SDK 30 or later, and 0 below that.
     */
    public static final int FEATURE_LEVEL;

    static {
        int sDK_INT = Build.VERSION.SDK_INT;
        int level;
        if (sDK_INT >= 30) {
            ExtensionVersions.getExtensionVersion(30);
            ExtensionVersions.getExtensionVersion(31);
            level = ExtensionVersions.getExtensionVersion(33);
        } else {
            level = 0;
        }
        FEATURE_LEVEL = level;
        if (sDK_INT >= 30) {
            ExtensionVersions.getExtensionVersion(1000000);
        }
    }

    public static final boolean isAtLeastBaklava() {
        int sDK_INT = Build.VERSION.SDK_INT;
        // SDK 36 or above always qualifies, SDK 35 depends on the codename, and anything lower
        // never does.
        if (sDK_INT >= 36)
            return true;
        if (sDK_INT >= 35)
            return isCodenameAtLeast("Baklava");
        return false;
    }

    public static final boolean isAtLeastMinorVersion() {
        int SDK_INT_FULL = Build.VERSION.SDK_INT;
        // True only when SDK_INT is at least 36 and SDK_INT_FULL is at least 3600001.
        return SDK_INT_FULL >= 36
            && (SDK_INT_FULL < 36 ? SDK_INT_FULL * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001;
    }

    // Pre-release codename compatibility check.
    public static final boolean isCodenameAtLeast(String codename) {
        Integer version = null;
        String buildCodename = Build.VERSION.CODENAME;
        // Only pre-release builds have a codename other than "REL"
        if (!"REL".equals(buildCodename)) {
            Locale locale = Locale.US;
            String upper = buildCodename.toUpperCase(locale);
            String upper2 = codename.toUpperCase(locale);
            Integer valueOf = upper.equals("BAKLAVA") ? 0 : null;
            if (upper2.equals("BAKLAVA")) {
                version = 0;
            }
            // A BAKLAVA build satisfies any requested codename.
            if (valueOf != null) {
                return version == null || valueOf >= version;
            }
            if (version == null) {
                // The sign bit of ~compareTo is set exactly when compareTo is zero or more, so a
                // VANILLAICECREAM build asked about UPSIDEDOWNCAKE returns true.
                return (~upper.compareTo(upper2) >>> 31) != 0;
            }
            // A build that is not BAKLAVA never satisfies a request for BAKLAVA.
            return false;
        }
        return false;
    }
}
