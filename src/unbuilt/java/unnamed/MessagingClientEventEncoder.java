/*
 * Encodes an event by writing only its config value into the encoder context, under one descriptor
 * named "messagingClientEvent" with tag 1. Encoding goes through the shared INSTANCE, and the
 * descriptor is built once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements TypedEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor2 DESCRIPTOR;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.builder("messagingClientEvent");
        ProtoOptions options = new ProtoOptions();
        // Tag 1 is the field number written for this value.
        options.tag = 1;
        builder.withOptions(options);
        DESCRIPTOR = builder.build();
    }

    @Override
    public final void encode(Object event, Object context) throws IOException {
        // The event must be a ConfigHolder10, or the cast throws.
        ConfigHolder10 configHolder10 = (ConfigHolder10) event;
        ((DataEncoderContext) context).add(DESCRIPTOR, configHolder10.config);
    }
}
