/*
 * Wraps a ValueTable and exposes its value, whether field 4 is present, and its optional point and
 * progress parts. ensurePoint and ensureProgress decode those parts on first access and cache each
 * as an optional, so later calls do not read the table again. Equality and hash follow the table's
 * ByteBuffer, not the decoded parts.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyTableValue extends UnserializableMessage implements TableValue {
    /**
     * Null until resolved; afterwards it holds AccountNames.INSTANCE when the table has no
     * progress, or a ByteArrayOptional holding a ProgressDelegate.
     */
    public CallStateHolder progressOptional;
    /**
     * Uses the same scheme as progressOptional, but holds a LazyPointValue.
     */
    public CallStateHolder pointOptional;
    public final ValueTable table;

    public LazyTableValue(ValueTable valueTable) {
        this.table = valueTable;
    }

    @Override
    public final boolean hasFourthField() {
        return TableFields.isFieldPresent(this.table, 4);
    }

    @Override
    public final PointValue getPoint() {
        ensurePoint();
        // Returns null instead of throwing when the table has no point.
        return this.pointOptional.isPresent() ? (LazyPointValue) this.pointOptional.get() : null;
    }

    @Override
    public final boolean hasPoint() {
        ensurePoint();
        return this.pointOptional.isPresent();
    }

    @Override
    public final float getValue() {
        return this.table.getValue();
    }

    public final void ensurePoint() {
        if (this.pointOptional == null) {
            FloatPairReader floatPairReader = new FloatPairReader();
            ValueTable valueTable = this.table;
            // getPoint returns null when the point is absent; that result is cached as
            // AccountNames.INSTANCE, so the table is read only once.
            FloatPairReader floatPairReader2 = valueTable.getPoint(floatPairReader);
            if (floatPairReader2 == null) {
                this.pointOptional = AccountNames.INSTANCE;
            } else {
                this.pointOptional = new ByteArrayOptional(new LazyPointValue(floatPairReader2));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LazyTableValue.class != obj.getClass()) {
            return false;
        }
        ValueTable valueTable = this.table;
        ValueTable valueTable2 = ((LazyTableValue) obj).table;
        // The same table instance is equal without reading any buffers.
        if (valueTable == valueTable2) {
            return true;
        }
        ByteBuffer byteBuffer = valueTable.getByteBuffer();
        ByteBuffer byteBuffer2 = valueTable2.getByteBuffer();
        if (byteBuffer == null) {
            return byteBuffer2 == null;
        }
        if (byteBuffer2 == null) {
            return false;
        }
        // Fast path: two views of the same array window are equal without comparing bytes.
        if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares the remaining elements, so buffers at different positions can
        // still be equal.
        return byteBuffer.equals(byteBuffer2);
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.table.getByteBuffer();
        // Returns 0 for a missing buffer, matching equals, which treats two missing buffers as
        // equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean hasProgress() {
        ensureProgress();
        return this.progressOptional.isPresent();
    }

    @Override
    public final ProgressProvider getProgress() {
        ensureProgress();
        return this.progressOptional.isPresent() ? (ProgressDelegate) this.progressOptional.get() : null;
    }

    public final void ensureProgress() {
        if (this.progressOptional == null) {
            FlatTable flatTable = new FlatTable();
            ValueTable valueTable = this.table;
            FlatTable flatTable2 = valueTable.getProgress(flatTable);
            if (flatTable2 == null) {
                this.progressOptional = AccountNames.INSTANCE;
            } else {
                this.progressOptional = new ByteArrayOptional(new ProgressDelegate(flatTable2));
            }
        }
    }
}
