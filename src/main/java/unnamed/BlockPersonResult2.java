/*
 * Immutable value holding one block zookie string, with equality, hash code and string form all
 * based on that single field.
 */
package unnamed;

public final class BlockPersonResult2 {
    public final String blockZookie;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockPersonResult2)) return false;
        BlockPersonResult2 that = (BlockPersonResult2) other;
        // Throws NullPointerException if this result was built with a null zookie.
        return this.blockZookie.equals(that.blockZookie);
    }

    public final int hashCode() {
        // Also throws NullPointerException for a null zookie.
        return this.blockZookie.hashCode();
    }

    public final String toString() {
        return "BlockPersonResult(blockZookie=" + this.blockZookie + ")";
    }

    public BlockPersonResult2(String zookie) {
        this.blockZookie = zookie;
    }
}
