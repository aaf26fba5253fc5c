/*
 * Protobuf-lite extendable message whose c method returns, for each ordinal of MessageMethod, the
 * memoized flag, schema info, a fresh instance, a builder, the default instance or a parser. The
 * static block builds and registers DEFAULT_INSTANCE with an empty extension set, an empty label,
 * flags 1 and an initialization marker of 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class SettingsProto4 extends GeneratedMessageLite$ExtendableMessage {
    public static final SettingsProto4 DEFAULT_INSTANCE;
    public int bitField0_;
    public String label_;
    public int flags_;
    public SettingsOptions options_;
    /**
     * Starts at 2, and ordinal 1 overwrites it with 0 or 1.
     */
    public byte memoizedIsInitialized;

    @Override
    public final Object c(MessageMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 when obj is non-null and 0 when it is null.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
				return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", SettingsValueVerifier.INSTANCE, ""});
            // Mirrors the static initializer's defaults; the two must stay in step or new
            // instances would differ from DEFAULT_INSTANCE.
            case 3: {
                SettingsProto4 message = new SettingsProto4();
                message.Y = ExtensionFieldSet.EMPTY;
                message.memoizedIsInitialized = 2;
                message.label_ = "";
                message.flags_ = 1;
				return message;
            }
            case 4:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageHelper.parserFor(SettingsProto4.class);
            default:
                return null;
        }
    }


    static {
        SettingsProto4 settingsVar = new SettingsProto4();
        settingsVar.Y = ExtensionFieldSet.EMPTY;
        settingsVar.memoizedIsInitialized = 2;
        settingsVar.label_ = "";
        settingsVar.flags_ = 1;
        DEFAULT_INSTANCE = settingsVar;
        // Registration happens only after every default field is set, so the registered instance
        // is complete.
        LiteMessageHelper.registerDefaultInstance(SettingsProto4.class, DEFAULT_INSTANCE);
    }
}
