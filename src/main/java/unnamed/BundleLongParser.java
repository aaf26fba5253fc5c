package unnamed;

import android.os.Bundle;

public abstract class BundleLongParser {
    // Reads a long stored as a string with an "L" suffix, or returns the default.
    public static long parseLongExtra(String key, Bundle bundle) {
        String string = bundle.getString(key);
        // Returned for null, for a value without the suffix and for an unparsable one. "42L" gives
        // 42, "-5L" gives -5, "42" or "xL" give 2147483648.
        long result = 2147483648L;
        if (string != null && string.endsWith("L")) {
            try {
                result = Long.parseLong(string.substring(0, string.length() - 1));
            }
            catch (NumberFormatException numberFormatException) {}
        }
        return result;
    }
}
