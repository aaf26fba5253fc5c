/*
 * Immutable triple of width, height and isFixed; EMPTY is one shared instance with zero width and
 * height and isFixed false.
 */
package unnamed;

public final class Dimensions3 {
    public static final Dimensions3 EMPTY = new Dimensions3(0, 0, false);
    public final boolean isFixed;
    public final int width;
    public final int height;

    public Dimensions3(int width, int height, boolean isFixed) {
        this.isFixed = isFixed;
        this.width = width;
        this.height = height;
    }
}
