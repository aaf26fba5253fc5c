/*
 * Declares a message class with a string label, a list field, a nested settings field and a
 * presence bit field, built on GeneratedMessageLite. One default instance is created and
 * registered when the class loads, and dynamicMethod answers runtime requests chosen by the
 * ordinal of MethodToInvoke.
 */
package unnamed;

public final class DownloadSettingsMessage extends GeneratedMessageLite implements DownloadSettingsMessageOrBuilder {
    public static final DownloadSettingsMessage DEFAULT_INSTANCE;
    public int bitField;
    public String label_ = "";
    public ProtoList mode_ = DefaultProtoValue.EMPTY;
    public SettingsProto details_;
    /**
     * Starts at 2; ordinal 1 overwrites it with 0 or 1, and ordinal 0 returns its current value.
     */
    public byte memoizedIsInitialized = 2;

    static {
        DownloadSettingsMessage downloadSettingsMessage = new DownloadSettingsMessage();
        DEFAULT_INSTANCE = downloadSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(DownloadSettingsMessage.class, downloadSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument records 0 and any other argument records 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ListMessage2.class, "", ""});
            case 3:
                // Ordinal 3 gives a new empty instance, ordinal 4 a builder seeded with the
                // default instance.
                return new DownloadSettingsMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(DownloadSettingsMessage.class);
            default:
                return null;
        }
    }
}
