/*
 * Wraps a ByteBufferHolder as a value source, delegating the fraction and the encoding to the
 * holder. Equality is defined by the holder's underlying NIO buffer. equals and hashCode both read
 * getByteBuffer, so wrappers whose buffers have equal remaining contents compare equal and hash
 * alike.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper4 extends AbstractValueSource implements IntersectionSource {
    public final ByteBufferHolder buffer;

    public ByteBufferWrapper4(ByteBufferHolder source) {
        buffer = source;
    }

    @Override
    public float getFraction() {
        return buffer.getFractionValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ByteBufferWrapper4.class != other.getClass()) {
            return false;
        }

        ByteBufferHolder otherBuffer = ((ByteBufferWrapper4) other).buffer;
        ByteBufferHolder currentBuffer = buffer;
        // The same holder object short-circuits before any buffer is fetched.
        if (currentBuffer == otherBuffer) {
            return true;
        }

        ByteBuffer thisBuffer = currentBuffer.getByteBuffer();
        ByteBuffer otherNioBuffer = otherBuffer.getByteBuffer();
        // Two null buffers count as equal; a null buffer against a non-null one does not.
        if (thisBuffer == null) {
            return otherNioBuffer == null;
        }
        if (otherNioBuffer == null) {
            return false;
        }
        // Views of the same backing array with equal offset, capacity, position and remaining
        // cover the same bytes, so the element-by-element ByteBuffer.equals comparison is skipped.
        if (thisBuffer.hasArray()
                && otherNioBuffer.hasArray()
                && thisBuffer.array() == otherNioBuffer.array()
                && thisBuffer.arrayOffset() == otherNioBuffer.arrayOffset()
                && thisBuffer.capacity() == otherNioBuffer.capacity()
                && thisBuffer.position() == otherNioBuffer.position()
                && thisBuffer.remaining() == otherNioBuffer.remaining()) {
            return true;
        }
        return thisBuffer.equals(otherNioBuffer);
    }

    @Override
    public int hashCode() {
        ByteBuffer byteBuffer = buffer.getByteBuffer();
        // A null buffer hashes to 0, matching equals treating two null buffers as equal. Otherwise
        // ByteBuffer.hashCode depends on the remaining bytes, so it changes when position or
        // contents change.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public int getEncodingType() {
        int encoding;
        int encodingType = buffer.getEncoding();
        // Holder codes 0, 1 and 2 map to 1, 2 and 3, and any other code maps to 0, which the
        // return turns into 1. The result is therefore always between 1 and 3; for example, holder
        // code 7 yields 1, the same as code 0.
        switch (encodingType) {
            case 0:
                encoding = 1;
                break;
            case 1:
                encoding = 2;
                break;
            case 2:
                encoding = 3;
                break;
            default:
                encoding = 0;
                break;
        }
        return encoding != 0 ? encoding : 1;
    }
}
