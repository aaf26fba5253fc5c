/*
 * Builds, once at class initialization, an unmodifiable map from 18 settings page keys to
 * IndexLevelPair values, each pairing a resource id with a level from 1 to 5. The entries are
 * built into an array, then copied one by one into a HashMap that rejects null keys, null values
 * and duplicate keys. A static helper also combines a resource color with a themed color.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class SettingsPageRegistry {
    /**
     * An unmodifiable view over the map, so pages cannot be added or changed at run time.
     */
    public static final Map pageIds;

    static {
        // Levels never decrease along the array: search_engine and privacy are at 1, notifications
        // at 2, appearance and tabs at 3, autofill_and_passwords at 4, and the rest at 5.
        IndexLevelPair pair1 = new IndexLevelPair(2131298323, 1);
        AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry<>("search_engine", pair1);
        // The array length and the loop bound must both equal the entry count. An unfilled slot
        // would make item.getKey() throw NullPointerException during class initialization.
        Map.Entry[] entries = new Map.Entry[18];
        int index = 0;
        entries[0] = entry;
        IndexLevelPair pair2 = new IndexLevelPair(2131298324, 1);
        entries[1] = new AbstractMap.SimpleImmutableEntry<>("privacy", pair2);
        IndexLevelPair pair3 = new IndexLevelPair(2131298320, 2);
        entries[2] = new AbstractMap.SimpleImmutableEntry<>("notifications", pair3);
        IndexLevelPair pair4 = new IndexLevelPair(2131298321, 3);
        entries[3] = new AbstractMap.SimpleImmutableEntry<>("appearance", pair4);
        IndexLevelPair pair5 = new IndexLevelPair(2131298326, 3);
        entries[4] = new AbstractMap.SimpleImmutableEntry<>("tabs", pair5);
        IndexLevelPair pair6 = new IndexLevelPair(2131298322, 4);
        entries[5] = new AbstractMap.SimpleImmutableEntry<>("autofill_and_passwords", pair6);
        IndexLevelPair pair7 = new IndexLevelPair(2131298327, 5);
        entries[6] = new AbstractMap.SimpleImmutableEntry<>("languages", pair7);
        IndexLevelPair pair8 = new IndexLevelPair(2131298317, 5);
        entries[7] = new AbstractMap.SimpleImmutableEntry<>("downloads", pair8);
        IndexLevelPair pair9 = new IndexLevelPair(2131298312, 5);
        entries[8] = new AbstractMap.SimpleImmutableEntry<>("accessibility", pair9);
        IndexLevelPair pair10 = new IndexLevelPair(2131298315, 5);
        entries[9] = new AbstractMap.SimpleImmutableEntry<>("about_chrome", pair10);
        IndexLevelPair pair11 = new IndexLevelPair(2131297561, 5);
        entries[10] = new AbstractMap.SimpleImmutableEntry<>("safety_hub", pair11);
        IndexLevelPair pair12 = new IndexLevelPair(2131297292, 5);
        entries[11] = new AbstractMap.SimpleImmutableEntry<>("content_settings", pair12);
        IndexLevelPair pair13 = new IndexLevelPair(2131297609, 5);
        entries[12] = new AbstractMap.SimpleImmutableEntry<>("address_bar", pair13);
        IndexLevelPair pair14 = new IndexLevelPair(2131297308, 5);
        entries[13] = new AbstractMap.SimpleImmutableEntry<>("homepage", pair14);
        IndexLevelPair pair15 = new IndexLevelPair(2131297503, 5);
        entries[14] = new AbstractMap.SimpleImmutableEntry<>("default_browser", pair15);
        IndexLevelPair pair16 = new IndexLevelPair(2131297505, 5);
        entries[15] = new AbstractMap.SimpleImmutableEntry<>("on_startup", pair16);
        IndexLevelPair pair17 = new IndexLevelPair(2131297587, 5);
        entries[16] = new AbstractMap.SimpleImmutableEntry<>("glic", pair17);
        IndexLevelPair pair18 = new IndexLevelPair(2131297566, 5);
        entries[17] = new AbstractMap.SimpleImmutableEntry<>("developer", pair18);
        // The initial capacity of 18 is only a sizing hint; the map still grows if more entries
        // are added.
        HashMap map = new HashMap<>(18);
        while (true) {
            if (index >= 18) {
                pageIds = Collections.unmodifiableMap(map);
                break;
            }
            Map.Entry item = entries[index];
            Object key = item.getKey();
            // A null key or value throws here, during static initialization, which makes loading
            // the class fail.
            Objects.requireNonNull(key);
            Object value = item.getValue();
            Objects.requireNonNull(value);
            // put returns the previous value, so a non-null result means the key appeared earlier
            // in the array.
            if (map.put(key, value) != null) {
                Assertions.fail("duplicate key: ", key);
                // The call above reports the duplicate and does not return.
                throw new AssertionError();
            }
            index++;
        }
    }

    /**
     * Reads the context's color for resId and a color resolved from a required theme value, then
     * returns ColorMath.blend of the two in that order.
     */
    public static int resolveColor(Context context, int resId) {
        return ColorMath.blend(context.getColor(resId),
                ColorUtils3.getColorFromValue(context, ThemeUtils.requireThemeValue(2131034586, context,
                        ColorUtils3.class.getCanonicalName())));
    }
}
