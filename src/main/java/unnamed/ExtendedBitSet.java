/*
 * A growable bit set built as a chain of 64-bit nodes. An index above 63 is passed to the next
 * node minus 64, and nodes are created on demand. insertBit and removeBit shift every later index
 * up or down by one, carrying bits across node boundaries. countBitsBefore sums set bits below an
 * index across the chain.
 */
package unnamed;

public final class ExtendedBitSet {
    /**
     * Holds indexes 0 to 63 of this node, with index i at bit i.
     */
    public long bits;
    /**
     * Holds indexes from 64 up, lowered by 64. It stays null until a call reaches past 63.
     */
    public ExtendedBitSet next;

    public ExtendedBitSet() {
        this.bits = 0L;
    }

    public final void clearAll() {
        this.bits = 0L;
        ExtendedBitSet next = this.next;
        if (next != null) {
            next.clearAll();
        }
    }

    public final boolean getBit(int i) {
        if (i < 64) {
            return (this.bits & (1L << i)) != 0;
        }
        // Even a read past 63 creates the next node, so reading can grow the chain.
        ensureNext();
        return this.next.getBit(i - 64);
    }

    public final void insertBit(int i, boolean value) {
        if (i < 64) {
            long word = this.bits;
            // The top bit is pushed out by the shift and becomes index 0 of the next node.
            boolean carry = (word & Long.MIN_VALUE) != 0;
            long lowMask = (1L << i) - 1;
            // Bits at i and above move up one place and lower bits stay. For example, 0b101 with i
            // of 1 becomes 0b1001 before index i is written.
            this.bits = ((word & (~lowMask)) << 1) | (word & lowMask);
            if (value) {
                setBit(i);
            } else {
                clearBit(i);
            }
            // An existing next node is shifted even when carry is false, so its indexes stay
            // aligned after this node.
            if (carry || this.next != null) {
                ensureNext();
                this.next.insertBit(0, carry);
                return;
            }
            return;
        }
        ensureNext();
        this.next.insertBit(i - 64, value);
    }

    public final void setBit(int i) {
        if (i < 64) {
            this.bits |= 1L << i;
        } else {
            ensureNext();
            this.next.setBit(i - 64);
        }
    }

    @Override
    public final String toString() {
        ExtendedBitSet extendedBitSet = this.next;
        if (extendedBitSet == null) {
            return Long.toBinaryString(this.bits);
        }
        // Prints the highest node first, with xx between words. Leading zeros of each word are
        // dropped.
        return extendedBitSet.toString() + "xx" + Long.toBinaryString(this.bits);
    }

    public final void clearBit(int i) {
        if (i < 64) {
            this.bits &= ~(1L << i);
            return;
        }
        // Unlike setBit, this creates no node, because a missing node already holds no set bits.
        ExtendedBitSet extendedBitSet = this.next;
        if (extendedBitSet != null) {
            extendedBitSet.clearBit(i - 64);
        }
    }

    public final void ensureNext() {
        if (this.next == null) {
            this.next = new ExtendedBitSet();
        }
    }

    public final boolean removeBit(int i) {
        if (i < 64) {
            long mask = 1L << i;
            long word = this.bits;
            boolean wasSet = (word & mask) != 0;
            long cleared = word & (~mask);
            this.bits = cleared;
            long lowMask = mask - 1;
            // Bits above i move down one. Bit 63 ends up zero, because the bit rotated into it is
            // always cleared or masked off.
            this.bits = (cleared & lowMask) | Long.rotateRight(cleared & (~lowMask), 1);
            ExtendedBitSet extendedBitSet = this.next;
            if (extendedBitSet != null) {
                // Index 0 of the next node fills the freed top bit, and removing it there shifts
                // the rest of the chain down.
                boolean bit = extendedBitSet.getBit(0);
                if (bit) {
                    setBit(63);
                }
                extendedBitSet.removeBit(0);
            }
            return wasSet;
        }
        ensureNext();
        return this.next.removeBit(i - 64);
    }

    /**
     * Counts set bits at indexes below i. For example, bits 0b1011 with i of 2 give 2.
     */
    public final int countBitsBefore(int i) {
        int bitCount;
        if (this.next == null) {
            long word = this.bits;
            if (i >= 64) {
                bitCount = Long.bitCount(word);
            } else {
                bitCount = Long.bitCount(word & ((1L << i) - 1));
            }
        } else if (i < 64) {
            bitCount = Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            bitCount = Long.bitCount(this.bits);
            bitCount += this.next.countBitsBefore(i - 64);
        }
        return bitCount;
    }
}
