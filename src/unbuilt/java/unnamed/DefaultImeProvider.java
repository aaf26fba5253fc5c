/*
 * Reads the default input method from secure settings and returns it as a one-entry unmodifiable
 * map under the key "Default IME", or null when the setting is missing or empty.
 */
package unnamed;

import android.provider.Settings;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Provides the system's default IME.
 */
public final class DefaultImeProvider implements ExtrasProvider {
    @Override
    public final Map getExtras() {
        String string =
                Settings.Secure.getString(
                        AppContextHolder.applicationContext.getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD);
        Map map = null;
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the map
        // stays null.
        if (!TextUtils.isEmpty(string)) {
            Map.Entry[] entryArr = {new AbstractMap.SimpleEntry("Default IME", string)};
            // The map starts empty and holds a single entry, so the first put returns null and the
            // map gets wrapped.
            HashMap hashMap = new HashMap(1);
            for (int i = 0; i < 1; i++) {
                Map.Entry entry = entryArr[i];
                Object key = entry.getKey();
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                Objects.requireNonNull(value);
                if (hashMap.put(key, value) == null) {
                    // The unmodifiable wrapper is a read-only view over the HashMap filled above.
                    map = Collections.unmodifiableMap(hashMap);
                } else {
                    Logger4.warn("duplicate key: ", key);
                }
            }
        }
        return map;
    }
}
