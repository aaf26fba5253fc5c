/*
 * Presents a MessageTable through the ProtoMessage37 interface by forwarding each accessor to the
 * delegate field. The only derived accessor is isEnabled, which tests the delegate's payload
 * buffer for null. Equality and hashing ignore wrapper identity and look at the delegate's
 * underlying ByteBuffer instead. Two wrappers over different tables whose buffers hold the same
 * remaining bytes are therefore equal and hash alike.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Every method delegates, so delegate must be set before any call.
 */
public final class ByteBufferWrapper extends UnserializableMessage implements ProtoMessage37 {
    /**
     * Public and assigned by callers; no method here checks it for null before dereferencing it.
     */
    public MessageTable delegate;

    @Override
    public final boolean hasName() {
        return this.delegate.hasName();
    }

    @Override
    public final boolean hasTimestamp() {
        return this.delegate.hasTimestamp();
    }

    @Override
    public final boolean hasPayload() {
        return this.delegate.hasPayload();
    }

    @Override
    public final int getCount3() {
        return this.delegate.count();
    }

    @Override
    public final int getEntryAt(int index) {
        return this.delegate.entryAt(index);
    }

    @Override
    public final ByteBuffer getDataBytes() {
        return this.delegate.dataBytes();
    }

    @Override
    public final boolean isEnabled() {
        // Derived rather than forwarded: true exactly when the delegate returns a non-null payload
        // buffer.
        return this.delegate.payloadBytes() != null;
    }

    @Override
    public final String getName() {
        return this.delegate.name();
    }

    @Override
    public final ByteBuffer getPayloadBytes() {
        return this.delegate.payloadBytes();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.timestamp();
    }
    
    @Override
    public final int hashCode() {
        // The hash covers the buffer's remaining bytes, so moving its position changes the hash.
        ByteBuffer byteBuffer = this.delegate.getByteBuffer();
        // A missing buffer hashes to 0, which agrees with equals treating two null buffers as
        // equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true for the identity case; every other path overwrites it before the single
        // return.
        boolean isSame= true;
        if (this != obj) {
            isSame= false;
            // The exact class check rejects null and any other type before the cast.
            if ((obj != null) && (ByteBufferWrapper.class == obj.getClass())) {
                ByteBufferWrapper other= (ByteBufferWrapper) obj;
                MessageTable thisDelegate =this.delegate;
                MessageTable otherDelegate= other.delegate;
                // The same delegate, or two null buffers, count as equal.
                if (thisDelegate == otherDelegate) {
                    isSame= true;
                } else {
                    ByteBuffer byteBuffer0= thisDelegate.getByteBuffer();
                    ByteBuffer byteBuffer1= otherDelegate.getByteBuffer();
                    // Exactly one null buffer makes the wrappers unequal, and two null buffers
                    // make them equal.
                    if (byteBuffer0 == null) {
                        if (byteBuffer1 == null) {
                            isSame= true;
                        } else {
                            isSame= false;
                        }
                    } else if (byteBuffer1 == null) {
                        isSame= false;
                    } else if ((byteBuffer0.hasArray())) {
                        if ((byteBuffer1.hasArray())) {
                            // Two views of one array with the same offset, capacity, position and
                            // remaining count are equal without comparing bytes.
                            if ((byteBuffer0.array() == byteBuffer1.array()) && (byteBuffer0.arrayOffset() == byteBuffer1.arrayOffset()) && (byteBuffer0.capacity() == byteBuffer1.capacity()) && (byteBuffer0.position() == byteBuffer1.position()) && (byteBuffer0.remaining() == byteBuffer1.remaining())) {
                                isSame= true;
                            } else {
                                // ByteBuffer.equals compares only the remaining bytes, ignoring
                                // capacity and what lies before position.
                                isSame= byteBuffer0.equals(byteBuffer1);
                            }
                        } else {
                            // A heap buffer against a direct one falls back to content comparison,
                            // so heap bytes 1,2,3 at position 1 equal a direct buffer holding 2,3
                            // at position 0.
                            isSame= byteBuffer0.equals(byteBuffer1);
                        }
                    } else {
                        isSame= byteBuffer0.equals(byteBuffer1);
                    }
                }
            }
        }
        return isSame;
    }
}
