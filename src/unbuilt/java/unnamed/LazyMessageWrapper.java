/*
 * Exposes a flat table message through the ProtoSettings accessors. Each of seven optional
 * sub-records becomes a wrapper object the first time it is asked for. Each of the seven has and
 * get pairs first runs its matching init method, which reads the record once and stores either
 * Absent.INSTANCE or a ByteArrayOptional holding the wrapper. Later calls reuse the stored result,
 * so a get returns the same wrapper each time, or null when the record is missing. Equality and
 * hashing follow the message's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyMessageWrapper extends UnserializableMessage implements ProtoSettings {
    /**
     * Each cache is null until its init method runs, and afterwards holds Absent.INSTANCE or a
     * ByteArrayOptional. Nothing in this class resets a cache once it is set.
     */
    public Optional2 firstCache;
    public Optional2 fourthCache;
    /**
     * Every read, comparison and delegated query goes through this table, so it must be set before
     * any accessor is called.
     */
    public WrappedTable message;
    public Optional2 secondCache;
    public Optional2 seventhCache;
    public Optional2 sixthCache;
    public Optional2 thirdCache;
    public Optional2 fifthCache;

    /**
     * Reads the record into a fresh FlatRecord only while the cache is still null. A null result
     * is cached as Absent.INSTANCE, so a missing record is never read twice.
     */
    public final void initFifthCache() {
        Optional2 cache;
        if (this.fifthCache == null) {
            FlatRecord record = this.message.readFifthRecord(new FlatRecord());
            if (record == null) {
                cache = Absent.INSTANCE;
            } else {
                NestedRecord nestedRecord = new NestedRecord(record);
                cache = new ByteArrayOptional(nestedRecord);
            }
            this.fifthCache = cache;
        }
    }

    /**
     * Same pattern as initFifthCache, applied to the fourth record.
     */
    public final void initFourthCache() {
        Optional2 cache;
        if (this.fourthCache == null) {
            FlatRecord record = this.message.readFourthRecord(new FlatRecord());
            if (record == null) {
                cache = Absent.INSTANCE;
            } else {
                NestedRecord nestedRecord = new NestedRecord(record);
                cache = new ByteArrayOptional(nestedRecord);
            }
            this.fourthCache = cache;
        }
    }

    /**
     * Same pattern, except that the SettingsTable is stored through the source field of a new
     * SharedBufferValue rather than passed to a constructor.
     */
    public final void initSixthCache() {
        Optional2 cache;
        if (this.sixthCache == null) {
            SettingsTable settings = this.message.readSettings(new SettingsTable());
            if (settings == null) {
                cache = Absent.INSTANCE;
            } else {
                SharedBufferValue value = new SharedBufferValue();
                value.source = settings;
                cache = new ByteArrayOptional(value);
            }
            this.sixthCache = cache;
        }
    }

    /**
     * Same pattern as initFifthCache, applied to the third record.
     */
    public final void initThirdCache() {
        Optional2 cache;
        if (this.thirdCache == null) {
            FlatRecord record = this.message.readThirdRecord(new FlatRecord());
            if (record == null) {
                cache = Absent.INSTANCE;
            } else {
                NestedRecord nestedRecord = new NestedRecord(record);
                cache = new ByteArrayOptional(nestedRecord);
            }
            this.thirdCache = cache;
        }
    }

    @Override
    public boolean hasFifthValue() {
        initFifthCache();
        return this.fifthCache.isPresent();
    }

    @Override
    public boolean hasFirstValue() {
        initFirstCache();
        return this.firstCache.isPresent();
    }

    @Override
    public boolean hasFourthValue() {
        initFourthCache();
        return this.fourthCache.isPresent();
    }

    /**
     * Delegates straight to the message and does not touch any cache.
     */
    @Override
    public boolean hasLoadedData() {
        return this.message.hasLoadedData();
    }

    @Override
    public boolean hasSecondValue() {
        initSecondCache();
        return this.secondCache.isPresent();
    }

    @Override
    public boolean hasSeventhValue() {
        initSeventhCache();
        return this.seventhCache.isPresent();
    }

    @Override
    public boolean hasSixthValue() {
        initSixthCache();
        return this.sixthCache.isPresent();
    }

    @Override
    public boolean hasThirdValue() {
        initThirdCache();
        return this.thirdCache.isPresent();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LazyMessageWrapper.class == obj.getClass()) {
            LazyMessageWrapper lazyMessageWrapper = (LazyMessageWrapper) obj;
            WrappedTable table = this.message;
            WrappedTable otherTable = lazyMessageWrapper.message;
            // The same table object needs no buffer comparison.
            if (table == otherTable) {
                return true;
            }
            ByteBuffer byteBuffer = table.getByteBuffer();
            ByteBuffer byteBuffer2 = otherTable.getByteBuffer();
            // Two missing buffers count as equal; exactly one missing means the objects are not
            // equal.
            if (byteBuffer == null) {
                return byteBuffer2 == null;
            }
            if (byteBuffer2 == null) {
                return false;
            }
            // Shortcut: two views over the same array with the same offset, capacity, position and
            // remaining count must hold the same bytes.
            if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                return true;
            }
            // ByteBuffer.equals compares only the remaining bytes, so the two positions affect the
            // result.
            return byteBuffer.equals(byteBuffer2);
        }
        return false;
    }

    /**
     * The cast must match the type that initFifthCache stores, NestedRecord. The same holds for
     * every other getter and its init method.
     */
    @Override
    public LazyBytesView getFifthValue() {
        initFifthCache();
        return this.fifthCache.isPresent() ? (NestedRecord) this.fifthCache.get() : null;
    }

    @Override
    public LazyBytesView getFourthValue() {
        initFourthCache();
        return this.fourthCache.isPresent() ? (NestedRecord) this.fourthCache.get() : null;
    }

    @Override
    public LazyMessageProvider getSeventhValue() {
        initSeventhCache();
        return this.seventhCache.isPresent() ? (ByteBufferHolder3) this.seventhCache.get() : null;
    }

    @Override
    public SettingsSource getSixthValue() {
        initSixthCache();
        return this.sixthCache.isPresent() ? (SharedBufferValue) this.sixthCache.get() : null;
    }

    @Override
    public LazyBytesView getThirdValue() {
        initThirdCache();
        return this.thirdCache.isPresent() ? (NestedRecord) this.thirdCache.get() : null;
    }

    @Override
    public int getPresentationMode() {
        // Maps the raw values 0 to 3 onto 1 to 4, and anything else onto 1. A raw 2 gives 3, and
        // both a raw 0 and a raw 7 give 1.
        switch (this.message.presentationMode()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public ProgressProvider getFirstValue() {
        initFirstCache();
        return this.firstCache.isPresent() ? (ProgressDelegate) this.firstCache.get() : null;
    }

    @Override
    public FloatPairSource getSecondValue() {
        initSecondCache();
        return this.secondCache.isPresent() ? (FloatPairValue) this.secondCache.get() : null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: buffers that compare equal have equal remaining bytes and therefore
        // equal ByteBuffer hash codes, and a missing buffer hashes to 0.
        ByteBuffer byteBuffer = this.message.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public int getStatus() {
        // Maps the raw values 0 to 2 onto 1 to 3, and any other value onto 1.
        switch (this.message.status()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.message.isEmpty();
    }

    /**
     * Same lazy pattern, reading into a fresh FloatPairReader and wrapping the result in a
     * FloatPairValue.
     */
    public final void initSecondCache() {
        Optional2 cache;
        if (this.secondCache == null) {
            FloatPairReader reader = this.message.readFloatPair(new FloatPairReader());
            if (reader == null) {
                cache = Absent.INSTANCE;
            } else {
                FloatPairValue floatPairValue = new FloatPairValue(reader);
                cache = new ByteArrayOptional(floatPairValue);
            }
            this.secondCache = cache;
        }
    }

    /**
     * Same lazy pattern, reading into a fresh FlatTable and wrapping the result in a
     * ProgressDelegate.
     */
    public final void initFirstCache() {
        Optional2 cache;
        if (this.firstCache == null) {
            FlatTable table = this.message.readFlatTable(new FlatTable());
            if (table == null) {
                cache = Absent.INSTANCE;
            } else {
                ProgressDelegate progressDelegate = new ProgressDelegate(table);
                cache = new ByteArrayOptional(progressDelegate);
            }
            this.firstCache = cache;
        }
    }

    /**
     * Same lazy pattern, reading into a fresh TrailerTable and wrapping the result in a
     * ByteBufferHolder3.
     */
    public final void initSeventhCache() {
        Optional2 cache;
        if (this.seventhCache == null) {
            TrailerTable trailer = this.message.readTrailer(new TrailerTable());
            if (trailer == null) {
                cache = Absent.INSTANCE;
            } else {
                ByteBufferHolder3 byteBufferHolder3 = new ByteBufferHolder3(trailer);
                cache = new ByteArrayOptional(byteBufferHolder3);
            }
            this.seventhCache = cache;
        }
    }
}
