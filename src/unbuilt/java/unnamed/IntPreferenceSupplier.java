/*
 * Supplies an int preference value. A global override mode decides where the value comes from, and
 * shared preferences are the fallback.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.function.Supplier;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class IntPreferenceSupplier implements Supplier {
    public IntPreference source;

    @Override
    public final Object get() {
        IntPreference preference = this.source;
        String key = preference.getKey();
        PreferenceOverrides overrides = PreferenceOverrides.INSTANCE;
        Integer defaultValue = (Integer) preference.defaultValue;
        int mode = overrides.mode.get();
        Integer value = null;
        // Mode 1 skips overrides. Mode 2 uses the override store only when it holds the key. Modes
        // 3 and 4 force the default, and any other mode falls through.
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3 || mode == 4) {
                    value = defaultValue;
                }
            } else {
                SharedPreferences preferences = PreferenceOverrides.getPreferences();
                if (preferences.contains(key)) {
                    value = preferences.getInt(key, 0);
                }
            }
        }
        // When no override applied, the key is read through SharedPreferencesManager, with the
        // preference's default used if the key is missing; mode 3, for example, returns the
        // default without reading storage.
        return value == null ? Integer.valueOf(SharedPreferencesManager.b.readInt(key, defaultValue.intValue())) : value;
    }
}
