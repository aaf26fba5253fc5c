/*
 * ContentStyle that passes on its delegate's insets only for the sides selected in the sides mask
 * and returns zero for the others. Top and bottom use the fixed bits 0x10 and 0x20, while left and
 * right choose a bit by layout direction, so start and end map to physical sides. Equality,
 * hashing and text form are all built from the delegate and the mask.
 */
package unnamed;

public final class SidedInsets implements ContentStyle {
    public ContentStyle delegate;
    public byte sides;

    @Override
    public final int getTop(eu7 insets) {
        int top = (sides & 0x10) != 0
                ? this.delegate.getTop(insets)
                : 0;
        return top;
    }

    @Override
    public final int getRight(eu7 insets, bse from) {
        // With sides = 0x09 (Start), an Ltr direction checks bit 4 and returns 0, while any other
        // direction checks bit 1 and returns the delegate's right inset.
        int rightBit = from == bse.Ltr ? 4 : 1;
        int right = (sides & rightBit) != 0
                ? this.delegate.getRight(insets, from)
                : 0;
        return right;
    }

    @Override
    public final int getBottom(eu7 insets) {
        return (sides & 0x20) != 0
                ? this.delegate.getBottom(insets)
                : 0;
    }

    @Override
    public final int getLeft(eu7 insets, bse from) {
        // Left checks bit 8 for Ltr and bit 2 otherwise, so a mask of 0x0a (Left) passes the left
        // inset in both directions.
        int bit = from == bse.Ltr ? 8 : 2;
        return (sides & bit) != 0
                ? this.delegate.getLeft(insets, from)
                : 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (this != other) {
            if (other instanceof SidedInsets) {
                ContentStyle delegate = this.delegate;
                SidedInsets otherInsets = (SidedInsets) other;
                if (RuntimeUtils.equalsNullSafe(delegate, otherInsets.delegate)
                        && this.sides == otherInsets.sides) {
                    same = true;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }
        } else {
            same = true;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // A null delegate throws here; equal objects still hash alike because both the hash and
        // equals use only the delegate and sides.
        return (this.delegate.hashCode() * 31)
                + Integer.hashCode(this.sides);
    }

    @Override
    public final String toString() {
        ContentStyle delegate = this.delegate;
        byte sides = this.sides;
        StringBuilder sb = new StringBuilder();
        // Each label needs both of its bits, so a mask with only bit 8 prints no name, while 0x3f
        // prints all six names in the order Start, Left, Top, End, Right, Bottom.
        if ((sides & 9) == 9) {
            PlusJoiner.append(sb, "Start");
        }
        if ((sides & 0xa) == 10) {
            PlusJoiner.append(sb, "Left");
        }
        if ((sides & 0x10) == 16) {
            PlusJoiner.append(sb, "Top");
        }
        if ((sides & 6) == 6) {
            PlusJoiner.append(sb, "End");
        }
        if ((sides & 5) == 5) {
            PlusJoiner.append(sb, "Right");
        }
        if ((sides & 0x20) == 32) {
            PlusJoiner.append(sb, "Bottom");
        }
        String sidesText = "WindowInsetsSides(" + sb.toString() + ")";
        return "(" + delegate + " only " + sidesText + ")";
    }
}
