/*
 * A protobuf-lite message with seven string fields and one int field. The static block builds the
 * default instance with every string empty and flags at 0, then registers it. dynamicMethod
 * switches on the MethodToInvoke ordinal: 2 returns a RawMessageInfo built on the default
 * instance, 3 a new instance with empty strings, 4 an EntryListCollector over the default, 5 the
 * default itself and 6 the result of GeneratedMessageLite.f. Any other ordinal returns null.
 */
package unnamed;

public final class DetailProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailProto DEFAULT_INSTANCE;
    public String title;
    public String subtitle;
    public int flags;
    public String url;
    public String host;
    public String path;
    public String query;
    public String fragment;
    
    static {
        DetailProto instance = new DetailProto();
        instance.title = "";
        instance.subtitle = "";
        instance.url = "";
        instance.host = "";
        instance.path = "";
        instance.query = "";
        instance.fragment = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DetailProto.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int methodNum = method.ordinal();
        if (methodNum == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "" });
        }
        if (methodNum == 3) {
            DetailProto instance = new DetailProto();
            instance.title = "";
            instance.subtitle = "";
            instance.url = "";
            instance.host = "";
            instance.path = "";
            instance.query = "";
            instance.fragment = "";
            return instance;
        }
        if (methodNum == 4) {
            return new EntryListCollector(DEFAULT_INSTANCE);
        }
        if (methodNum == 5) {
            return DEFAULT_INSTANCE;
        }
        if (methodNum == 6) {
            return GeneratedMessageLite.f(DetailProto.class);
        }
        return null;
    }
}
