/*
 * Base for structs written with MessageWriter: subclasses supply encodeBody, and encode wraps it
 * in a struct header of the declared size. serialize produces the raw struct bytes without a
 * message header. decode first writes message header fields, then the struct, and wraps the
 * resulting buffer in a LittleEndianBufferView.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.system.impl.CoreImpl;

public abstract class MojoStruct {

    public final short size;

    public MojoStruct(int size) {
        this.size = (short) size;
    }

    public void encodeBody(MessageWriter encoder) {
    }

    public void encode(MessageWriter encoder) {
        encodeBody(encoder.structWriter(size, 0));
    }

    public final ByteBuffer serialize() {
        MessageWriter encoder = new MessageWriter(null, size);
        encode(encoder);
        EncoderState buffer = encoder.state;
        // Rewinding and limiting to dataEnd exposes only the bytes that were written, not the
        // buffer's spare capacity.
        buffer.byteBuffer.position(0);
        ByteBuffer byteBuffer = buffer.byteBuffer;
        byteBuffer.limit(buffer.dataEnd);
        // Handles cannot be returned together with the bytes, so a struct that wrote any makes
        // this fail.
        if (buffer.handles.isEmpty()) {
            return byteBuffer;
        } else {
            Failures.throwUnsupportedMessage("Handles are discarded.");
            return null;
        }
    }

    public final LittleEndianBufferView decode(CoreImpl core, FormatConfig formatConfig) {
        UnionHeader mHeader = formatConfig.header;
        int messageHeaderSize = mHeader.size;
        // The buffer is sized for header plus struct: a 24-byte header with a 16-byte struct gives
        // 40.
        int messageSize = size + messageHeaderSize;

        MessageWriter encoder = new MessageWriter(core, messageSize);
        encoder.writeHeader(messageHeaderSize, mHeader.version);
        encoder.writeInt(formatConfig.interfaceId, 8);
        encoder.writeInt(formatConfig.type, 12);
        encoder.writeInt(formatConfig.flags, 16);
        // When either of the two low flag bits is set, the request id is written at offset 24.
        if ((formatConfig.flags & 3) != 0) {
            encoder.writeLong(24, formatConfig.requestId);
        }
        encode(encoder);
        try {
            EncoderState buffer = encoder.state;
            buffer.byteBuffer.position(0);
            ByteBuffer byteBuffer = buffer.byteBuffer;
            byteBuffer.limit(buffer.dataEnd);
            ByteBuffer bak = buffer.byteBuffer;
            ArrayList unclaimedHandles = buffer.handles;
            ByteBufferView byteBufferView2 = new ByteBufferView(bak, unclaimedHandles);
            return new LittleEndianBufferView(byteBufferView2, formatConfig);
        } catch (DeserializationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
