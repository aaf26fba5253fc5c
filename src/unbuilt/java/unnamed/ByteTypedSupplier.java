/*
 * Serializable supplier that returns a new list on each call: ListFactory.create() for a nonzero
 * kind, otherwise an ArrayList of capacity 2.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ByteTypedSupplier implements ObjectSupplier, Serializable {
    public final byte kind;

    @Override
    public final Object get() {
        return this.kind != 0 ? ListFactory.create() : new ArrayList(2);
    }

    public ByteTypedSupplier(byte kind) {
        this.kind = kind;
    }
}
