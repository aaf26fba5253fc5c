/*
 * Message class with one pageConfig field. It keeps a static default instance and answers the
 * generic c dispatch by the ordinal of its cib argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class WebAppProto extends GeneratedMessageLite$ExtendableMessage {

    public static final WebAppProto defaultInstance;
    public int bitField;
    public ValueMessage pageConfig;
    public byte memoizedInitialized;

    static {
        // The default instance gets Y = wea.d and memoizedInitialized 2, and is then registered
        // with dib.u.
        WebAppProto proto = new WebAppProto();
        proto.Y = wea.d;
        proto.memoizedInitialized = (byte) 2;
        defaultInstance = proto;
        dib.u(WebAppProto.class, defaultInstance);
    }

    public final ValueMessage getPageConfig() {
        ValueMessage valueMessage = this.pageConfig;
        // An unset pageConfig reads as ValueMessage's default instance, never null.
        return valueMessage == null ? ValueMessage.getDefaultInstance() : valueMessage;
    }

    @Override
    public final Object c(cib method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                // Ordinal 1 stores 0 for a null obj and 1 for any other obj.
                this.memoizedInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new t6m(defaultInstance, "", new Object[]{"", ""});
            case 3:
                // Ordinal 3 builds a fresh instance set up the same way as the static default.
                WebAppProto proto = new WebAppProto();
                proto.Y = wea.d;
                proto.memoizedInitialized = (byte) 2;
                return proto;
            case 4:
                return new zhb(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(WebAppProto.class);
            default:
                return null;
        }
    }
}
