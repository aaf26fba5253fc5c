/*
 * Maps a long color model value to a short label by comparing it against fixed long constants.
 */
package unnamed;

public abstract class ColorSpaceUtil {
    public static final boolean equalsLong(long first, long second) {
        return first == second;
    }

    public static String describe(long model) {
        // Checks four constants in order: only the first gives "Rgb", the next three give an empty
        // string, and any other value gives "Unknown".
        return equalsLong(model, 12884901888L)
                ? "Rgb"
                : equalsLong(model, 12884901889L)
                        ? ""
                        : equalsLong(model, 12884901890L)
                                ? ""
                                : equalsLong(model, 17179869187L)
                                        ? ""
                                        : "Unknown";
    }
}
