/*
 * Message type with default-instance and builder plumbing: c dispatches on cib ordinals to create
 * instances, builders and the shared default, and each message getter returns the field type's
 * default instance in place of null. The static block builds the default with an empty language
 * string and the EMPTY preference list and passes it to dib.u during class initialization, before
 * newBuilder can run.
 */
package unnamed;

public final class SpeechRequest extends dib implements c2h {
    public int bitField0;
    public ProtoMessage2 audioPreloadSettings;
    public TranslationStrategy translationStrategy;
    public String forceLanguage;
    public EmptyDetails playbackModePreferences;
    public VoiceArgs voiceArgs;
    public InputPayload input;
    public static final ListConverter PREFERENCE_CONVERTER = new PreferenceConverter();
    public static final SpeechRequest DEFAULT_INSTANCE;

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Ordinals without a case fall through to null.
        switch (method.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", "", "", ""});
            case 3:
                // Fresh instances start with the same non-null forceLanguage and preference list
                // as the default, so getForceLanguage and the count getter need no null checks.
                SpeechRequest m = new SpeechRequest();
                m.forceLanguage = "";
                m.playbackModePreferences = EmptyDetails.EMPTY;
                return m;
            case 4: return new PlaybackSettingsBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return dib.f(SpeechRequest.class);
        }
        return null;
    }

    public static PlaybackSettingsBuilder newBuilder() {
        // The cast holds only if cib.NEW_BUILDER reaches the case that returns a
        // PlaybackSettingsBuilder.
        return (PlaybackSettingsBuilder) DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null);
    }

    public final ProtoMessage2 getAudioPreloadSettings() {
        ProtoMessage2 m1 = this.audioPreloadSettings;
        return m1 == null ? ProtoMessage2.DEFAULT_INSTANCE : m1;
    }

    public final String getForceLanguage() {
        return forceLanguage;
    }

    public final InputPayload getInput() {
        InputPayload m = input;
        return m == null ? InputPayload.defaultInstance : m;
    }

    public final int getPlaybackModePreferencesCount() {
        return playbackModePreferences.size();
    }

    public final ConvertedList getPlaybackModePreferencesList() {
        // Each call builds a new ConvertedList over the stored list and PREFERENCE_CONVERTER.
        return new ConvertedList(playbackModePreferences, PREFERENCE_CONVERTER);
    }

    public final TranslationStrategy getTranslationStrategy() {
        TranslationStrategy strategy = this.translationStrategy;
        return strategy == null ? TranslationStrategy.DEFAULT_INSTANCE : strategy;
    }

    public final VoiceArgs getVoiceArgs() {
        VoiceArgs args = this.voiceArgs;
        return args == null ? VoiceArgs.DEFAULT_INSTANCE : args;
    }

    static {
        SpeechRequest instance = new SpeechRequest();
        instance.forceLanguage = "";
        instance.playbackModePreferences = EmptyDetails.EMPTY;
        DEFAULT_INSTANCE = instance;
        dib.u(SpeechRequest.class, instance);
    }
}
