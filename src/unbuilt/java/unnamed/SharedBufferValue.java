/*
 * Adapts a SettingsTable as a SharedValue. Simple getters delegate straight to the table, while
 * the nested table is read lazily once and cached as an optional TableValue. Equality and hashing
 * follow the table's backing ByteBuffer rather than object identity.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SharedBufferValue extends AbstractValueSource implements SharedValue {
    public SettingsTable source;
    /**
     * Null until ensureLoaded runs; after that it holds an empty or a present optional, so the
     * lookup runs at most once per instance.
     */
    public Optional2 cachedResult;

    @Override
    public float getAlpha() {
        return this.source.getRatio();
    }

    @Override
    public TableValue getValue() {
        this.ensureLoaded();
        // Returns null rather than throwing when no nested table exists.
        return this.cachedResult.isPresent() ? (TableValueImpl)this.cachedResult.get() : null;
    }

    public final void ensureLoaded() {
        if (this.cachedResult == null) {
            // getNestedTable receives a new FlatRecordTable. A null return is cached as
            // EmptyOptional, so it is not asked again.
            FlatRecordTable nestedTable = this.source.getNestedTable(new FlatRecordTable());
            Optional2 loaded;
            if (nestedTable == null) {
                loaded = EmptyOptional.INSTANCE;
            } else {
                TableValueImpl value = new TableValueImpl();
                value.table = nestedTable;
                loaded = new ByteArrayOptional(value);
            }
            this.cachedResult = loaded;
        }
    }

    @Override
    public float getScale() {
        return this.source.getScale();
    }

    @Override
    public boolean isEnabled() {
        return this.source.isEnabled();
    }

    @Override
    public int getCount6() {
        return this.source.getCount();
    }

    @Override
    public boolean isReady() {
        this.ensureLoaded();
        // Triggers the load as well, then reports whether a nested table was found.
        return this.cachedResult.isPresent();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SharedBufferValue.class == object.getClass()) {
            SharedBufferValue other = (SharedBufferValue)object;
            SettingsTable left = this.source;
            SettingsTable right = other.source;
            // The same source object short-circuits to equal without reading buffers.
            if (left == right) {
                return true;
            }
            ByteBuffer leftBuffer = left.getByteBuffer();
            ByteBuffer rightBuffer = right.getByteBuffer();
            // Two missing buffers count as equal; one missing and one present do not.
            if (leftBuffer == null) {
                if (rightBuffer == null) {
                    return true;
                }
            } else if (rightBuffer != null) {
                if (leftBuffer.hasArray() && rightBuffer.hasArray()) {
                    // Buffers over the same array with equal offset, capacity, position and
                    // remaining are equal without comparing bytes. Otherwise ByteBuffer.equals
                    // compares the remaining bytes.
                    if (leftBuffer.array() == rightBuffer.array() && leftBuffer.arrayOffset() == rightBuffer.arrayOffset() && leftBuffer.capacity() == rightBuffer.capacity() && leftBuffer.position() == rightBuffer.position() && leftBuffer.remaining() == rightBuffer.remaining()) {
                        return true;
                    }
                    return leftBuffer.equals(rightBuffer);
                }
                return leftBuffer.equals(rightBuffer);
            }
            return false;
        }
        return false;
    }

    @Override
    public int getMode() {
        int mode = this.source.getKind();
        int result;
        // Maps kinds 0..3 to 1..4. Any other kind becomes 0 and then 1, so the result is always in
        // 1..4; kind 7 gives 1.
        switch (mode) {
            case 0: {
                result = 1;
                break;
            }
            case 1: {
                result = 2;
                break;
            }
            case 2: {
                result = 3;
                break;
            }
            case 3: {
                result = 4;
                break;
            }
            default: {
                result = 0;
            }
        }
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    public int hashCode() {
        ByteBuffer byteBuffer = this.source.getByteBuffer();
        // ByteBuffer.hashCode depends on the remaining bytes, so buffers that compare equal hash
        // alike. A missing buffer hashes to 0.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
