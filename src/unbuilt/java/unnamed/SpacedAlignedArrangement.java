/*
 * Lays out child sizes along one axis with a fixed pixel gap. Children are packed from the start
 * edge for left-to-right and from the end edge for right-to-left. Positions are clamped so
 * children stay within totalSize where they fit. Equality, hashing and toString use space and
 * alignment, while getSize reports the separate spacing field.
 */
package unnamed;

public final class SpacedAlignedArrangement implements Arrangement, ArrangementWithSize {
    // The spacing between elements, converted to pixels when arranging.
    public float space;

    // The alignment of the elements.
    public Alignment alignment;

    // The spacing reported by getSize().
    public float spacing;

    @Override
    public final float getSize() {
      return spacing;
    }

    @Override
    public final void arrange(
        Density density,
        int totalSize,
        int[] sizes,
        TextDirection layoutDirection,
        int[] outPositions) {
      // With no children, outPositions is left untouched.
      if (sizes.length == 0) {
        return;
      }

      boolean isRtl = (layoutDirection == TextDirection.Rtl);
      // The gap is converted to whole pixels once through the density and reused for every child.
      int thisSpacing = density.roundToPx(space);
      int remainingSpace;

      if (isRtl) {
        int available = totalSize;
        int spaceNeeded = 0;
        // Each child ends where the previous gap began, clamped at 0. For example, total 100,
        // sizes 20 and 30 and gap 10 give positions 80 and 40, with 30 available.
        for (int i = 0; i < sizes.length; i++) {
          outPositions[i] = Math.max(0, available - sizes[i]);
          spaceNeeded = Math.min(thisSpacing, outPositions[i]);
          available = outPositions[i] - spaceNeeded;
        }
        // Adding back the last gap makes remainingSpace the free room before the last child; in
        // the example above, 30 + 10 = 40.
        remainingSpace = available + spaceNeeded;
      } else {
        int currentOffset = 0;
        int spaceNeeded = 0;
        // Pick the positions until we run out of the available space.
        for (int i = 0; i < sizes.length; i++) {
          int size = sizes[i];
          // Clamping to totalSize - size pulls an overflowing child back to end at the far edge.
          // For example, total 100, sizes 20 and 30 and gap 10 give positions 0 and 30, with 40
          // remaining.
          outPositions[i] = Math.min(currentOffset, totalSize - size);
          // The gap shrinks to whatever room is left after this child, so it never reaches past
          // totalSize.
          spaceNeeded = Math.min(thisSpacing, totalSize - outPositions[i] - size);
          currentOffset = outPositions[i] + size + spaceNeeded;
        }
        // Leave out the spacing added after the last element.
        remainingSpace = totalSize - (currentOffset - spaceNeeded);
      }

      // For Ltr the factor is 0, and for Rtl the offset of remainingSpace cancels to 0, so packed
      // positions stay put. Any other direction shifts every child right by the whole remaining
      // space.
      if (remainingSpace > 0) {
        // Shift the elements by the unused space, depending on the layout direction.
        int offset =
            Math.round(
                remainingSpace
                    / 2.0f
                    * (1.0f + (layoutDirection == TextDirection.Ltr ? -1.0f : 1.0f)));
        if (isRtl) {
          offset -= remainingSpace;
        }
        if (offset != 0) {
          for (int i = 0; i < outPositions.length; i++) {
            outPositions[i] += offset;
          }
        }
      }
    }

    @Override
    public final void arrangeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
      arrange(density, totalSize, sizes, TextDirection.Ltr, outPositions);
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SpacedAlignedArrangement)) return false;

      // Space is compared through DpFormatter.isEqual, and alignment by reference.
      return DpFormatter.isEqual(space, ((SpacedAlignedArrangement) other).space)
          && alignment == ((SpacedAlignedArrangement) other).alignment;
    }

    @Override
    public final int hashCode() {
      int result = Float.hashCode(space);
      // A fixed constant is mixed in after the space hash, so only space and alignment vary the
      // result, matching what equals compares.
      result = 31 * result + 1231;
      result = 31 * result + alignment.hashCode();
      return result;
    }

    @Override
    public final String toString() {
      return "Arrangement#spacedAligned(" + DpFormatter.format(space) + ", " + alignment + ")";
    }
  }
