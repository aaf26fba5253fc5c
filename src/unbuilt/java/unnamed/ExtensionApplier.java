/*
 * Async step that reads a message-valued extension from the builder's extendable message and
 * copies its payload into a builder. It sets kind to 7 with bit 4 of bitField0, stores the result
 * on the input wrapper under FLAG_KEY, and returns that same wrapper in an already completed
 * future.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.util.List;

public final class ExtensionApplier implements ApplyFunction {
    public ExtensionBuilder builder;

    @Override
    public final FutureResult apply(Object input) {
        ExtensionBuilder eb = this.builder;
        // input must be a SimpleWrapper; any other type throws ClassCastException.
        ExtensionHolderBuilder wrapper = (SimpleWrapper) input;

        ProtoExtension key = ExtensionKeys.FLAG_KEY;

        GeneratedMessageLite$ExtendableMessage message = eb.extensionMessage;
        if (message == null) {
            // With no message on the builder, the lookup runs against the LiteMessage default
            // instance.
            message = LiteMessage.DEFAULT_INSTANCE;
        }

        ProtoExtension info = ProtoMessageImpl.PARSER;

        // These getClass() calls throw NullPointerException if message or info is null.
        message.getClass();
        info.getClass();
        message.B(info);

        DefaultBitFlags bitFlags = message.Y;
        ExtensionFieldInfo desc = info.descriptor;

        Object value = bitFlags.get(desc);
        Object result;
        // An absent extension yields info.defaultValue rather than null.
        if (value == null) {
            result = info.defaultValue;
        } else {
            if (desc.isRepeated) {
                FieldType2 type = desc.fieldType.javaType;
                // Repeated enum values are converted one by one into an immutable list. Other
                // repeated values are used as stored, and singular values go through convert.
                if (type == FieldType2.ENUM) {
                    ProtoDefaults3 converted = new ProtoDefaults3();
                    List src = (List) value;
                    converted.ensureCapacity(src.size());
                    for (Object item : src) {
                        converted.add(info.convert(item));
                    }
                    converted.makeImmutable();
                    result = converted;
                } else {
                    result = value;
                }
            } else {
                result = info.convert(value);
            }
        }

        ProtoMessageImpl extensionWrapper = (ProtoMessageImpl) result;

        ProtoMessageBase payload = extensionWrapper.payload;
        if (payload == null) {
            payload = ProtoMessageType.DEFAULT_INSTANCE;
        }

        MessageBuilder6 builder = (ProtoMessageTypeBuilder) payload.toBuilder();
        // ensureMutable comes before the direct writes to the builder's message fields.
        builder.ensureMutable();

        ProtoMessageType proto = (ProtoMessageType) builder.message;
        proto.getClass();
        proto.kind = 7;
        // The OR adds 4 to bitField0 and leaves its other bits as they were.
        proto.bitField0 |= 4;

        wrapper.setExtension(key, (ProtoMessageType) builder.build());

        return FutureResults.immediate(wrapper);
    }
}
