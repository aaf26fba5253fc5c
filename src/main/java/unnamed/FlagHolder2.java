/*
 * Bit-flag base class: addFlags ORs bits in, and hasFlags is true only when every requested bit is
 * set.
 */
package unnamed;

public abstract class FlagHolder2 {
    public int flags;

    public final boolean hasFlags(int flags) {
        // With flags 0b101, hasFlags(0b100) is true and hasFlags(0b110) is false; hasFlags(0) is
        // always true.
        return (this.flags & flags) == flags;
    }

    public final void addFlags(int flags) {
        this.flags = flags | this.flags;
    }
}
