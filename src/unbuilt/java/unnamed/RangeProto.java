/*
 * Protocol buffer lite message that supports extensions and holds two Command references and two
 * int values, with a shared default instance registered when the class loads. The runtime drives
 * it through dynamicMethod, which picks an action from the MessageOperation ordinal: read or set
 * the memoized flag, build schema info, create an instance, builder or parser, or return the
 * default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class RangeProto extends GeneratedMessageLite$ExtendableMessage {
    public int bitField0;
    public CommandOuterClass$Command primaryCommand;
    public CommandOuterClass$Command secondaryCommand;
    public int indexValue;
    public int sizeValue;
    public byte memoizedIsInitialized;

    public static final RangeProto DEFAULT_INSTANCE;

    static {
        // The default instance is built and registered during class loading because ordinals 2, 4
        // and 5 hand it out.
        RangeProto defaultInstance = new RangeProto();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.extensions = DefaultInstance.EMPTY;
        defaultInstance.memoizedIsInitialized = 2;
        MessageLiteSupport.registerDefaultInstance(RangeProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MessageOperation method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            // Stores 1 when arg1 is non-null and 0 otherwise, and ordinal 0 returns that value
            // boxed.
            this.memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
            return null;
        }
        if (ordinal == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (ordinal == 3) {
            // A fresh instance gets the same empty extensions and flag value as the default
            // instance.
            RangeProto instance = new RangeProto();
            instance.extensions = DefaultInstance.EMPTY;
            instance.memoizedIsInitialized = 2;
            return instance;
        }
        if (ordinal == 4) {
            return new RangeProtoBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals past 6 fall through to null.
        if (ordinal != 6) {
            return null;
        }
        return MessageLiteSupport.createParser(RangeProto.class);
    }
}
