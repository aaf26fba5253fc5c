/*
 * Static helpers that widen an int[] held as a Serializable into a long[] and test whether one
 * byte array begins with another.
 */
package unnamed;

import java.io.Serializable;

public abstract class ArrayConversions {
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            int length = ints.length;
            long[] longs = new long[length];
            for (int i = 0; i < length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        // A long[] comes back as the same array instance, not a copy; any other type, including
        // null, yields null.
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        // A null prefix or one longer than bytes gives false, while an empty prefix gives true;
        // for example {1,2,3} with prefix {1,2} is true.
        if (prefix != null && bytes.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (bytes[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
