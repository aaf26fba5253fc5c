/*
 * Identity key for a component that is either a ProtoMessage37 or a UpbComponent, plus an optional
 * marker. When the proto carries a nonzero timestamp, equality and hashing depend only on its data
 * bytes. In every other case they combine the proto, the upb component and the marker.
 */
package unnamed;

import java.util.Objects;

public final class ComponentKey2 {
    public final ProtoMessage37 protoMessage;
    public final UpbComponent upbMessage;
    public final MarkerMessage marker;

    /**
     * After construction exactly one of protoMessage and upbMessage is non-null. Any other type,
     * including null, goes to Failures.throwIllegalArgument, and the throw null after that call
     * ends the branch even if the call returns.
     */
    public ComponentKey2(ByteEncodable componentType, MarkerMessage marker) {
        if(componentType instanceof ProtoMessage37) {
            this.protoMessage = (ProtoMessage37)componentType;
            this.upbMessage = null;
        } else {
            if (!(componentType instanceof UpbComponent)) {
                Failures.throwIllegalArgument("Invalid componentType");
                throw null;
            }

            this.upbMessage = (UpbComponent)componentType;
            this.protoMessage = null;
        }

        this.marker = marker;
    }

    /**
     * A zero timestamp counts as absent. A upb-only key never has one.
     */
    public final boolean hasTimestamp() {
        return this.protoMessage != null && this.protoMessage.getTimestamp() != (long)0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ComponentKey2) {
                ComponentKey2 otherKey = (ComponentKey2)other;
                ProtoMessage37 otherProto = otherKey.protoMessage;
                // Two timestamped protos match on data bytes alone, even when their markers
                // differ. If only one side has a timestamp, the full field comparison below
                // applies.
                if (this.hasTimestamp() && otherKey.hasTimestamp() && this.protoMessage != null && otherProto != null) {
                    return this.protoMessage.getDataBytes().equals(otherProto.getDataBytes());
                }

                if (Objects.equals(this.protoMessage, otherProto) && Objects.equals(this.upbMessage, otherKey.upbMessage) && Objects.equals(this.marker, otherKey.marker)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int result;
        // Follows equals: a timestamped key hashes by its data bytes only.
        if (this.hasTimestamp() && this.protoMessage != null) {
            result = this.protoMessage.getDataBytes().hashCode();
        } else {
            int protoHash = this.protoMessage == null ? 0 : this.protoMessage.hashCode();
            MarkerMessage markerMessage = this.marker;
            int hash = 0;
            if(markerMessage != null) {
                hash = this.marker.hashCode();
            }

            // Otherwise the marker, proto and upb payload hashes are XORed, and absent parts
            // contribute 0. For example, a key with only a proto and no marker hashes to the
            // proto's own hash, since 0 ^ protoHash = protoHash.
            hash ^= protoHash;
            UpbComponent upbComponent = this.upbMessage;
            if(upbComponent != null) {
                hash ^= ((UpbComponentImpl) upbComponent).payload.hashCode();
            }

            result = hash;
        }

        return result;
    }
}
