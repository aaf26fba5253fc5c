package unnamed;

public abstract class HashSpreader {
    /**
     * Mixes the high bits of a hash code into the low ones, so masking it to a small power-of-two
     * table still spreads hash codes that differ only in their high bits.
     */
    public static int spread(int hashCode) {
        int mixed = hashCode * 0x9E3779B9;
        return mixed ^ (mixed >>> 16);
    }
}
