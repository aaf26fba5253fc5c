/*
 * Flag accessors backed by a ProtoMessage: each hasField method asks TableFields whether the
 * numbered field is present, and the other booleans forward to the message. Equality and hashing
 * go by the message's ByteBuffer contents, so wrappers of distinct messages with equal remaining
 * bytes are equal.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProtoBackedFields extends UnserializableMessage implements FlagAccessors {

    public final ProtoMessage proto;

    public ProtoBackedFields(ProtoMessage proto) {
        this.proto = proto;
    }

    @Override
    public final boolean hasField6() {
        return TableFields.isFieldPresent(this.proto, 6);
    }

    @Override
    public final boolean hasField18() {
        return TableFields.isFieldPresent(this.proto, 18);
    }

    @Override
    public final boolean isActive() {
        return this.proto.isActive();
    }

    @Override
    public final boolean isPinned() {
        return this.proto.isPinned();
    }

    @Override
    public final boolean hasField8() {
        return TableFields.isFieldPresent(this.proto, 8);
    }

    @Override
    public final boolean hasField14() {
        return TableFields.isFieldPresent(this.proto, 14);
    }

    @Override
    public final boolean hasField12() {
        return TableFields.isFieldPresent(this.proto, 12);
    }

    @Override
    public final boolean isLocked() {
        return this.proto.isLocked();
    }

    @Override
    public final boolean hasField16() {
        return TableFields.isFieldPresent(this.proto, 16);
    }

    @Override
    public final boolean isHidden() {
        return this.proto.isHidden();
    }

    @Override
    public final boolean hasField4() {
        return TableFields.isFieldPresent(this.proto, 4);
    }

    /**
     * Runs the cheapest tests first: same wrapper, same message, null buffers and identical array
     * views, and only then a byte comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ProtoBackedFields.class != obj.getClass()) return false;
        ProtoMessage other = ((ProtoBackedFields) obj).proto;
        ProtoMessage self = this.proto;
        if (self == other) return true;
        ByteBuffer selfBuf = self.getByteBuffer();
        ByteBuffer otherBuf = other.getByteBuffer();
        // Two null buffers count as equal, but a null buffer against a non-null one does not.
        if (selfBuf == null) {
            return otherBuf == null;
        }
        if (otherBuf == null) return false;
        // Views of the same backing array with equal offset, capacity, position and remaining
        // cover the same bytes, so their contents need no comparison.
        if (selfBuf.hasArray() && otherBuf.hasArray()
                && selfBuf.array() == otherBuf.array()
                && selfBuf.arrayOffset() == otherBuf.arrayOffset()
                && selfBuf.capacity() == otherBuf.capacity()
                && selfBuf.position() == otherBuf.position()
                && selfBuf.remaining() == otherBuf.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares only the remaining bytes from each position, so bytes before
        // the position do not matter.
        return selfBuf.equals(otherBuf);
    }

    @Override
    public final int hashCode() {
        // Matches equals: a null buffer hashes to 0, and otherwise ByteBuffer.hashCode is used,
        // which also depends only on the remaining bytes.
        ByteBuffer byteBuffer = this.proto.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean isDefault() {
        return this.proto.isDefault();
    }

    @Override
    public final boolean hasField10() {
        return TableFields.isFieldPresent(this.proto, 10);
    }

    @Override
    public final boolean isSelected() {
        return this.proto.isSelected();
    }

    @Override
    public final boolean isVisible() {
        return this.proto.isVisible();
    }

    @Override
    public final boolean isEnabled() {
        return this.proto.isEnabled();
    }
}
