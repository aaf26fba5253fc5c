/*
 * Protobuf-lite message holding audio bytes, a voice name and a nested message. The static block
 * builds and registers the shared default instance. dynamicMethod answers the runtime's requests
 * by ordinal: parser, default instance, builder, new instance or message info.
 */
package unnamed;

public final class AudioSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AudioSettingsMessage DEFAULT_INSTANCE;
    public int bitField0;
    public ByteString audioBytes_;
    public String voiceName_;
    public LongIntMessage extraFields_;

    static {
        (DEFAULT_INSTANCE = new AudioSettingsMessage()).audioBytes_ = ByteString.EMPTY;
        DEFAULT_INSTANCE.voiceName_ = "";
        GeneratedMessageLite.registerDefaultInstance(AudioSettingsMessage.class, AudioSettingsMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        // Ordinals not handled here return null.
        switch (methodToInvoke.ordinal()) {
            default:
                return null;
            case 6:
                return GeneratedMessageLite.f(AudioSettingsMessage.class);
            case 5:
                return AudioSettingsMessage.DEFAULT_INSTANCE;
            case 4:
                return new WrapperMessage2(AudioSettingsMessage.DEFAULT_INSTANCE);
            case 3:
                // A fresh instance gets the same empty bytes and name as the default instance, so
                // its getters never return null for these fields.
                final AudioSettingsMessage audioSettingsMessage = new AudioSettingsMessage();
                audioSettingsMessage.audioBytes_ = ByteString.EMPTY;
                audioSettingsMessage.voiceName_ = "";
                return audioSettingsMessage;
            case 2:
                // Message-info descriptor built around the shared default instance for the
                // runtime's schema.
                return new RawMessageInfo(AudioSettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
        }
    }

    public final ByteString getAudioBytes() {
        return this.audioBytes_;
    }
}
