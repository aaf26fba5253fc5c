/*
 * Renders the int stored under key as text, or the literal "<not set>" when the bundle lacks that
 * key.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleUtils2 {

    public static String getIntOrNotSet(String key, Bundle bundle) {
        String value = "<not set>";
        // containsKey is checked first because getInt alone cannot tell a missing key from a
        // stored zero.
        if(bundle.containsKey(key)) {
            value = String.valueOf(bundle.getInt(key));
        }

        return value;
    }

}
