/*
 * Lazily reads two optional values from a TrailerTable and caches each one, so readFirst and
 * readSecond run at most once per instance. Each has and get method loads its value before reading
 * the cache. Equality and hashing ignore the caches and depend only on the source's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder3 extends AbstractValueSource implements LazyMessageProvider {
    public final TrailerTable source;
    /**
     * Null until the matching load method runs; afterwards ABSENT or a PresentValue, so a null
     * read result is cached too and not retried.
     */
    public ByteArrayOptional cachedResultA;
    public ByteArrayOptional cachedResultB;

    public ByteBufferHolder3(TrailerTable source) {
        this.source = source;
    }

    @Override
    public final boolean hasFirstValue() {
        loadFirstValue();
        return cachedResultA.isPresent();
    }

    @Override
    public final ValueState getFirstValue() {
        loadFirstValue();
        return (cachedResultA.isPresent() ? (ValueWrapper) cachedResultA.get() : null);
    }

    @Override
    public final boolean hasSecondValue() {
        loadSecondValue();
        return cachedResultB.isPresent();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                // Requires the exact class. Identical sources are equal and two null buffers are
                // equal, while one null buffer against a non-null one falls through to false.
                if (ByteBufferHolder3.class == otherClass) {
                    TrailerTable otherSource = ((ByteBufferHolder3) o).source;
                    TrailerTable ownSource = this.source;
                    if (ownSource == otherSource) {
                        return result;
                    }

                    ByteBuffer ownBuffer = ownSource.getByteBuffer();
                    ByteBuffer otherBuffer = otherSource.getByteBuffer();
                    if (ownBuffer == null) {
                        if (otherBuffer == null) {
                            return result;
                        }
                    } else if (otherBuffer != null) {
                        // Shortcut: the same backing array with matching offset, capacity,
                        // position and remaining means the same bytes; otherwise ByteBuffer.equals
                        // compares the remaining elements.
                        if (ownBuffer.hasArray() && otherBuffer.hasArray() && ownBuffer.array() == otherBuffer.array() && ownBuffer.arrayOffset() == otherBuffer.arrayOffset() && ownBuffer.capacity() == otherBuffer.capacity() && ownBuffer.position() == otherBuffer.position() && ownBuffer.remaining() == otherBuffer.remaining()) {
                            return result;
                        }

                        return ownBuffer.equals(otherBuffer);
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.source.getByteBuffer();
        // A null buffer hashes to 0; ByteBuffer.hashCode depends on the remaining content, which
        // keeps it in step with the content-based equals above.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final ValueState getSecondValue() {
        loadSecondValue();
        return (cachedResultB.isPresent() ? (ValueWrapper) cachedResultB.get() : null);
    }

    public final void loadFirstValue() {
        if (cachedResultA == null) {
            // The source is given a fresh ProgressModel on each load.
            ProgressModel model = new ProgressModel();
            ProgressModel result = source.readFirst(model);
            ByteArrayOptional optional = (result == null) ? AccountNames.ABSENT
                    : new PresentValue(new ValueWrapper(result));
            cachedResultA = optional;
        }
    }

    public final void loadSecondValue() {
        if (cachedResultB == null) {
            ProgressModel model = new ProgressModel();
            ProgressModel result = source.readSecond(model);
            ByteArrayOptional optional = (result == null) ? AccountNames.ABSENT
                    : new PresentValue(new ValueWrapper(result));
            cachedResultB = optional;
        }
    }
}
