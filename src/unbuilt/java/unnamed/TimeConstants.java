package unnamed;

/**
 * Returns DimensionFactory.create(0L, Float.NaN) as the unset timestamp.
 */
public abstract class TimeConstants {
    public static long getUnsetTimestamp() {
        return DimensionFactory.create(0L, Float.NaN);
    }
}
