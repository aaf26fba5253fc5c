/*
 * Extendable lite protobuf message with a presence bit field and two long timestamps.
 * dispatchMethod dispatches on ordinal: 0 returns the memoized initialization byte, 1 sets it, 2
 * returns the schema, 3 a fresh instance, 4 a CompatAdapter over the default, 5 the default
 * instance, 6 a parser, and any other ordinal null. Fresh instances and the default start with the
 * empty extension set and a memo value of 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class SettingsProto extends GeneratedMessageLite$ExtendableMessage {
    public static final SettingsProto DEFAULT_INSTANCE;
    public int bitField0_;
    public long firstTimestamp_;
    public long secondTimestamp_;
    public byte memoizedIsInitialized;

    static {
        SettingsProto settingsProto = new SettingsProto();
        settingsProto.Y = ProtoExtensionSet.EMPTY;
        // The same initial memo value is given to new instances at ordinal 3.
        settingsProto.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = settingsProto;
        LiteProtoMessage.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    @Override
    public final Object dispatchMethod(ProtoMethod protoMethod, Object obj, Object obj2) {
        int ordinal = protoMethod.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                SettingsProto settingsProto = DEFAULT_INSTANCE;
                if (ordinal == 2) {
                    return new ProtoSchemaInfo(settingsProto, "", new Object[]{"", "", ""});
                } else if (ordinal == 3) {
                    SettingsProto newInstance = new SettingsProto();
                    newInstance.Y = ProtoExtensionSet.EMPTY;
                    newInstance.memoizedIsInitialized = 2;
                    return newInstance;
                } else {
                    if (ordinal == 4) {
                        return new CompatAdapter(settingsProto);
                    }
                    if (ordinal == 5) {
                        return settingsProto;
                    }
                    if (ordinal != 6) {
                        return null;
                    }
                    return LiteProtoMessage.createParser(SettingsProto.class);
                }
            } else {
                // Only whether obj is null matters: null stores 0, and anything else stores 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            }
        } else {
            // Returns the stored memo value boxed as a Byte.
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }
}
