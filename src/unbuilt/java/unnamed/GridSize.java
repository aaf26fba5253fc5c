/*
 * Immutable width and height pair with value equality and a "WxH" string form.
 */
package unnamed;

/**
 * A size given as width and height; {@link #UNSPECIFIED} holds -1 for both.
 */
public final class GridSize {

    public static final GridSize UNSPECIFIED = new GridSize(-1, -1);

    public final int width;
    public final int height;

    static {
        String value = StringConstants.VALUE;
    }

    public GridSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == null) {
            return false;
        } else if (this == object) {
            return true;
        } else if (!(object instanceof GridSize)) {
            return false;
        } else {
            GridSize other = (GridSize) object;
            return width == other.width && height == other.height;
        }
    }

    @Override
    public final int hashCode() {
        // Swaps the 16-bit halves of width and XORs in height: width 2, height 3 gives 131072 ^ 3
        // = 131075; UNSPECIFIED gives -1 ^ -1 = 0.
        return height ^ (width << 16 | width >>> 16);
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

}
