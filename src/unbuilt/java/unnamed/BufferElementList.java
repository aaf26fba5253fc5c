/*
 * Wraps a TableAccessor as an indexed list of records plus one optional payload record. Element
 * lookups read the accessor on every call and wrap the result in a new TransitionData. The payload
 * is read once, on the first isPresent or getValue call through ensureInitialized, and is cached
 * in lazyDelegate. Equality and hashing depend only on the accessor's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferElementList extends AbstractValueSource implements IndexedRecordList {

    public TableAccessor buffer;
    public CallStateHolder lazyDelegate;

    @Override
    public final MediaPlaybackStatus elementAt(int i) {
        FlatTableReader3 flatElement = buffer.getElement(new FlatTableReader3(), i);
        // A null from the accessor for index i becomes an IndexOutOfBoundsException, so callers
        // never receive a null element.
        if (flatElement == null) {
            throw new IndexOutOfBoundsException();
        }
        TransitionData obj = new TransitionData();
        obj.data = flatElement;
        return obj;
    }

    @Override
    public final boolean isPresent() {
        ensureInitialized();
        return lazyDelegate.isPresent();
    }

    @Override
    public final OptionalDescriptor getValue() {
        ensureInitialized();
        // When there is no payload this returns null rather than throwing.
        if (lazyDelegate.isPresent()) {
            return (NestedRecord) lazyDelegate.get();
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BufferElementList.class != o.getClass()) {
            return false;
        }
        TableAccessor otherBuffer = ((BufferElementList) o).buffer;
        TableAccessor ownBuffer = buffer;
        if (ownBuffer == otherBuffer) {
            return true;
        }
        ByteBuffer ownBytes = ownBuffer.getByteBuffer();
        ByteBuffer otherBytes = otherBuffer.getByteBuffer();
        // Two null byte buffers count as equal; one null and one non-null buffer do not.
        if (ownBytes == null) {
            return otherBytes == null;
        }
        if (otherBytes == null) {
            return false;
        }
        // Buffers viewing the same region of the same backing array are equal.
        if (ownBytes.hasArray() && otherBytes.hasArray() && ownBytes.array() == otherBytes.array()
                && ownBytes.arrayOffset() == otherBytes.arrayOffset()
                && ownBytes.capacity() == otherBytes.capacity()
                && ownBytes.position() == otherBytes.position()
                && ownBytes.remaining() == otherBytes.remaining()) {
            return true;
        }
        // Otherwise ByteBuffer.equals compares the remaining bytes element by element.
        return ownBytes.equals(otherBytes);
    }

    @Override
    public final int hashCode() {
        // A null buffer hashes to 0. Otherwise ByteBuffer.hashCode depends only on the remaining
        // content, which agrees with both equality paths above.
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final int size() {
        return this.buffer.length();
    }

    public final void ensureInitialized() {
        CallStateHolder delegate;
        // Runs its body only while lazyDelegate is null. A missing payload stores
        // AccountNames.EMPTY instead of null, so that case is also computed only once, and later
        // changes to the accessor's payload are not seen.
        if (lazyDelegate == null) {
            FlatRecord flatField = buffer.getPayload(new FlatRecord());
            if (flatField == null) {
                delegate = AccountNames.EMPTY;
            } else {
                delegate = new ByteArrayOptional(new NestedRecord(flatField));
            }
            lazyDelegate = delegate;
        }
    }
}
