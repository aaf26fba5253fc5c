/*
 * Exposes settings read from a FeatureBuffer. Scalar getters read the buffer on every call, while
 * the layout, metrics and style-config sub-tables are read once, on first use, by the ensure
 * methods and cached as optionals. The object getters return the cached wrapper or null, and
 * isClickable, isPinned and isVisible report only whether that sub-table is present. Equality and
 * hashing go by the buffer's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CompositeFeatureData extends AbstractValueSource implements PrefetchSettings {

    /**
     * Each cache is null until its ensure method runs, then holds AccountNames.EMPTY when the
     * sub-table is absent or a ByteArrayOptional around its wrapper. Nothing resets them, so
     * buffer must be set before the first access; assigning a new buffer later keeps the old
     * cached sub-tables.
     */
    public CallStateHolder metricsOptional;
    public CallStateHolder styleConfigOptional;
    public CallStateHolder layoutOptional;

    public FeatureBuffer buffer;

    @Override
    public final float getScrollSpeed() {
        return this.buffer.scrollSpeed();
    }

    @Override
    public final boolean isEnabled() {
        return this.buffer.enabled();
    }

    @Override
    public final float getOpacity() {
        return this.buffer.opacity();
    }

    @Override
    public final int getMaxItems() {
        // The buffer value is narrowed to int by the cast.
        return (int) this.buffer.maxItems();
    }

    @Override
    public final int getColumnCount() {
        return (int) this.buffer.columnCount();
    }

    @Override
    public final ProgressProvider getLayout() {
        this.ensureLayout();
        // Null when the buffer has no layout table; isClickable reports the same check as a
        // boolean.
        return this.layoutOptional.isPresent() ? (ProgressDelegate) this.layoutOptional.get() : null;
    }

    @Override
    public final StyleCallback getMetrics() {
        this.ensureMetrics();
        return this.metricsOptional.isPresent() ? (ByteBufferHolder7) this.metricsOptional.get() : null;
    }

    @Override
    public final FlagAccessors getStyleConfig() {
        this.ensureStyleConfig();
        return this.styleConfigOptional.isPresent() ? (ProtoBackedFields) this.styleConfigOptional.get() : null;
    }

    @Override
    public final float getMarginTop() {
        return this.buffer.marginTop();
    }

    @Override
    public final float getWidthRatio() {
        return this.buffer.widthRatio();
    }

    @Override
    public final float getHideThreshold() {
        return this.buffer.hideThreshold();
    }

    @Override
    public final float getElevation() {
        return this.buffer.elevation();
    }

    @Override
    public final float getPadding() {
        return this.buffer.padding();
    }

    @Override
    public final boolean isVisible() {
        this.ensureStyleConfig();
        return this.styleConfigOptional.isPresent();
    }

    @Override
    public final boolean isClickable() {
        this.ensureLayout();
        return this.layoutOptional.isPresent();
    }

    @Override
    public final boolean isPinned() {
        this.ensureMetrics();
        return this.metricsOptional.isPresent();
    }

    @Override
    public final boolean isCollapsed() {
        // Answered by a presence check on the buffer with the constant 16 rather than by reading a
        // value.
        return TableFields.isFieldPresent(this.buffer, 16);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || CompositeFeatureData.class != other.getClass()) {
            return false;
        }

        // Two instances sharing one FeatureBuffer are equal without looking at bytes.
        FeatureBuffer otherBuffer = ((CompositeFeatureData) other).buffer;
        if (this.buffer == otherBuffer) {
            return true;
        } else {
            ByteBuffer thisBytes = this.buffer.getByteBuffer();
            ByteBuffer otherBytes = otherBuffer.getByteBuffer();
            if (thisBytes == null) {
                return otherBytes == null;
            } else if (otherBytes == null) {
                return false;
            } else if (thisBytes.hasArray() && otherBytes.hasArray() && thisBytes.array() == otherBytes.array() && thisBytes.arrayOffset() == otherBytes.arrayOffset() && thisBytes.capacity() == otherBytes.capacity() && thisBytes.position() == otherBytes.position() && thisBytes.remaining() == otherBytes.remaining()) {
                return true;
            } else {
                // ByteBuffer.equals compares only the remaining elements, so the result depends on
                // each buffer's current position.
                return thisBytes.equals(otherBytes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode is also computed over the remaining elements, which keeps hashes
        // consistent with equals; a null byte buffer hashes to 0.
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    public final void ensureStyleConfig() {
        if (this.styleConfigOptional == null) {
            FeatureBuffer source = this.buffer;
            ProtoMessage message = new ProtoMessage();
            // The reader is given a fresh ProtoMessage to fill; a null return means there is no
            // style config and is cached as AccountNames.EMPTY.
            message = source.readStyleConfig(message);
            CallStateHolder optional;
            if (message == null) {
                optional = AccountNames.EMPTY;
            } else {
                ProtoBackedFields fields = new ProtoBackedFields(message);
                optional = new ByteArrayOptional(fields);
            }

            this.styleConfigOptional = optional;
        }
    }

    public final void ensureMetrics() {
        if (this.metricsOptional == null) {
            FeatureBuffer source = this.buffer;
            ItemTable table = new ItemTable();
            // Same pattern as ensureStyleConfig, with an ItemTable wrapped in a ByteBufferHolder7.
            table = source.readMetrics(table);
            CallStateHolder optional;
            if (table == null) {
                optional = AccountNames.EMPTY;
            } else {
                ByteBufferHolder7 holder = new ByteBufferHolder7(table);
                holder.data = table;
                optional = new ByteArrayOptional(holder);
            }

            this.metricsOptional = optional;
        }
    }

    public final void ensureLayout() {
        if (this.layoutOptional == null) {
            FeatureBuffer source = this.buffer;
            FlatTable table = new FlatTable();
            // Same pattern again, with a FlatTable wrapped in a ProgressDelegate.
            table = source.readLayout(table);
            CallStateHolder optional;
            if (table == null) {
                optional = AccountNames.EMPTY;
            } else {
                ProgressDelegate delegate = new ProgressDelegate(table);
                optional = new ByteArrayOptional(delegate);
            }

            this.layoutOptional = optional;
        }
    }
}
