/*
 * Message type with settings, flags and a voice string. Its default instance is registered with
 * dib during class loading, and c dispatches on the ordinal of the cib argument.
 */
package unnamed;

public final class VoiceSettingsMessage2 extends dib implements c2h {
    public static final VoiceSettingsMessage2 DEFAULT_INSTANCE;
    public Renderer settings_;
    public int flags_;
    public String voice_;

    static {
        VoiceSettingsMessage2 vsm = new VoiceSettingsMessage2();
        // voice_ is set explicitly here and in each new instance from c, so newly created messages
        // never hold a null voice.
        vsm.voice_ = "";
        DEFAULT_INSTANCE = vsm;
        dib.u(VoiceSettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object argument, Object extraArgument) {
        Object result = null;
        int ordinal = methodToInvoke.ordinal();

        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = dib.f(VoiceSettingsMessage2.class);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new VoiceSettingsBuilder(DEFAULT_INSTANCE);
                }
            } else {
                // Built directly instead of copying DEFAULT_INSTANCE, so the new message shares no
                // fields with it, and settings_ and flags_ keep their Java defaults.
                VoiceSettingsMessage2 inst = new VoiceSettingsMessage2();
                inst.voice_ = "";
                result = inst;
            }
        } else {
            result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return result;
    }
}
