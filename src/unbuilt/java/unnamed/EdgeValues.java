/*
 * Holds per-edge style data in four-slot arrays and maps Edge values onto those slots. fromStyle
 * creates a StyleHolder with the context's config and fresh zero-filled arrays for corner radii,
 * colors and widths. edgeIndex folds edge ordinals 0–5 onto slots 0–3, and setEdgeValue also lets
 * ordinals 6, 7 and 8 write two or all four slots. Two instances are equivalent when all three
 * arrays match element by element.
 */
package unnamed;

import java.util.Arrays;

public final class EdgeValues implements StyleInterfaceExtra {
    public float[] cornerRadii;
    public int[] colors;
    public int[] widths;

    public static StyleHolder fromStyle(ComponentContext2 context) {
        StyleHolder holder = new StyleHolder();
        holder.config = context.config;
        EdgeValues values = new EdgeValues();
        values.cornerRadii = new float[4];
        values.colors = new int[4];
        values.widths = new int[4];
        holder.values = values;
        return holder;
    }

    /**
     * Ordinals 0 and 4 share slot 0, and 2 and 5 share slot 2, so writing through either edge of a
     * pair changes the same entry; any other ordinal is reported and falls back to slot 0.
     */
    public static int edgeIndex(Edge edge) {
        int ordinal = edge.ordinal();
        if (ordinal == 0 || ordinal == 4) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2 || ordinal == 5) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        Assertions.report("Given unsupported edge ", edge.name());
        return 0;
    }

    /**
     * Only four-element arrays are read; any other size goes to Failures.throwIllegalArgument, and
     * 0 is returned if that call returns.
     */
    public static int getEdgeValue(int[] values, Edge edge) {
        if (values.length == 4) {
            return values[edgeIndex(edge)];
        }
        Failures.throwIllegalArgument("Given wrongly sized array");
        return 0;
    }

    /**
     * Ordinal 6 writes slots 0 and 2, 7 writes slots 1 and 3, 8 writes all four, and ordinals
     * above 8 are ignored. There is no size check here, so an array shorter than the slot used
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void setEdgeValue(int[] values, Edge edge, int value) {
        int ordinal = edge.ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
            values[edgeIndex(edge)] = value;
            return;
        }
        if (ordinal != 6) {
            if (ordinal != 7) {
                if (ordinal != 8) {
                    return;
                }
                for (int i = 0; i < 4; i++) {
                    values[i] = value;
                }
                return;
            }
            values[1] = value;
            values[3] = value;
            return;
        }
        values[0] = value;
        values[2] = value;
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // A non-EdgeValues argument throws ClassCastException, and null yields false.
        EdgeValues that = (EdgeValues) other;
        return this == that || (that != null
                && Arrays.equals(this.cornerRadii, that.cornerRadii)
                && Arrays.equals(this.colors, that.colors)
                && Arrays.equals(this.widths, that.widths));
    }
}
