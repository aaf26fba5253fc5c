/*
 * Encodes a TimestampedEntry through a DataEncoderContext as two fields. Their descriptors are
 * built once in the static block, with proto tags 1 and 3.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes a log event droppage record with (eventsDroppedCount) and (reason)
 */
public final class DroppedEventsEncoder implements TypedEncoder {
    public static final DroppedEventsEncoder instance = new DroppedEventsEncoder();

    public static final FieldDescriptor2 eventsDroppedCountDescriptor;
    public static final FieldDescriptor2 reasonDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.builder("eventsDroppedCount");
        ProtoOptions option = new ProtoOptions();
        // The tags are the field numbers in the encoded output; no field here takes tag 2.
        option.tag = 1;
        builder.withProperty(option);
        eventsDroppedCountDescriptor = builder.build();

        builder = FieldDescriptor2.builder("reason");
        option = new ProtoOptions();
        option.tag = 3;
        builder.withProperty(option);
        reasonDescriptor = builder.build();
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        // Arguments of any other type make these casts throw ClassCastException.
        TimestampedEntry entry = (TimestampedEntry) obj;
        DataEncoderContext encoderContext = (DataEncoderContext) context;

        // The entry's timestamp field is written as eventsDroppedCount, and its value field as the
        // reason.
        encoderContext.addLong(eventsDroppedCountDescriptor,
                entry.timestamp);
        encoderContext.add(reasonDescriptor,
                entry.value);
    }
}
