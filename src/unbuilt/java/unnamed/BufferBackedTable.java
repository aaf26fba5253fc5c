/*
 * Exposes a flat table through a value-source interface. Flags and length are read straight from
 * the table on every call, while the three nested records are read lazily. Each ensure method
 * reads its record once and caches either the ABSENT marker or a holder that wraps the record, so
 * later getters and has-checks reuse that holder. Getters return null for an absent record.
 * Equality and hashing use the table's underlying byte buffer, not the decoded records.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferBackedTable extends AbstractValueSource implements LengthProvider {
    public FlatTable2 table;
    public CallStateHolder primaryRecord;
    public CallStateHolder secondaryRecord;
    public CallStateHolder tertiaryRecord;

    @Override
    public final boolean isEmpty() {
        ensurePrimaryRecord();
        return primaryRecord.isPresent();
    }

    @Override
    public final BufferResult getTertiaryRecord() {
        ensureTertiaryRecord();
        return tertiaryRecord.isPresent() ? (ByteBufferBackedResult) tertiaryRecord.get() : null;
    }

    @Override
    public final OptionalDescriptor getPrimaryRecord() {
        ensurePrimaryRecord();
        return primaryRecord.isPresent() ? (NestedRecord) primaryRecord.get() : null;
    }

    @Override
    public final OptionalDescriptor getSecondaryRecord() {
        ensureSecondaryRecord();
        return secondaryRecord.isPresent() ? (NestedRecord) secondaryRecord.get() : null;
    }

    @Override
    public final int getFlags() {
        // Not cached: each call reads the table again.
        return (int) table.flags();
    }

    @Override
    public final int getLength() {
        return (int) table.length();
    }

    @Override
    public final boolean hasOptionalField() {
        // Presence is decided by table field 6 alone, and no record is decoded.
        return TableFields.isFieldPresent(table, 6);
    }

    @Override
    public final boolean hasTertiaryRecord() {
        ensureTertiaryRecord();
        return tertiaryRecord.isPresent();
    }

    @Override
    public final boolean hasSecondaryRecord() {
        ensureSecondaryRecord();
        return secondaryRecord.isPresent();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both sides share the same table, when neither table has a byte buffer, or
        // when the two buffers compare equal; a buffer on only one side makes them unequal.
        boolean result = true;
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                if (BufferBackedTable.class == otherClass) {
                    FlatTable2 otherTable = ((BufferBackedTable) obj).table;
                    FlatTable2 ownTable = this.table;
                    if (ownTable == otherTable) {
                        return result;
                    }
                    ByteBuffer byteBuffer = ownTable.getByteBuffer();
                    ByteBuffer otherBuffer = otherTable.getByteBuffer();
                    if (byteBuffer == null) {
                        if (otherBuffer == null) {
                            return result;
                        }
                    } else if (otherBuffer != null) {
                        // Buffers viewing the same window of the same array are equal without comparing contents.
                        if (byteBuffer.hasArray() && otherBuffer.hasArray() && byteBuffer.array() == otherBuffer.array() && byteBuffer.arrayOffset() == otherBuffer.arrayOffset() && byteBuffer.capacity() == otherBuffer.capacity() && byteBuffer.position() == otherBuffer.position() && byteBuffer.remaining() == otherBuffer.remaining()) {
                            return result;
                        }
                        // ByteBuffer.equals compares the remaining bytes of each buffer, counted
                        // from its position.
                        return byteBuffer.equals(otherBuffer);
                    }
                }
            }
            // Reached for null, for another class, or when only one side has a buffer.
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = table.getByteBuffer();
        // Matches equals: a table with no buffer hashes to 0, like every other table without a
        // buffer, and ByteBuffer.hashCode depends only on the remaining content.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    public final void ensurePrimaryRecord() {
        FlatRecord record;
        // Null means not yet loaded; once set, the field holds ABSENT or a wrapped record, and
        // this method does not read the table again.
        if (primaryRecord == null) {
            // A fresh FlatRecord is filled by the table; a null return means there is no primary
            // record.
            record = table.readPrimary(new FlatRecord());
            CallStateHolder holder;
            if (record == null) {
                holder = AccountNames.ABSENT;
            } else {
                NestedRecord nested = new NestedRecord(record);
                holder = new ByteArrayOptional(nested);
            }
            primaryRecord = holder;
        }
    }

    public final void ensureSecondaryRecord() {
        FlatRecord record;
        if (secondaryRecord == null) {
            // Same one-time pattern as the primary record, but read from the secondary slot.
            record = table.readSecondary(new FlatRecord());
            CallStateHolder holder;
            if (record == null) {
                holder = AccountNames.ABSENT;
            } else {
                NestedRecord nested = new NestedRecord(record);
                holder = new ByteArrayOptional(nested);
            }
            secondaryRecord = holder;
        }
    }

    public final void ensureTertiaryRecord() {
        ThirdRecord thirdRecord;
        if (tertiaryRecord == null) {
            // A null return means the table has no tertiary record.
            thirdRecord = table.readTertiary(new ThirdRecord());
            CallStateHolder holder;
            if (thirdRecord == null) {
                holder = AccountNames.ABSENT;
            } else {
                // Wrapped in a ByteBufferBackedResult instead of a NestedRecord, which is why
                // getTertiaryRecord casts to that type.
                ByteBufferBackedResult backedResult = new ByteBufferBackedResult();
                backedResult.source = thirdRecord;
                holder = new ByteArrayOptional(backedResult);
            }
            tertiaryRecord = holder;
        }
    }
}
