/*
 * Builds a serialized MemoizedProtoMessage from an ItemDescriptor2 and wraps the bytes in a new
 * LiteTextMessage. Each of subtitle, hint and text is copied only when its descriptor flag is set
 * and it has content. Each is copied by serializing it and re-parsing it as a ProtoString.
 * Position is copied unless omitPosition is set. Each copied field also sets its presence bit. A
 * protobuf parse failure is rethrown as ElementsException.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Objects;

/** Creates an ExpandableTextComponent based on given ItemDescriptor. */
public abstract class ExpandableTextComponentFactory {
    /**
     * Example: a checked descriptor with a subtitle, with omitPosition false, yields bitField 4 |
     * 2 = 6.
     */
    public static LiteTextMessage createExpandableTextComponent(ItemDescriptor2 descriptor, boolean omitPosition) {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            MemoizedProtoMessage defaultInstance = MemoizedProtoMessage.DEFAULT_INSTANCE;
            MessageBuilder6 builder = new MessageBuilder6(defaultInstance);
            // The subtitle is gated by isChecked and sets presence bit 4.
            if (descriptor.isChecked() && descriptor.getSubtitle().hasContent()) {
                byte[] bytes = descriptor.getSubtitle().toByteArray();
                ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                ProtoString parsed = (ProtoString) LiteMessages.parseFrom(ProtoString.DEFAULT_INSTANCE, bytes, registry);
                // copyOnWrite must come before each direct write to builder.instance, so the
                // builder's shared default instance is not mutated.
                builder.copyOnWrite();
                MemoizedProtoMessage message = (MemoizedProtoMessage) builder.instance;
                // Throws NullPointerException, not ElementsException, if parsing yielded null.
                Objects.requireNonNull(parsed);
                message.subtitle = parsed;
                message.bitField |= 4;
            }

            // The hint is gated by isReadOnly and sets presence bit 8.
            if (descriptor.isReadOnly() && descriptor.getHint().hasContent()) {
                byte[] bytes = descriptor.getHint().toByteArray();
                ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                ProtoString parsed = (ProtoString) LiteMessages.parseFrom(ProtoString.DEFAULT_INSTANCE, bytes, registry);
                builder.copyOnWrite();
                MemoizedProtoMessage message = (MemoizedProtoMessage) builder.instance;
                Objects.requireNonNull(parsed);
                message.hint = parsed;
                message.bitField |= 8;
            }

            // The text is gated by isPinned and sets presence bit 1.
            if (descriptor.isPinned() && descriptor.getText().hasContent()) {
                byte[] bytes = descriptor.getText().toByteArray();
                ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                ProtoString parsed = (ProtoString) LiteMessages.parseFrom(ProtoString.DEFAULT_INSTANCE, bytes, registry);
                builder.copyOnWrite();
                MemoizedProtoMessage message = (MemoizedProtoMessage) builder.instance;
                Objects.requireNonNull(parsed);
                message.text = parsed;
                message.bitField |= 1;
            }

            // The position is copied unconditionally, even when zero, and sets bit 2 so it counts
            // as present.
            if (!omitPosition) {
                int position = descriptor.getPosition();
                builder.copyOnWrite();
                MemoizedProtoMessage message = (MemoizedProtoMessage) builder.instance;
                message.bitField |= 2;
                message.position = position;
            }

            byte[] bytes = ((MemoizedProtoMessage) builder.build()).toByteArray();
            LiteTextMessage component = new LiteTextMessage();
            // The byte length is passed along with the array itself.
            component.data.set(bytes.length, bytes);
            return component;
        } catch (InvalidProtocolBufferException e) {
            throw new ElementsException("Failed to create ExpandableTextComponent", e);
        }
    }
}
