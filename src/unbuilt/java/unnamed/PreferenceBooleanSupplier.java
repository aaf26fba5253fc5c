/*
 * Supplies a feature flag's boolean from a source chosen by a shared mode. In mode 2, the value
 * comes from the flags' own preferences, and only if the key is stored there. Modes 3 and 4 return
 * the flag's default. Any other mode, including 1, falls through. When nothing has been found, the
 * general shared preferences are checked, then the default.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.function.Supplier;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class PreferenceBooleanSupplier implements Supplier {
    public FeatureFlag preference;
    
    @Override
    public final Object get() {
        FeatureFlag flag = preference;
        String featureName = flag.getName();
        boolean defaultValue = flag.defaultValue;
        int sourceMode = Flags2.INSTANCE.sourceMode.get();
        Boolean result = null;
        if (sourceMode != 1) {
            if (sourceMode == 2) {
                SharedPreferences prefs = Flags2.getPreferences();
                // The key is checked first, so the false fallback of getBoolean is never used. A
                // missing key leaves null, and the lookup moves to the next source.
                result = prefs.contains(featureName) ? prefs.getBoolean(featureName, false) : null;
            } else if (sourceMode == 3 || sourceMode == 4) {
                result = defaultValue;
            }
        }
        // For example, mode 2 with no stored key reaches here. It returns the general preference
        // if that has the key, otherwise defaultValue.
        if (result == null) {
            FlagRegistry registry = FeatureFlagStorage.registry;
            result = SharedPreferencesManager.b.contains(featureName)
                    ? SharedPreferencesManager.b.readBoolean(featureName, false)
                    : defaultValue;
        }
        return result;
    }
}
