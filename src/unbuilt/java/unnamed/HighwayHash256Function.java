/*
 * Gives every instance of this hash function the same identity: all instances are equal, the hash
 * code is fixed, and toString returns a fixed description.
 */
package unnamed;

public final class HighwayHash256Function extends x2 {

    @Override
    public final boolean equals(Object object) {
        return object instanceof HighwayHash256Function;
    }

    @Override
    public final int hashCode() {
        // The XOR is done in long arithmetic, then the cast keeps only the low 32 bits.
        return (int) (HashOutputLength.LENGTH256.hashCode() ^ 0x2491f7c3ca26dffL);
    }

    @Override
    public final String toString() {
        return "Hashing.highwayHash256(3413860199668551706, 3653351926963427666, 1912387059072419089, 364810686070579622)";
    }

}
