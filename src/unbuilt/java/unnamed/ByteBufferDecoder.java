/*
 * Parses a little-endian byte buffer into a table view, which it returns wrapped in a
 * LazyPropertyHolder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferDecoder implements ByteBufferParser2 {
    @Override // unnamed.ByteBufferParser2
    public final ByteEncodable parse(ByteBuffer byteBuffer) {
        FlatTableView flatTableView = new FlatTableView();
        // Set before the offset read so the offset is decoded little-endian; this also changes the
        // caller's buffer.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the position is relative, so position 4 holding 12 gives table start 16; the
        // absolute read leaves position unchanged.
        int p = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        flatTableView.init(p, byteBuffer);
        LazyPropertyHolder lazyPropertyHolder = new LazyPropertyHolder();
        lazyPropertyHolder.table = flatTableView;
        return lazyPropertyHolder;
    }
}
