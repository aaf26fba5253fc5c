/*
 * Parses a lite protobuf message from a sequence of ByteBuffers. An empty sequence is parsed from
 * a zero-length byte array. Otherwise the buffers are wrapped in a stream that walks them in order
 * and read through a CodedInputStream created with 4096. Both paths check the parsed message's
 * initialization before returning it; the stream path then calls a(0) on the input.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;

public abstract class ProtoParser {
    public static MessageLite parseFrom(CollectionsUtil collectionsUtil, ProtoLite protoLite, ExtensionRegistryLite extensionRegistryLite) {
        GeneratedMessageLite messageLite;
        if (collectionsUtil.isEmpty()) {
            byte[] bArr = new byte[0];
            ProtoValidator protoValidator = (ProtoValidator) protoLite;
            protoValidator.getClass();
            messageLite = GeneratedMessageLite.t(protoValidator.message, bArr, 0, extensionRegistryLite);
            ProtoValidator.checkInitialized(messageLite);
        } else {
            ByteBufferInputStream byteBufferInputStream = new ByteBufferInputStream();
            byteBufferInputStream.buffers = collectionsUtil.listIterator(0);
            byteBufferInputStream.bufferCount = 0;
            // A second iterator counts the buffers and sums their remaining bytes, leaving the
            // stream's own iterator at the start. For example, buffers with 10 and 0 remaining
            // give a count of 2 and a total of 10.
            ListIterator2 listIterator2 = collectionsUtil.listIterator(0);
            long totalRemaining = 0;
            while (listIterator2.hasNext()) {
                ByteBuffer byteBuffer = (ByteBuffer) listIterator2.next();
                byteBufferInputStream.bufferCount++;
                totalRemaining += byteBuffer.remaining();
            }
            byteBufferInputStream.remaining = totalRemaining;
            // The index starts at -1 so advanceBuffer moves to the first buffer. If it cannot
            // advance, the stream starts on an empty buffer at position 0.
            byteBufferInputStream.bufferIndex = -1;
            if (!byteBufferInputStream.advanceBuffer()) {
                byteBufferInputStream.currentBuffer = ProtoUtil.EMPTY_BUFFER;
                byteBufferInputStream.currentPosition = 0;
            }
            CodedInputStream input = CodedInputStream.i(byteBufferInputStream, 4096);
            messageLite = GeneratedMessageLite.s(((ProtoValidator) protoLite).message, input, extensionRegistryLite);
            ProtoValidator.checkInitialized(messageLite);
            input.a(0);
        }
        return messageLite;
    }
}
