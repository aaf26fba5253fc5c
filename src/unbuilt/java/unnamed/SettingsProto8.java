package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class SettingsProto8 extends GeneratedMessageLite$ExtendableMessage {
    public static final SettingsProto8 DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;

    static {
        SettingsProto8 settingsProto8 = new SettingsProto8();
        settingsProto8.Y = DefaultBitFlags.DEFAULT;
        settingsProto8.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = settingsProto8;
        ProtoMessageBase.registerDefaultInstance(SettingsProto8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MessageMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                SettingsProto8 settingsProto8 = new SettingsProto8();
                settingsProto8.Y = DefaultBitFlags.DEFAULT;
                settingsProto8.memoizedIsInitialized = 2;
                return settingsProto8;
            case 4:
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessageBase.createParser(SettingsProto8.class);
            default:
                return null;
        }
    }
}
