/*
 * Masks the int three ways, keeps one group, shifts another right one place, and merges
 * left-shifted bits filtered by it.
 */
package unnamed;

public abstract class BitSpreader {
    public static final int spreadBits(int value) {
        int lowBits = value & 306783378;
        int highBits = value & 613566756;
        int otherBits = value & -920350135;
        return otherBits | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits);
    }
}
