/*
 * Resolves boolean flags by integer id in three layers: runtime overrides first, then the static
 * default table, then the global canaryEnabled value. toDebugString summarizes the runtime
 * overrides only, split into enabled and disabled id lists. All state is static and shared.
 */
package unnamed;

import android.util.SparseBooleanArray;

public abstract class CanaryFlags {
    /**
     * Filled by the static initializer below: ids 1, 2, 4 to 7, 10 and 12 default off, and id 3
     * defaults on.
     */
    public static final SparseBooleanArray defaultOverrides = new SparseBooleanArray();
    public static final boolean canaryEnabled;
    public static final SparseBooleanArray runtimeOverrides;

    static {
        defaultOverrides.put(1, false);
        defaultOverrides.put(2, false);
        defaultOverrides.put(4, false);
        defaultOverrides.put(5, false);
        defaultOverrides.put(6, false);
        defaultOverrides.put(7, false);
        defaultOverrides.put(10, false);
        defaultOverrides.put(12, false);
        defaultOverrides.put(3, true);
        canaryEnabled = true;
        runtimeOverrides = new SparseBooleanArray();
    }

    /**
     * Example: with no runtime entries, flag 3 yields true and flag 1 false, while flag 9, absent
     * from both maps, falls through to canaryEnabled, which is true.
     */
    public static boolean isFlagEnabled(int flag) {
        String label = CanaryInfo.label;
        if (runtimeOverrides.indexOfKey(flag) >= 0) {
            return runtimeOverrides.get(flag);
        }
        return defaultOverrides.indexOfKey(flag) >= 0 ? defaultOverrides.get(flag) : canaryEnabled;
    }

    public static String toDebugString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[Canary:");
        // With canaryEnabled true and no overrides the result is "[Canary:]"; with overrides
        // {8=true, 9=false} it is "[Canary:, Overrides: enabled=[8], disabled=[9]]".
        if (!canaryEnabled) {
            sb.append("OFF");
        }
        int[] enabledFlags = getOverriddenFlagIds(true);
        int[] disabledFlags = getOverriddenFlagIds(false);
        if (enabledFlags.length > 0 || disabledFlags.length > 0) {
            sb.append(", Overrides:");
            if (enabledFlags.length > 0) {
                sb.append(" enabled=");
                appendIntArray(sb, enabledFlags);
                if (disabledFlags.length > 0) {
                    sb.append(",");
                }
            }
            if (disabledFlags.length > 0) {
                sb.append(" disabled=");
                appendIntArray(sb, disabledFlags);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static void appendIntArray(StringBuilder sb, int[] array) {
        sb.append("[");
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
        sb.append("]");
    }

    /**
     * The first pass counts matching values to size the array exactly, and the second copies their
     * keys, which come out in ascending order because SparseBooleanArray keeps its keys sorted.
     */
    public static int[] getOverriddenFlagIds(boolean enabled) {
        int count = 0;
        for (int i = 0; i < runtimeOverrides.size(); i++) {
            if (runtimeOverrides.valueAt(i) == enabled) {
                count++;
            }
        }
        int[] ids = new int[count];
        int j = 0;
        for (int i2 = 0; i2 < runtimeOverrides.size(); i2++) {
            if (runtimeOverrides.valueAt(i2) == enabled) {
                ids[j] = runtimeOverrides.keyAt(i2);
                j++;
            }
        }
        return ids;
    }
}
