/*
 * Defines a lite protobuf-style message whose default instance is built and registered with
 * LiteMessageBase when the class loads. dynamicMethod answers runtime requests by ordinal with
 * schema info, a fresh instance, a builder, the default or a parser.
 */
package unnamed;

public final class EventRecordProto extends LiteMessageBase implements MessageShape {
    public static final EventRecordProto DEFAULT_INSTANCE;
    public long timestamp;
    public int version;
    public String label;
    public EventExtra extra;
    public int flags;
    public EventSource source;
    public Object value;

    static {
        EventRecordProto eventRecord1 = new EventRecordProto();
        // version and label are set before the instance is published as the default and
        // registered.
        eventRecord1.version = 0;
        eventRecord1.label = "";
        int[] emptyInts = FieldTables.EMPTY_INTS;
        DEFAULT_INSTANCE = eventRecord1;
        LiteMessageBase.registerDefault(EventRecordProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method
        switch (((Enum) method).ordinal()) {
            case 2:
                // The object array entries are read in order together with the info string, so
                // reordering them changes how the message is described.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EventDetail.class, EventTarget.class, "", "", EventContext.class, EventAttachment.class, EventLocation.class, EventDevice.class, EventMetric.class, EventError.class, EventTag.class, "", EventOrigin.class});
            case 3:
                // A fresh instance gets the same initial values as the default: version 0 and an
                // empty label.
                EventRecordProto eventRecord1 = new EventRecordProto();
                eventRecord1.version = 0;
                eventRecord1.label = "";
                int[] emptyInts = FieldTables.EMPTY_INTS;
                return eventRecord1;
            case 4:
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(EventRecordProto.class);
        }
        // Ordinals without a case, such as 0 and 1, return null.
        return null;
    }
}
