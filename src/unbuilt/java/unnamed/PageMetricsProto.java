/*
 * Protobuf-lite message holding five strings and four longs plus bitField0. A registered default
 * instance starts with empty strings, and dynamicMethod answers runtime requests by ProtoMethod
 * ordinal.
 */
package unnamed;

public final class PageMetricsProto extends ProtoMessageBase implements ProtoMessageView {

    public static final PageMetricsProto DEFAULT_INSTANCE;

    public int bitField0;
    public String title;
    public String host;
    public String path;
    public String scheme;
    public long startTimeMs;
    public long endTimeMs;
    public String origin;
    public long durationMs;
    public long sizeBytes;

    static {
        // String fields start as "" rather than null; the long fields and bitField0 keep Java's
        // default of 0.
        PageMetricsProto proto = new PageMetricsProto();
        proto.title = "";
        proto.host = "";
        proto.path = "";
        proto.scheme = "";
        proto.origin = "";
        DEFAULT_INSTANCE = proto;
        ProtoMessageBase.registerDefaultInstance(PageMetricsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2) {
        PageMetricsProto proto;
        switch (method.ordinal()) {
            case 2:
                // The schema object carries ten entries alongside the default instance.
                return new ProtoSchemaInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                // Ordinal 3 repeats the static setup, so each new instance begins equal to the
                // default.
                proto = new PageMetricsProto();
                proto.title = "";
                proto.host = "";
                proto.path = "";
                proto.scheme = "";
                proto.origin = "";
                return proto;
            case 4:
                // The builder request returns a ProtoParser2 over the default instance.
                return new ProtoParser2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessageBase.parserFor(PageMetricsProto.class);
            // Ordinal 1 falls through to the default case and returns null.
            case 1:
            default:
                return null;
        }
    }
}
