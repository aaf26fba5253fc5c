/*
 * Presents an ElementRef as an Element. Key, child count and children are read straight from the
 * reference, while the type and the child layout are each loaded once into optional caches.
 * getChild makes a new wrapper on every call. Equality and hashing follow the reference's
 * ByteBuffer, not the wrapper's identity.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ItemWrapper extends UnserializableMessage implements Element {
    /**
     * Null until loadType runs; it then holds either ABSENT or a ByteArrayOptional with an
     * ElementTypeView, and is never reloaded.
     */
    public CallStateHolder typeCache;
    /**
     * Null until loadChild runs; it then holds either ABSENT or a ByteArrayOptional with a
     * ChildLayoutView, and is never reloaded.
     */
    public CallStateHolder childCache;
    public final ElementRef item;

    public ItemWrapper(ElementRef item) {
        super();
        this.item = item;
    }

    @Override  // Element
    public final Element getChild(int index) {
        // child fills a fresh ElementRef, and a null return is reported as
        // IndexOutOfBoundsException.
        ElementRef ref = new ElementRef();
        ElementRef child = this.item.child(ref, index);
        if(child == null) {
            throw new IndexOutOfBoundsException();
        }

        return new ItemWrapper(child);
    }

    @Override  // Element
    public final int getCount() {
        return this.item.childCount();
    }

    @Override  // Element
    public final String getKey() {
        return this.item.key();
    }

    @Override  // Element
    public final ChildLayout getChildLayout() {
        // The first load decides every later answer; for example, when layout finds nothing, this
        // and later calls return null without asking the item again.
        this.loadChild();
        CallStateHolder cache = this.childCache;
        return cache.isPresent() ? (ChildLayoutView)cache.get() : null;
    }

    @Override  // Element
    public final ElementType getType() {
        this.loadType();
        CallStateHolder cache = this.typeCache;
        return cache.isPresent() ? (ElementTypeView)cache.get() : null;
    }

    @Override  // Element
    public final boolean hasChild() {
        this.loadChild();
        return this.childCache.isPresent();
    }

    @Override  // Element
    public final boolean hasKey() {
        return this.item.key() != null;
    }

    @Override  // Element
    public final boolean hasType() {
        this.loadType();
        return this.typeCache.isPresent();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if(this != other) {
            if(other != null && (ItemWrapper.class == other.getClass())) {
                ElementRef otherItem = ((ItemWrapper)other).item;
                if(this.item == otherItem) {
                    return true;
                }

                // Two null buffers count as equal, while one null and one non-null buffer do not.
                ByteBuffer buffer = this.item.getByteBuffer();
                ByteBuffer otherBuffer = otherItem.getByteBuffer();
                if(buffer == null) {
                    if(otherBuffer == null) {
                        result = true;
                    }
                }
                else if(otherBuffer != null) {
                    // Buffers that share the backing array, offset, capacity, position and
                    // remaining count are equal without a content check. Otherwise
                    // ByteBuffer.equals compares the remaining bytes.
                    if(!buffer.hasArray() || !otherBuffer.hasArray() || buffer.array() != otherBuffer.array() || buffer.arrayOffset() != otherBuffer.arrayOffset() || buffer.capacity() != otherBuffer.capacity() || buffer.position() != otherBuffer.position() || buffer.remaining() != otherBuffer.remaining()) {
                        result = buffer.equals(otherBuffer);
                    }
                    else {
                        result = true;
                    }
                }

                return result;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: a null buffer hashes to 0, and other buffers use
        // ByteBuffer.hashCode, which depends on their remaining bytes, so buffers equal by content
        // hash alike.
        ByteBuffer byteBuffer = this.item.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    public final void loadChild() {
        if(this.childCache == null) {
            ItemTable table = new ItemTable();
            ItemTable found = this.item.layout(table);
            CallStateHolder cache;
            if(found == null) {
                // A not-found result is cached as ABSENT, so a missing layout is not looked up
                // again.
                cache = AccountNames.ABSENT;
            }
            else {
                ChildLayoutView layout = new ChildLayoutView(found);
                layout.table = found;
                cache = new ByteArrayOptional(layout);
            }

            this.childCache = cache;
        }
    }

    public final void loadType() {
        if(this.typeCache == null) {
            FlatRecord record = new FlatRecord();
            FlatRecord found = this.item.type(record);
            CallStateHolder cache;
            if(found == null) {
                // A missing type is cached as ABSENT too, so type is asked at most once per
                // wrapper.
                cache = AccountNames.ABSENT;
            }
            else {
                ElementTypeView type = new ElementTypeView(found);
                type.record = found;
                cache = new ByteArrayOptional(type);
            }

            this.typeCache = cache;
        }
    }
}
