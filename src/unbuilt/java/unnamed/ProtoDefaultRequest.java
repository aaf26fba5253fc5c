/*
 * Lite message holding a request header, a body and a config. Its static initializer builds and
 * registers the default instance. dynamicMethod maps operation ordinals 0 to 6 to these operations
 * in turn: the memoized-initialization getter and setter, schema info, a new instance, a
 * ProtoDefaultRequestBuilder, the default instance and the parser.
 */
package unnamed;

public final class ProtoDefaultRequest extends ProtoLiteMessage implements ProtoMessage {
    public static final ProtoDefaultRequest DEFAULT_INSTANCE;
    public int bitField0;
    public SettingsMessage2 requestHeader;
    public Settings2 requestBody;
    public RequestConfig config;
    public byte memoizedIsInitialized;

    static {
        ProtoDefaultRequest instance = new ProtoDefaultRequest();
        instance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = instance;
        ProtoLiteMessage.registerDefaultInstance(ProtoDefaultRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        boolean z;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null obj stores 1 and a null obj stores 0, overwriting the initial 2 that
                // case 0 would otherwise report.
                if (obj != null) {
                    z = true;
                } else {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                // The schema carries four object entries, one more than the three-field message
                // type with a similar layout.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3: {
                ProtoDefaultRequest request = new ProtoDefaultRequest();
                request.memoizedIsInitialized = 2;
                return request;
            }
            case 4:
                return new ProtoDefaultRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.parserFor(ProtoDefaultRequest.class);
            default:
                return null;
        }
    }
}
