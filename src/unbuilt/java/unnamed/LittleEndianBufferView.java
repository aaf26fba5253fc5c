/*
 * Shares the source view's buffer and start, and lazily exposes a little-endian slice that begins
 * at layout.region.offset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LittleEndianBufferView extends ByteBufferView {
    public ByteBufferView littleEndianCache;
    public final FormatConfig layout;

    public LittleEndianBufferView(ByteBufferView source, FormatConfig config) {
        super(source.buffer, source.start);
        this.layout = config;
    }

    @Override
    public final LittleEndianBufferView self() {
        return this;
    }

    /**
     * The first call builds and caches the view; later calls return the cached view even if
     * region.offset has changed.
     */
    public final ByteBufferView getLittleEndianView() {
        ByteBufferView cached = this.littleEndianCache;
        if (cached == null) {
            int offset = this.layout.region.offset;
            ByteBuffer buffer = this.buffer;
            // Setting the position changes the shared buffer as a side effect; slice index 0 is
            // buffer index offset, so an offset of 16 maps slice byte 0 to buffer byte 16.
            buffer.position(offset);
            ByteBuffer sliced = buffer.slice();
            sliced.order(ByteOrder.LITTLE_ENDIAN);
            cached = new ByteBufferView(sliced, this.start);
            this.littleEndianCache = cached;
        }
        return cached;
    }
}
