/*
 * Encoder that writes a time range as two long fields, startMs with tag 1 and endMs with tag 2,
 * using descriptors built once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class TimeRangeEncoder implements TypedEncoder {

    /**
     * Shared instance; the encoder holds no per-call state.
     */
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    public static final FieldDescriptor2 startMsDescriptor;

    public static final FieldDescriptor2 endMsDescriptor;

    static {
        DescriptorBuilder startMsBuilder = FieldDescriptor2.builder("startMs");
        FieldTag startMsAnnotation = new FieldTag();
        startMsAnnotation.tag = 1;
        startMsBuilder.withProperty(startMsAnnotation);
        startMsDescriptor = startMsBuilder.build();

        DescriptorBuilder endMsBuilder = FieldDescriptor2.builder("endMs");
        FieldTag endMsAnnotation = new FieldTag();
        endMsAnnotation.tag = 2;
        endMsBuilder.withProperty(endMsAnnotation);
        endMsDescriptor = endMsBuilder.build();
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        ContentSource2 timeRange = (ContentSource2) obj;
        DataEncoderContext objectEncoderContext = (DataEncoderContext) writer;
        // Start is always written before end, each under its tagged descriptor.
        objectEncoderContext.addLong(startMsDescriptor, timeRange.startMs);
        objectEncoderContext.addLong(endMsDescriptor, timeRange.endMs);
    }
}
