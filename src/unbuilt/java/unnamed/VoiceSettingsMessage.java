/*
 * Protocol-buffer-lite style message whose runtime hooks all go through dynamicMethod: a static
 * default instance is registered by class, and each requested operation returns the initialised
 * flag, schema, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class VoiceSettingsMessage extends LiteMessage
        implements LiteMessageOrBuilder {
    public static final VoiceSettingsMessage DEFAULT_INSTANCE;
    public int bitField0;
    public Object payload;
    public byte memoizedIsInitialized;

    static {
        VoiceSettingsMessage instance = new VoiceSettingsMessage();
        instance.bitField0 = 0;
        // New instances start at 2, distinct from the 0 and 1 that the set-initialized branch
        // writes.
        instance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = instance;
        // Registration makes the default instance available to LiteMessage by class.
        LiteMessage.registerDefaultInstance(VoiceSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object arg1, Object arg2) {
        Object result;

        // Dispatch uses the ordinal, so the cases depend on MessageMethod's declaration order;
        // reordering that enum would change which branch runs. Unknown ordinals return null.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // A non-null arg1 records 1, a null one records 0.
                byte isInitialized = (byte) (arg1 == null ? 0 : 1);
                this.memoizedIsInitialized = isInitialized;
                result = null;
                break;
            }
            case 2: {
                Object[] schema = new Object[] {
                        "",
                        "",
                        PayloadEntry.class,
                        CountMessage.class,
                        PayloadRecord.class,
                        PayloadDetail.class,
                        PayloadExtra.class,
                        PayloadValue.class,
                        PayloadSetting.class,
                };

                // Schema info is built afresh on each call from the default instance and the
                // object array.
                result =
                        new MessageSchemaInfo(
                                DEFAULT_INSTANCE,
                                "",
                                schema);
                break;
            }
            case 3: {
                VoiceSettingsMessage instance = new VoiceSettingsMessage();
                instance.bitField0 = 0;
                instance.memoizedIsInitialized = 2;
                result = instance;
                break;
            }
            case 4: {
                result = new VoiceSettingsMessageBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = LiteMessage.createParser(VoiceSettingsMessage.class);
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}
