/*
 * Static helpers that turn values into debug text. They write a long as hex digits, wrap a message
 * with an object's class name and identity hash, and convert values to strings without failing on
 * null or arrays, using the identity wrapper when toString yields null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public abstract class DebugStrings {
    public static final Locale ROOT_LOCALE = Locale.ROOT;

    /**
     * Writes value as unpadded hex. For example, 255 has 56 leading zeros, so the loop starts at
     * shift (63 - 56) & -4 = 4 and writes "ff". A negative value starts at shift 60 and always
     * prints 16 digits.
     */
    public static void appendHex(StringBuilder sb, long value, boolean upperCase) {
        if (value == 0) {
            sb.append("0");
            return;
        }
        String digits = upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
        // Starts at the highest non-zero nibble and walks down four bits at a time.
        for (int shift = (63 - Long.numberOfLeadingZeros(value)) & (-4); shift >= 0; shift -= 4) {
            sb.append(digits.charAt((int) ((value >>> shift) & 15)));
        }
    }

    /**
     * Produces text like {java.lang.Object@12345: str}, with the identity hash written in decimal
     * so an overridden hashCode does not affect it.
     */
    public static String describeWithIdentity(String str, Object obj) {
        String name = obj.getClass().getName();
        int identityHashCode = System.identityHashCode(obj);
        StringBuilder sb = new StringBuilder("{");
        sb.append(name);
        sb.append("@");
        sb.append(identityHashCode);
        sb.append(": ");
        return StringConcatenator.concat(sb, str, "}");
    }

    public static String toDisplayString(Object obj) {
        if (obj == null) {
            return "null";
        }
        if (!obj.getClass().isArray()) {
            String string = obj.toString();
            return string != null ? string : describeWithIdentity("toString() returned null", obj);
        }
        // Each primitive array type needs its own Arrays.toString overload. Any other array is
        // cast to Object[], so nested arrays print with their default toString.
        return obj instanceof int[] ? Arrays.toString((int[]) obj) : obj instanceof long[] ? Arrays.toString((long[]) obj) : obj instanceof byte[] ? Arrays.toString((byte[]) obj) : obj instanceof char[] ? Arrays.toString((char[]) obj) : obj instanceof short[] ? Arrays.toString((short[]) obj) : obj instanceof float[] ? Arrays.toString((float[]) obj) : obj instanceof double[] ? Arrays.toString((double[]) obj) : obj instanceof boolean[] ? Arrays.toString((boolean[]) obj) : Arrays.toString((Object[]) obj);
    }
}
