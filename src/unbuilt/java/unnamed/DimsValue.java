/*
 * Wraps an optional protobuf message as a dimensions value, with shared sentinels in DimsValues
 * for no dimensions and sticky dimensions.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class DimsValue {
    public MessageLite message;

    public DimsValue() {
        this.message = null;
    }

    /**
     * Null and the DefaultMessage2 instance both map to the shared NO_DIMS, so only non-default
     * messages get a wrapper of their own.
     */
    public static DimsValue of(MessageLite messageLite) {
        if (messageLite == null || messageLite == DefaultMessage2.INSTANCE) {
            return DimsValues.NO_DIMS;
        }
        DimsValue value = new DimsValue(0);
        value.message = messageLite;
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A wrapper with a null message equals only itself; otherwise the messages are compared
        // with equals.
        if (obj instanceof DimsValue) {
            MessageLite messageLite = this.message;
            if (messageLite != null && messageLite.equals(((DimsValue) obj).message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DimsValues.USE_STICKY_DIMS.equals(this);
        // NO_DIMS hashes to 0; other wrappers use the message hash, matching equals.
        if (DimsValues.NO_DIMS.equals(this)) {
            return 0;
        }
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return DimsValues.USE_STICKY_DIMS.equals(this) ? "$use_sticky_dims$" : DimsValues.NO_DIMS.equals(this) ? "$no_dims$" : this.message.toString();
    }

    public DimsValue(int i) {
    }
}
