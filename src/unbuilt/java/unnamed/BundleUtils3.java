/*
 * Deep equality and hashing for Bundle contents. bundlesEqual compares values key by key over the
 * first bundle, recursing into nested bundles and comparing primitive arrays element-wise.
 * bundleHashCode walks the same type cases when folding values into one int.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;

public abstract class BundleUtils3 {
    public static final boolean bundlesEqual(Bundle first, Bundle second) {
        boolean equal;
        // Identical references, including two nulls, are equal at once. Otherwise both bundles
        // must be non-null, or size() throws.
        if (first == second) {
            return true;
        }
        if (first.size() != second.size()) {
            return false;
        }
        Iterator<String> it = first.keySet().iterator();
        while (true) {
            // equal is reset for each key. Any type pairing below that sets nothing, such as an
            // int[] against a long[], leaves it false and fails the whole comparison.
            equal = false;
            if (!it.hasNext()) {
                return true;
            }
            String key = it.next();
            Object value = first.get(key);
            Object otherValue = second.get(key);
            // Same reference or RuntimeUtils.equalsNullSafe settles the common case; the branches
            // below run only when that check says no.
            if (value == otherValue || RuntimeUtils.equalsNullSafe(value, otherValue)) {
                equal = true;
            } else if (value == null || otherValue == null) {
                // Once exactly one side is null, no deeper comparison applies.
                equal = false;
            } else if (value instanceof Bundle) {
                // A nested Bundle must meet a Bundle on the other side and is compared by
                // recursion, so nesting depth is bounded only by the call stack.
                if (otherValue instanceof Bundle) {
                    equal = bundlesEqual((Bundle) value, (Bundle) otherValue);
                }
            } else if (value instanceof Object[]) {
                if (otherValue instanceof Object[]) {
                    equal = ArrayUtils.deepEquals((Object[]) value, (Object[]) otherValue);
                }
            } else if (value instanceof byte[]) {
                if (otherValue instanceof byte[]) {
                    equal = Arrays.equals((byte[]) value, (byte[]) otherValue);
                }
            } else if (value instanceof short[]) {
                if (otherValue instanceof short[]) {
                    equal = Arrays.equals((short[]) value, (short[]) otherValue);
                }
            } else if (value instanceof int[]) {
                if (otherValue instanceof int[]) {
                    equal = Arrays.equals((int[]) value, (int[]) otherValue);
                }
            } else if (value instanceof long[]) {
                if (otherValue instanceof long[]) {
                    equal = Arrays.equals((long[]) value, (long[]) otherValue);
                }
            } else if (value instanceof float[]) {
                if (otherValue instanceof float[]) {
                    equal = Arrays.equals((float[]) value, (float[]) otherValue);
                }
            } else if (value instanceof double[]) {
                if (otherValue instanceof double[]) {
                    equal = Arrays.equals((double[]) value, (double[]) otherValue);
                }
            } else if (value instanceof char[]) {
                if (otherValue instanceof char[]) {
                    equal = Arrays.equals((char[]) value, (char[]) otherValue);
                }
            } else if (!(value instanceof boolean[])) {
                // Anything that is not a Bundle or one of the listed arrays falls back to its own
                // equals; boolean[] is the one array type checked after this branch.
                equal = value.equals(otherValue);
            } else if (otherValue instanceof boolean[]) {
                equal = Arrays.equals((boolean[]) value, (boolean[]) otherValue);
            }
            // The first unequal key returns false; the loop returns true only after all keys of
            // first have matched.
            if (!equal) {
                return false;
            }
        }
    }

    public static final int bundleHashCode(Bundle bundle) {
        int valueHash;
        // Starts at 1 and folds each value as hash * 31 + valueHash, in keySet iteration order,
        // with int overflow wrapping. Only the values add to the hash, not the keys.
        int hash = 1;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                valueHash = bundleHashCode((Bundle) value);
            } else if (value instanceof Object[]) {
                valueHash = Arrays.deepHashCode((Object[]) value);
            } else if (value instanceof byte[]) {
                valueHash = Arrays.hashCode((byte[]) value);
            } else if (value instanceof short[]) {
                valueHash = Arrays.hashCode((short[]) value);
            } else if (value instanceof int[]) {
                valueHash = Arrays.hashCode((int[]) value);
            } else if (value instanceof long[]) {
                valueHash = Arrays.hashCode((long[]) value);
            } else if (value instanceof float[]) {
                valueHash = Arrays.hashCode((float[]) value);
            } else if (value instanceof double[]) {
                valueHash = Arrays.hashCode((double[]) value);
            } else if (value instanceof char[]) {
                valueHash = Arrays.hashCode((char[]) value);
            } else if (value instanceof boolean[]) {
                valueHash = Arrays.hashCode((boolean[]) value);
            } else if (value != null) {
                valueHash = value.hashCode();
            } else {
                // A null value counts as 0. A bundle holding one null value hashes to 31 * 1 + 0 =
                // 31, while one holding only the Integer 5 gives 36.
                valueHash = 0;
            }
            hash = valueHash + (hash * 31);
        }
        return hash;
    }
}
