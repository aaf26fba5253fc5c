/*
 * Wraps a flat-buffer table and builds a holder for its nested record on first use. isEnabled and
 * getModel call ensureLoaded, which fills state once; later calls reuse that holder. equals and
 * hashCode look only at the table's byte buffer, and isVisible asks the table directly.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps a {@link FlatBufferTable} and lazily resolves its nested record.
 */
public final class FlatPanelController extends UnserializableMessage implements PanelController {
    public FlatBufferTable table;

    /**
     * Null until ensureLoaded runs. After that it holds either v0.U, when the table has no nested
     * table, or a ByteArrayOptional wrapping a NestedRecord.
     */
    public CallStateHolder state;

    @Override
    public final boolean isEnabled() {
        ensureLoaded();
        return state.isPresent();
    }

    @Override
    public final boolean equals(Object other) {
        boolean success = true;
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (FlatPanelController.class == otherClass) {
                    FlatBufferTable otherTable = ((FlatPanelController) other).table;
                    FlatBufferTable ownTable = this.table;
                    // The same table object counts as equal at once.
                    if (ownTable == otherTable) {
                        return success;
                    }
                    ByteBuffer buffer = ownTable.getByteBuffer();
                    ByteBuffer otherBuffer = otherTable.getByteBuffer();
                    // Two null buffers are equal. A null buffer paired with a non-null one falls
                    // through to false.
                    if (buffer == null) {
                        if (otherBuffer == null) {
                            return success;
                        }
                    } else if (otherBuffer != null) {
                        // Buffers that view the same array with the same offset, capacity,
                        // position and remaining length must hold the same bytes, so the content
                        // comparison is skipped. Otherwise ByteBuffer.equals compares the
                        // remaining bytes.
                        if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
                                && buffer.arrayOffset() == otherBuffer.arrayOffset()
                                && buffer.capacity() == otherBuffer.capacity()
                                && buffer.position() == otherBuffer.position()
                                && buffer.remaining() == otherBuffer.remaining()) {
                            return success;
                        }
                        return buffer.equals(otherBuffer);
                    }
                }
            }
            success = false;
        }
        return success;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.table.getByteBuffer();
        // ByteBuffer.hashCode depends on the remaining contents, so content-equal buffers hash
        // alike. A null buffer hashes to 0.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final LazyBytesView getModel() {
        ensureLoaded();
        // Returns null when the holder reports no value. The cast holds because ensureLoaded only
        // wraps a NestedRecord.
        return this.state.isPresent() ? (NestedRecord) this.state.get() : null;
    }

    @Override
    public final boolean isVisible() {
        return this.table.isEnabled();
    }

    public final void ensureLoaded() {
        if (this.state == null) {
            CallStateHolder state;
            // A fresh FlatRecord is handed to getNestedTable. A null result means there is no
            // nested record.
            FlatRecord record = this.table.getNestedTable(new FlatRecord());
            if (record == null) {
                state = v0.U;
            } else {
                NestedRecord nested = new NestedRecord(record);
                state = new ByteArrayOptional(nested);
            }

            this.state = state;
        }

    }

}
