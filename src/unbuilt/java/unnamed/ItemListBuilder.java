/*
 * Builder that appends a non-null ProtoMessage32 to the Z list of its ListMessage2, making the
 * builder instance and the list mutable before adding.
 */
package unnamed;

import java.util.Objects;

public final class ItemListBuilder extends MessageBuilder2 implements c2h {
    public ItemListBuilder(dib holder) {
        super(holder);
    }

    public void addItem(ProtoMessage32 value) {
        this.ensureMutable();
        ListMessage2 base = (ListMessage2) this.instance;
        base.getClass();
        Objects.requireNonNull(value);
        base.ensureItemsMutable();
        base.Z.add(value);
    }
}
