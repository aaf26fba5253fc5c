package unnamed;

public abstract class BitSpreader {
    public static final int spreadBits(int i) {
        int lowBits = i & 306783378;
        int highBits = i & 613566756;
        int otherBits = i & -920350135;
        return otherBits | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits);
    }
}
