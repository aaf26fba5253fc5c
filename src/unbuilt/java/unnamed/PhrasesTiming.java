/*
 * Message type with audio settings, a list of phrase timing entries, text, a version and a bit
 * field. A shared default instance is registered with dib in the static initializer. The c method
 * answers by the ordinal of the cib value: a t6m built from the default and an object array naming
 * PhraseTimingEntry, a new empty instance, a builder, the default itself, or dib.f for this class.
 */
package unnamed;

public final class PhrasesTiming extends dib implements c2h {
    public static final PhrasesTiming DEFAULT_INSTANCE;
    public int bitField;
    public AudioSettingsMessage audio;
    public ProtoList phrasesTimingList;
    public String text;
    public int version;

    @Override
    public final Object c(
            cib method,
            Object arg0, Object arg1) {
        // Only ordinals 2 to 6 are answered; any other ordinal returns null.
        switch (method.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", PhraseTimingEntry.class, "", ""});
            case 3: {
                PhrasesTiming instance = new PhrasesTiming();
                // New instances get the same empty list and empty text as the default, so
                // getPhrasesTimingList does not return null for them.
                instance.phrasesTimingList = ProtoDefaults.EMPTY_LIST;
                instance.text = "";
                return instance;
            }
            case 4:
                return new PhrasesTimingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(PhrasesTiming.class);
            default:
                return null;
        }
    }

    public final AudioSettingsMessage getAudio() {
        AudioSettingsMessage value = this.audio;
        // An unset audio field reads as the AudioSettingsMessage default rather than null.
        return value == null ? AudioSettingsMessage.DEFAULT_INSTANCE : value;
    }

    public final ProtoList getPhrasesTimingList() {
        return this.phrasesTimingList;
    }

    static {
        PhrasesTiming instance = new PhrasesTiming();
        instance.phrasesTimingList = ProtoDefaults.EMPTY_LIST;
        instance.text = "";
        DEFAULT_INSTANCE = instance;
        // Registration runs only after the default's list and text are filled in, so dib receives
        // a complete default.
        dib.u(PhrasesTiming.class, DEFAULT_INSTANCE);
    }
}
