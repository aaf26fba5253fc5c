/*
 * Writes one protobuf extension field of a ProtoMessage10 through the target
 * ClientLoggingConverter, and only when that extension is present on the message. The descriptor
 * of the extension is read first, and a repeated extension ends in an IllegalArgumentException. A
 * present value is fetched, passed through info.a, and handed to the target's writeField with the
 * same context arguments.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.util.List;

public final class ProtoExtensionWriter implements ViewBehaviorSpec {
    public ClientLoggingConverter target;

    @Override
    public final bib getBehavior() {
        return ProtoMessage10.messageExtension;
    }

    @Override
    public final void writeField(ComponentContext2 context, ClickTarget clickTarget, String fieldName, Object value,
            SessionRequest request, ComponentCallbacks3 callbacks) {
        GeneratedMessageLite$ExtendableMessage message = (ProtoMessage10) value;
        bib info = m65.Z;
        // These getClass calls act as null checks: a null message or info throws
        // NullPointerException here.
        message.getClass();
        info.getClass();
        message.B(info);
        DefaultBitFlags flags = message.Y;
        aib descriptor = info.d;
        flags.getClass();
        boolean repeated = descriptor.W;
        // Presence can only be tested on non-repeated extensions, so repeated ones go to the error
        // branch.
        if (!repeated) {
            // A missing extension writes nothing at all.
            if (flags.presence.get(descriptor) != null) {
                ClientLoggingConverter converter = this.target;
                message.B(info);
                Object fieldValue = message.Y.getFieldValue(descriptor);
                if (fieldValue == null) {
                    // When the stored value is null, info.b is used instead.
                    fieldValue = info.b;
                } else if (repeated) {
                    if (descriptor.V.javaType == FieldType2.ENUM) {
                        ProtoDefaults3 defaults = new ProtoDefaults3();
                        List list = (List) fieldValue;
                        defaults.ensureCapacity(list.size());
                        for (Object element : list) {
                            defaults.add(info.a(element));
                        }
                        defaults.makeImmutable();
                        fieldValue = defaults;
                    }
                } else {
                    fieldValue = info.a(fieldValue);
                }
                // The value must be an ExtensionBuilder at this point, otherwise the cast throws
                // ClassCastException.
                converter.writeField(context, clickTarget, fieldName, (ExtensionBuilder) fieldValue, request,
                        callbacks);
            }
        } else {
            Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
        }
    }
}
