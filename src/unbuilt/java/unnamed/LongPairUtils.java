/*
 * Rewrites packed 64-bit layout constraints (min/max width and height) unpacked with
 * PackedConstraints and repacked with ConstraintPacker. Two methods swap the width and height
 * bounds for any orientation other than 1, and one clears the minimums.
 */
package unnamed;

public abstract class LongPairUtils {
    // For any orientation other than 1, the width and height bounds trade places
    public static long rotateBits(int orientation, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // With orientation 0, minW 10, maxW 100, minH 20 and maxH 200, the result packs minW 20,
        // maxW 200, minH 10 and maxH 100. With orientation 1 the same four values come back
        // unchanged.
        if (orientation == 1) {
            minWidth = PackedConstraints.minWidth(constraints);
            maxWidth = PackedConstraints.maxWidth(constraints);
            minHeight = PackedConstraints.minHeight(constraints);
            maxHeight = PackedConstraints.maxHeight(constraints);
        } else {
            minWidth = PackedConstraints.minHeight(constraints);
            maxWidth = PackedConstraints.maxHeight(constraints);
            minHeight = PackedConstraints.minWidth(constraints);
            maxHeight = PackedConstraints.maxWidth(constraints);
        }
        return ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * The minimum width always becomes 0, while both maximums are kept. The minimum height is
     * zeroed only for mode 10, so minH 20 stays 20 under mode 3 and becomes 0 under mode 10.
     */
    public static long shiftBits(int mode, long constraints) {
        return ConstraintPacker.pack(0, PackedConstraints.maxWidth(constraints), mode != 10 ? PackedConstraints.minHeight(constraints) : 0, PackedConstraints.maxHeight(constraints));
    }

    /**
     * Same unpack, swap and repack as rotateBits: orientation 1 keeps the order, and every other
     * value swaps width and height bounds.
     */
    public static final long swapHalves(int orientation, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        if (orientation == 1) {
            minWidth = PackedConstraints.minWidth(constraints);
            maxWidth = PackedConstraints.maxWidth(constraints);
            minHeight = PackedConstraints.minHeight(constraints);
            maxHeight = PackedConstraints.maxHeight(constraints);
        } else {
            minWidth = PackedConstraints.minHeight(constraints);
            maxWidth = PackedConstraints.maxHeight(constraints);
            minHeight = PackedConstraints.minWidth(constraints);
            maxHeight = PackedConstraints.maxWidth(constraints);
        }
        return ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
