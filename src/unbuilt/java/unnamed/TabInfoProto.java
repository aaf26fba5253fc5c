/*
 * Protobuf-lite message holding a tab's count, sequence, name, timestamp, url and title. The
 * static block builds the shared DEFAULT_INSTANCE and registers it with dib.u. Method c answers
 * requests keyed by the ordinal of a cib selector: the memoized initialized state, the message
 * info, new instances, builders, the default instance and the dib.f result.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class TabInfoProto extends GeneratedMessageLite$ExtendableMessage {
    public static final TabInfoProto DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public int sequence;
    public String name;
    public long timestamp;
    public String url;
    public String title;
    /**
     * 2 means not yet computed; ordinal 1 stores 0 when arg1 is null and 1 otherwise.
     */
    public byte memoizedIsInitialized;

    static {
        TabInfoProto defaultInstance = new TabInfoProto();
        defaultInstance.Y = DefaultInstance.EMPTY;
        defaultInstance.memoizedIsInitialized = (byte) 2;
        // String fields start empty rather than null. Ordinal 3 sets the same values, so each new
        // instance starts equal to the default.
        defaultInstance.name = "";
        defaultInstance.url = "";
        defaultInstance.title = "";
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(TabInfoProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        Object result;
        // Unknown ordinals return null, and ordinal 1 also returns null after storing its value.
        switch (method.ordinal()) {
            default:
                result = null;
                break;
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                result = null;
                break;
            case 2:
                result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldEnumVerifier.INSTANCE, "", "", "", "", ""});
                break;
            case 3:
                TabInfoProto newInstance = new TabInfoProto();
                newInstance.Y = DefaultInstance.EMPTY;
                newInstance.memoizedIsInitialized = (byte) 2;
                newInstance.name = "";
                newInstance.url = "";
                newInstance.title = "";
                result = newInstance;
                break;
            case 4:
                // Builders always start from DEFAULT_INSTANCE.
                result = new TabInfoProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = dib.f(TabInfoProto.class);
                break;
        }
        return result;
    }
}
