package unnamed;

/** Hash of an enum value kept as its int (1-based; 0 stands for unset and is not hashed). */
public abstract class BehaviorUtils {
    public static int hashCodeOf(int value) {
        return Integer.hashCode(value);
    }
}
