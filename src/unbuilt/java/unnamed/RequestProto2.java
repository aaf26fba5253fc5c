/*
 * A protobuf-lite message holding a name, timestamp, payload, label, item list and bit field. The
 * static block builds and registers a default instance with empty strings, payload set to
 * AnyDetail.EMPTY and items set to ProtoDefaults3.EMPTY_LIST. dynamicMethod switches on the
 * MethodToInvoke ordinal: 2 returns a RawMessageInfo whose object array ends with
 * RequestItem.class, 3 a new instance with the same defaults, 4 a RequestBuilder, 5 the default
 * instance and 6 the result of GeneratedMessageLite.f. Any other ordinal returns null.
 */
package unnamed;

public final class RequestProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestProto2 DEFAULT_INSTANCE;
    public String name;
    public long timestamp;
    public AnyDetail payload;
    public String label;
    public ItemList4 items;
    public int bitField;
    
    static {
        RequestProto2 instance = new RequestProto2();
        instance.name = "";
        instance.payload = AnyDetail.EMPTY;
        instance.label = "";
        instance.items = ProtoDefaults3.EMPTY_LIST;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestProto2.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        RequestProto2 result;
        int methodNum = method.ordinal();
        if (methodNum == 2) {
            Object[] args = new Object[7];
            args[0] = "";
            args[1] = "";
            args[2] = "";
            args[3] = "";
            args[4] = "";
            args[5] = "";
            args[6] = RequestItem.class;
            return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
        }
        if (methodNum == 3) {
            result = new RequestProto2();
            result.name = "";
            result.payload = AnyDetail.EMPTY;
            result.label = "";
            result.items = ProtoDefaults3.EMPTY_LIST;
            return result;
        }
        if (methodNum == 4) {
            return new RequestBuilder(DEFAULT_INSTANCE);
        }
        if (methodNum != 5) {
            if (methodNum != 6) {
                return null;
            }
            return GeneratedMessageLite.f(RequestProto2.class);
        }
        return DEFAULT_INSTANCE;
    }
}
