/*
 * Wraps one FlatTableView and exposes twenty of its fields through has and get accessors, decoding
 * each field on first use. Every hasFieldN and getFieldN calls ensureFieldN first, which fills the
 * matching Optional2 cache once. After that, both methods answer from the cache. Most fields
 * decode to a NestedRecord over a FlatRecord; field28 uses a CachedPolicyState over a
 * MetadataTable, and field46 an ActorStateImpl over a FlatBuffer. Equality and hashing ignore the
 * caches and look only at the table's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

// Each accessor reads its table field once and caches the result as an optional.
public final class LazyPropertyHolder extends UnserializableMessage implements ElementMessage {
    /**
     * Must be set before any accessor, equals or hashCode runs, since all of them dereference it.
     * The caches are not cleared when this field is reassigned, so fields already read keep the
     * values taken from the earlier table.
     */
    public FlatTableView table;
    /**
     * In each cache field, null means the table has not yet been read for that field.
     * AccountNames.ABSENT records that the read found nothing, and a ByteArrayOptional holds the
     * decoded wrapper.
     */
    public Optional2 field4;
    public Optional2 field32;
    public Optional2 field10;
    public Optional2 field48;
    public Optional2 field12;
    public Optional2 field46;
    public Optional2 field14;
    public Optional2 field16;
    public Optional2 field18;
    public Optional2 field20;
    public Optional2 field22;
    public Optional2 field24;
    public Optional2 field26;
    public Optional2 field28;
    public Optional2 field8;
    public Optional2 field44;
    public Optional2 field6;
    public Optional2 field30;
    public Optional2 field50;
    public Optional2 field52;

    /**
     * Reads only while the cache is null, so once a value is stored the table is never visited
     * again for this field. Each read hands a fresh FlatRecord to the visitor. A null return marks
     * the field absent; anything else is wrapped in a NestedRecord inside a ByteArrayOptional. If
     * visitField4 throws, the cache stays null and the next call tries again.
     */
    public final void ensureField4() {
        if (field4 == null) {
            final FlatRecord flatRecord = this.table.visitField4(new FlatRecord());
            field4 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField6() {
        if (field6 == null) {
            final FlatRecord flatRecord = this.table.visitField6(new FlatRecord());
            field6 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField8() {
        if (field8 == null) {
            final FlatRecord flatRecord = this.table.visitField8(new FlatRecord());
            field8 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField10() {
        if (field10 == null) {
            final FlatRecord flatRecord = this.table.visitField10(new FlatRecord());
            field10 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField12() {
        if (field12 == null) {
            final FlatRecord flatRecord = this.table.visitField12(new FlatRecord());
            field12 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField14() {
        if (field14 == null) {
            final FlatRecord flatRecord = this.table.visitField14(new FlatRecord());
            field14 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField16() {
        if (field16 == null) {
            final FlatRecord flatRecord = this.table.visitField16(new FlatRecord());
            field16 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField18() {
        if (field18 == null) {
            final FlatRecord flatRecord = this.table.visitField18(new FlatRecord());
            field18 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField20() {
        if (field20 == null) {
            final FlatRecord flatRecord = this.table.visitField20(new FlatRecord());
            field20 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField22() {
        if (field22 == null) {
            final FlatRecord flatRecord = this.table.visitField22(new FlatRecord());
            field22 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField24() {
        if (field24 == null) {
            final FlatRecord flatRecord = this.table.visitField24(new FlatRecord());
            field24 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField26() {
        if (field26 == null) {
            final FlatRecord flatRecord = this.table.visitField26(new FlatRecord());
            field26 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField28() {
        if (field28 == null) {
            // Unlike the FlatRecord fields, the visitor here gets a fresh MetadataTable, and a
            // present value is wrapped as CachedPolicyState, which getField28 later casts back.
            final MetadataTable metadataTable = this.table.visitField28(new MetadataTable());
            field28 = (metadataTable == null) ? AccountNames.ABSENT : new ByteArrayOptional(new CachedPolicyState(metadataTable));
        }
    }

    public final void ensureField30() {
        if (field30 == null) {
            final FlatRecord flatRecord = this.table.visitField30(new FlatRecord());
            field30 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField32() {
        if (field32 == null) {
            final FlatRecord flatRecord = this.table.visitField32(new FlatRecord());
            field32 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField44() {
        if (field44 == null) {
            final FlatRecord flatRecord = this.table.visitField44(new FlatRecord());
            field44 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField46() {
        if (field46 == null) {
            // The ActorStateImpl is filled in by hand: it gets the returned FlatBuffer as its
            // source before being cached. getField46 casts it back to ActorStateImpl.
            final FlatBuffer flatBuffer = this.table.visitField46(new FlatBuffer());
            if (flatBuffer == null) {
                field46 = AccountNames.ABSENT;
            } else {
                final ActorStateImpl actorState = new ActorStateImpl();
                actorState.source = flatBuffer;
                field46 = new ByteArrayOptional(actorState);
            }
        }
    }

    public final void ensureField48() {
        if (field48 == null) {
            final FlatRecord flatRecord = this.table.visitField48(new FlatRecord());
            field48 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField50() {
        if (field50 == null) {
            final FlatRecord flatRecord = this.table.visitField50(new FlatRecord());
            field50 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    public final void ensureField52() {
        if (field52 == null) {
            final FlatRecord flatRecord = this.table.visitField52(new FlatRecord());
            field52 = (flatRecord == null) ? AccountNames.ABSENT : new ByteArrayOptional(new NestedRecord(flatRecord));
        }
    }

    @Override
    public final boolean hasField4() {
        // After the first call, presence is answered from the cached optional, so repeated calls
        // reuse the single table read.
        ensureField4();
        return field4.isPresent();
    }

    /**
     * The order of hasFieldN and getFieldN calls does not matter: whichever runs first fills the
     * cache and the other reuses it.
     */
    @Override
    public final boolean hasField6() {
        ensureField6();
        return field6.isPresent();
    }

    @Override
    public final boolean hasField8() {
        ensureField8();
        return field8.isPresent();
    }

    @Override
    public final boolean hasField10() {
        ensureField10();
        return field10.isPresent();
    }

    @Override
    public final boolean hasField12() {
        ensureField12();
        return field12.isPresent();
    }

    @Override
    public final boolean hasField14() {
        ensureField14();
        return field14.isPresent();
    }

    @Override
    public final boolean hasField16() {
        ensureField16();
        return field16.isPresent();
    }

    @Override
    public final boolean hasField18() {
        ensureField18();
        return field18.isPresent();
    }

    @Override
    public final boolean hasField20() {
        ensureField20();
        return field20.isPresent();
    }

    @Override
    public final boolean hasField22() {
        ensureField22();
        return field22.isPresent();
    }

    @Override
    public final boolean hasField24() {
        ensureField24();
        return field24.isPresent();
    }

    @Override
    public final boolean hasField26() {
        ensureField26();
        return field26.isPresent();
    }

    @Override
    public final boolean hasField28() {
        ensureField28();
        return field28.isPresent();
    }

    @Override
    public final boolean hasField30() {
        ensureField30();
        return field30.isPresent();
    }

    @Override
    public final boolean hasField32() {
        ensureField32();
        return field32.isPresent();
    }

    @Override
    public final boolean hasField44() {
        ensureField44();
        return field44.isPresent();
    }

    @Override
    public final boolean hasField46() {
        ensureField46();
        return field46.isPresent();
    }

    @Override
    public final boolean hasField48() {
        ensureField48();
        return field48.isPresent();
    }

    @Override
    public final boolean hasField50() {
        ensureField50();
        return field50.isPresent();
    }

    @Override
    public final boolean hasField52() {
        ensureField52();
        return field52.isPresent();
    }

    /**
     * Returns null rather than throwing when the field is absent. The cast to NestedRecord matches
     * what ensureField4 stores, so caching any other wrapper type there would make this throw
     * ClassCastException.
     */
    @Override
    public final LazyBytesView getField4() {
        ensureField4();
        return field4.isPresent() ? (NestedRecord) field4.get() : null;
    }

    @Override
    public final LazyBytesView getField6() {
        ensureField6();
        return field6.isPresent() ? (NestedRecord) field6.get() : null;
    }

    @Override
    public final LazyBytesView getField8() {
        ensureField8();
        return field8.isPresent() ? (NestedRecord) field8.get() : null;
    }

    @Override
    public final LazyBytesView getField10() {
        ensureField10();
        return field10.isPresent() ? (NestedRecord) field10.get() : null;
    }

    @Override
    public final LazyBytesView getField12() {
        ensureField12();
        return field12.isPresent() ? (NestedRecord) field12.get() : null;
    }

    @Override
    public final LazyBytesView getField14() {
        ensureField14();
        return field14.isPresent() ? (NestedRecord) field14.get() : null;
    }

    @Override
    public final LazyBytesView getField16() {
        ensureField16();
        return field16.isPresent() ? (NestedRecord) field16.get() : null;
    }

    @Override
    public final LazyBytesView getField18() {
        ensureField18();
        return field18.isPresent() ? (NestedRecord) field18.get() : null;
    }

    @Override
    public final LazyBytesView getField20() {
        ensureField20();
        return field20.isPresent() ? (NestedRecord) field20.get() : null;
    }

    @Override
    public final LazyBytesView getField22() {
        ensureField22();
        return field22.isPresent() ? (NestedRecord) field22.get() : null;
    }

    @Override
    public final LazyBytesView getField24() {
        ensureField24();
        return field24.isPresent() ? (NestedRecord) field24.get() : null;
    }

    @Override
    public final LazyBytesView getField26() {
        ensureField26();
        return field26.isPresent() ? (NestedRecord) field26.get() : null;
    }

    /**
     * Declared to return PolicyState. The value is the CachedPolicyState built in ensureField28,
     * or null when the table had none.
     */
    @Override
    public final PolicyState getField28() {
        ensureField28();
        return field28.isPresent() ? (CachedPolicyState) field28.get() : null;
    }

    @Override
    public final LazyBytesView getField30() {
        ensureField30();
        return field30.isPresent() ? (NestedRecord) field30.get() : null;
    }

    @Override
    public final LazyBytesView getField32() {
        ensureField32();
        return field32.isPresent() ? (NestedRecord) field32.get() : null;
    }

    @Override
    public final LazyBytesView getField44() {
        ensureField44();
        return field44.isPresent() ? (NestedRecord) field44.get() : null;
    }

    /**
     * Declared to return ActorStateProvider. The value is the ActorStateImpl from ensureField46,
     * or null when the field is absent.
     */
    @Override
    public final ActorStateProvider getField46() {
        ensureField46();
        return field46.isPresent() ? (ActorStateImpl) field46.get() : null;
    }

    @Override
    public final LazyBytesView getField48() {
        ensureField48();
        return field48.isPresent() ? (NestedRecord) field48.get() : null;
    }

    @Override
    public final LazyBytesView getField50() {
        ensureField50();
        return field50.isPresent() ? (NestedRecord) field50.get() : null;
    }

    @Override
    public final LazyBytesView getField52() {
        ensureField52();
        return field52.isPresent() ? (NestedRecord) field52.get() : null;
    }

    /**
     * Two holders are equal when they share the same table object or their buffers match. The
     * per-field caches play no part, so holders that have read different fields can still be
     * equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Compares exact runtime classes, so an object of any other type compares unequal even if
        // it wraps an equal table.
        if (!LazyPropertyHolder.class.equals(object.getClass())) {
            return false;
        }
        final FlatTableView otherTable = ((LazyPropertyHolder) object).table;
        final FlatTableView ownTable = this.table;
        if (ownTable == otherTable) {
            return true;
        }
        // Two null buffers compare equal and a single null buffer compares unequal, which stays
        // consistent with hashCode returning 0 for a null buffer.
        final ByteBuffer ownBuffer = ownTable.getByteBuffer();
        final ByteBuffer otherBuffer = otherTable.getByteBuffer();
        if (ownBuffer == null) {
            return otherBuffer == null;
        }
        if (otherBuffer == null) {
            return false;
        }
        // Buffers viewing the same region of the same array are equal without comparing contents.
        if (ownBuffer.hasArray() && otherBuffer.hasArray() && ownBuffer.array() == otherBuffer.array()
                && ownBuffer.arrayOffset() == otherBuffer.arrayOffset()
                && ownBuffer.capacity() == otherBuffer.capacity()
                && ownBuffer.position() == otherBuffer.position()
                && ownBuffer.remaining() == otherBuffer.remaining()) {
            // For example, two heap buffers over one array, both with offset 0, capacity 64,
            // position 16 and 32 bytes remaining, cover the same bytes, so this returns true
            // without comparing those 32 bytes.
            return true;
        }
        // ByteBuffer.equals compares only the bytes from position to limit, so buffers with
        // different capacities or offsets still match when their remaining contents agree.
        return ownBuffer.equals(otherBuffer);
    }

    @Override
    public final int hashCode() {
        // Uses the buffer's own hash, which depends on its remaining bytes, so equal buffers give
        // equal hashes. Moving the buffer's position or changing its contents changes the hash of
        // a holder already stored in a hash-based collection.
        ByteBuffer byteBuffer = this.table.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
