/*
 * Turns an alignment code (0 undefined, 1 leading, 2 trailing, 3 center, 4 baseline, anything else
 * fill) into child offsets. b gives baseline its own s4c, and e returns padding only for code 5.
 */
package unnamed;

import android.view.View;

public final class FlexAlignmentPolicy extends t4c {
    public final byte alignment;

    public FlexAlignmentPolicy(byte alignment) {
        this.alignment = alignment;
    }

    @Override
    public final y4c b() {
        return this.alignment != 4 ? super.b() : new s4c();
    }

    @Override
    public final String c() {
        byte b = this.alignment;
        switch (b) {
            case 1:
                return "LEADING";
            case 2:
                return "TRAILING";
            case 3:
                return "CENTER";
            case 4:
                return "BASELINE";
            default:
                return b != 0 ? "FILL" : "UNDEFINED";
        }
    }

    @Override
    public final int d(View view, int size) {
        byte b = this.alignment;
        // Code 0 gives Integer.MIN_VALUE, 2 gives the full size, 3 gives half of it (101 >> 1 is
        // 50), and every other code, baseline included, gives 0.
        return b != 0 ? b == 2 ? size : b == 3 ? size >> 1 : 0 : Integer.MIN_VALUE;
    }

    @Override
    public final int e(int size, int padding) {
        return this.alignment == 5 ? padding : size;
    }

    @Override
    public final int a(View view, int size, int padding) {
        byte b = this.alignment;
        if (b != 1) {
            if (b == 2) {
                return size;
            }
            if (b == 3) {
                return size >> 1;
            }
            // Here code 0 and codes above 4 give Integer.MIN_VALUE, while code 1 and a baseline
            // view that is GONE give 0.
            if (b != 4) {
                return Integer.MIN_VALUE;
            }
            if (view.getVisibility() != View.GONE) {
                int baseline = view.getBaseline();
                // A view that reports no baseline (-1) yields Integer.MIN_VALUE.
                return baseline != -1 ? baseline : Integer.MIN_VALUE;
            }
        }
        return 0;
    }
}
