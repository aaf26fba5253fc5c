/*
 * Immutable record of a title, an enabled flag, a kind code and a Supplier, all fixed at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class ItemDescriptor {
    public final Supplier factory;
    public final boolean enabled;
    public final byte kind;
    public final String title;

    public ItemDescriptor(String title, boolean enabled, int kind, Supplier factory) {
        this.title = title;
        this.enabled = enabled;
        // kind is narrowed to a byte, so values outside -128..127 wrap, e.g. 300 becomes 44.
        this.kind = (byte) kind;
        this.factory = factory;
    }
}
