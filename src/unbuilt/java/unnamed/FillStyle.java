/*
 * Exposes one shared FillStyle instance, created in the static initializer.
 */
package unnamed;

public final class FillStyle extends SpanStyle2 {
    public static final FillStyle INSTANCE;

    static {
        INSTANCE = new FillStyle();
    }
}
