/*
 * Provides one shared rectangle whose four sides are all NaN.
 */
package unnamed;

public final class NaNInsets {
    public static final FloatRect NAN_INSETS;

    static {
        FloatRect insets = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        NAN_INSETS = insets;
    }
}
