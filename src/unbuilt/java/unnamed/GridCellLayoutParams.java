/*
 * Margin layout parameters extended with a row and a column AlignmentSpec. Two instances are
 * equal, and hash alike, when their row and column specs are equal; width, height and margins play
 * no part. The static constants are plain integer codes assigned in the static block.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridCellLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int BASELINE;
    public static final int BOTTOM;
    public static final int CENTER;
    public static final int CENTER_VERTICAL;
    public static final int DEFAULT_VALUE;
    public static final int END;
    public static final int FILL;
    public static final int LEFT;
    public static final int RIGHT;
    public static final int START;
    public static final int STRETCH;
    public static final int TOP;
    public static final int WRAP;

    static {
        // Evaluates to 1, since -2147483647 minus -2147483648 is 1.
        DEFAULT_VALUE = -2147483647 - Integer.MIN_VALUE;
        CENTER = 0x2;
        START = 0x3;
        END = 0x4;
        FILL = 0x5;
        BASELINE = 0x6;
        TOP = 0x7;
        BOTTOM = 0x8;
        LEFT = 0x9;
        RIGHT = 0xb;
        WRAP = 0xc;
        STRETCH = 0xd;
        CENTER_VERTICAL = 0xa;
    }

    /**
     * This constructor and the two that follow start rowSpec and columnSpec as UNSPECIFIED until
     * they are assigned.
     */
    public GridCellLayoutParams(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridCellLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridCellLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Starts at -2 by -2, wrap content, with every margin set to Integer.MIN_VALUE. The first
     * argument becomes columnSpec and the second becomes rowSpec.
     */
    public GridCellLayoutParams(final AlignmentSpec alignmentSpec, final AlignmentSpec alignmentSpec2) {
        super(-2, -2);
        this.rowSpec = AlignmentSpec.UNSPECIFIED;
        this.columnSpec = AlignmentSpec.UNSPECIFIED;
        this.setMargins(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.columnSpec = alignmentSpec;
        this.rowSpec = alignmentSpec2;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof GridCellLayoutParams && this.rowSpec.equals(((GridCellLayoutParams) o).rowSpec)
                && this.columnSpec.equals(((GridCellLayoutParams) o).columnSpec));
    }

    @Override
    public final int hashCode() {
        // Combines column then row with factor 31, so it stays consistent with equals, which
        // compares the same two specs.
        return this.columnSpec.hashCode() * 31 + this.rowSpec.hashCode();
    }

    @Override
    public final void setBaseAttributes(final TypedArray typedArray, final int n, final int n2) {
        this.width = typedArray.getLayoutDimension(n, -2);
        this.height = typedArray.getLayoutDimension(n2, -2);
    }

    public AlignmentSpec rowSpec = AlignmentSpec.UNSPECIFIED;
    public AlignmentSpec columnSpec = AlignmentSpec.UNSPECIFIED;
}
