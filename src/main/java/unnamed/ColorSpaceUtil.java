package unnamed;

public abstract class ColorSpaceUtil {
    public static final boolean equalsLong(long first, long second) {
        return first == second;
    }

    public static String describe(long j) {
        return equalsLong(j, 12884901888L)
                ? "Rgb"
                : equalsLong(j, 12884901889L)
                        ? ""
                        : equalsLong(j, 12884901890L)
                                ? ""
                                : equalsLong(j, 17179869187L)
                                        ? ""
                                        : "Unknown";
    }
}
