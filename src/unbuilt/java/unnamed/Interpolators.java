/*
 * Creates three key constants and collects them, in declaration order, into one TextHolder array.
 */
package unnamed;

public abstract class Interpolators {
    public static final PropertyKey DEFAULT_INTERPOLATOR;
    public static final PropertyKey FAST_INTERPOLATOR;
    public static final NamedKey SLOW_INTERPOLATOR;
    public static final TextHolder[] ALL_INTERPOLATORS;

    static {
        PropertyKey interpolator = DEFAULT_INTERPOLATOR = new PropertyKey();
        PropertyKey interpolator2 = FAST_INTERPOLATOR = new PropertyKey();
        SLOW_INTERPOLATOR = new NamedKey(null);
        // Built last in the static block, so each array element refers to a constant that is
        // already assigned.
        ALL_INTERPOLATORS = new TextHolder[]{interpolator, interpolator2, SLOW_INTERPOLATOR};
    }
}
