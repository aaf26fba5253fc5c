/*
 * Holds shared layout constants: a default size of 64 and a padding box with all four sides zero.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final float defaultSizeDp;
    public static final PaddingBox zeroPadding = new PaddingBox(0.0f, 0.0f, 0.0f, 0.0f);

    static {
        float f = 64.0f;
        defaultSizeDp = f;
    }
}
