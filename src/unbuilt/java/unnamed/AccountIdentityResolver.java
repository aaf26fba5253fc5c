/*
 * Turns a request event into an already completed future holding an identity key. Only a
 * ProtoMessageWrapper2 whose message has the MESSAGE_EXTENSION field set is resolved. Its
 * LabelMessage version is mapped to a type index, and that index picks one of four identities: a
 * named GAIA identity, anonymous, pseudonymous, or fallbackIdentity. Every other request,
 * including a wrapper without the field, gets NULL_FUTURE. The rejection paths call
 * Failures.throwIllegalArgument and return null if that call returns.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.util.List;

public final class AccountIdentityResolver implements ImageDecoderFactory {
    /**
     * Returned unchanged for type index 4, so it may be null if never assigned.
     */
    public IdentityKey fallbackIdentity;

    @Override
    public final ListenableFuture create(Event request) {
        ImmediateSuccessFuture future;
        if (request instanceof ProtoMessageWrapper2) {
            ProtoMessageWrapper2 wrapper = (ProtoMessageWrapper2) request;
            GeneratedMessageLite$ExtendableMessage message = wrapper.getMessage();
            MessageInfo extension = ExtensionDescriptors.MESSAGE_EXTENSION;
            // getClass on message and extension makes a null in either fail with
            // NullPointerException before any field is read.
            message.getClass();
            extension.getClass();
            FieldDescriptor descriptor = extension.descriptor;
            message.B(extension);
            DefaultBitFlags params = message.Y;
            params.getClass();
            future = null;
            // A presence check only makes sense for a singular field, so a repeated extension is
            // rejected here.
            if (descriptor.isRepeated) {
                Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
                return future;
            }
            // The field counts as present when the params map holds a value for its descriptor.
            if (params.values.get(descriptor) != null) {
                GeneratedMessageLite$ExtendableMessage inner = wrapper.getMessage();
                inner.getClass();
                inner.B(extension);
                Object raw = inner.Y.getField(descriptor);
                Object converted = raw;
                // An unset field falls back to the extension's default value, which must also be a
                // LabelMessage for the cast below.
                if (raw == null) {
                    converted = extension.defaultValue;
                } else if (descriptor.isRepeated) {
                    // Each enum element is converted one by one into a list that is frozen after
                    // it is filled.
                    if (descriptor.fieldType.javaType == FieldType2.ENUM) {
                        ProtoDefaults3 list = new ProtoDefaults3();
                        List source = (List) raw;
                        list.reserve(source.size());
                        for (Object e : source) {
                            list.add(extension.convert(e));
                        }
                        list.freeze();
                        converted = list;
                    }
                } else {
                    converted = extension.convert(raw);
                }
                LabelMessage meta = (LabelMessage) converted;
                int typeId = LabelTypeMapper.toTypeIndex(meta.version);
                // A type id of 0 is treated as 1 before normalizing; for example, version mapping
                // to 0 becomes normalize(1).
                int typeIndex = BehaviorUtils.normalize(typeId == 0 ? 1 : typeId);
                if (typeIndex == 0) {
                    Failures.throwIllegalArgument("Unknown type");
                    return future;
                }
                if (typeIndex == 1) {
                    // Bit 0 of flags must be set for the label to count; otherwise the GAIA case
                    // is rejected.
                    if ((meta.flags & 1) != 0) {
                        return Futures.immediate(IdentityKey.gaiaName(meta.label));
                    }
                    Failures.throwIllegalArgument("GAIA type must have a name");
                    return future;
                }
                if (typeIndex == 2) {
                    return Futures.immediate(IdentityKey.anonymous());
                }
                if (typeIndex == 3) {
                    return Futures.immediate(IdentityKey.pseudonymous());
                }
                if (typeIndex == 4) {
                    return Futures.immediate(this.fallbackIdentity);
                }
            }
        }
        future = ImmediateSuccessFuture.NULL_FUTURE;
        return future;
    }
}
