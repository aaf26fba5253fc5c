/*
 * Message type with an input payload, translation strategy, name, extra settings, details, a
 * numeric playback mode, fallback state and presence bits. The static block builds and registers
 * the default instance. newBuilder routes through dynamicMethod. Four getters substitute a default
 * value when a field is null or unknown.
 */
package unnamed;

public final class TranslationOptions extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public static final TranslationOptions DEFAULT_INSTANCE;
    public int bitField0;
    public InputPayload input;
    public TranslationStrategy translationStrategy;
    public String name_;
    public ExtraSettings extraSettings;
    public TranslationDetails details;
    public int playbackMode;
    public FallbackStateMessage fallbackInfo;

    static {
        TranslationOptions translationOptions = new TranslationOptions();
        // name_ starts as "" so the default instance never holds null there.
        translationOptions.name_ = "";
        DEFAULT_INSTANCE = translationOptions;
        ProtoMessageBase.registerDefaultInstance(TranslationOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the shared instance registered in the static block; callers must not modify it.
     */
    public static TranslationOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TranslationOptionsBuilder newBuilder() {
        // The cast relies on NEW_BUILDER reaching the case that creates a
        // TranslationOptionsBuilder; any other result throws ClassCastException.
        return (TranslationOptionsBuilder) (ProtoMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(ProtoMethod.NEW_BUILDER, null, null);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        Object result;
        // Cases follow ProtoMethod's declaration order, so reordering that enum changes the
        // dispatch.
        switch (method.ordinal()) {
            case 2:
                result = new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
                break;
            case 3:
                TranslationOptions translationOptions = new TranslationOptions();
                // Matches the static block, so fresh instances start like the default.
                translationOptions.name_ = "";
                result = translationOptions;
                break;
            case 4:
                // Builders start from the default instance.
                result = new TranslationOptionsBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = ProtoMessageBase.parserFor(TranslationOptions.class);
                break;
            // Unlisted ordinals return null directly, with the same effect as the other branches.
            default:
                return null;
        }
        return result;
    }

    public final FallbackStateMessage getFallbackInfo() {
        FallbackStateMessage fallbackStateMessage = this.fallbackInfo;
        // An unset fallbackInfo yields the shared default instead of null.
        return fallbackStateMessage == null ? FallbackStateMessage.DEFAULT_INSTANCE : fallbackStateMessage;
    }

    public final InputPayload getInput() {
        InputPayload inputPayload = this.input;
        // An unset input yields the shared default instead of null.
        return inputPayload == null ? InputPayload.DEFAULT_INSTANCE : inputPayload;
    }

    public final PageLayout getPlaybackMode() {
        // A number that fromValue does not map comes back as null and becomes UNRECOGNIZED.
        // Example: a value added later by a sender.
        PageLayout pageLayout = PageLayout.fromValue(this.playbackMode);
        return pageLayout == null ? PageLayout.UNRECOGNIZED : pageLayout;
    }

    public final TranslationStrategy getTranslationStrategy() {
        TranslationStrategy strategy = this.translationStrategy;
        // An unset strategy yields the shared default instead of null.
        return strategy == null ? TranslationStrategy.DEFAULT_INSTANCE : strategy;
    }
}
