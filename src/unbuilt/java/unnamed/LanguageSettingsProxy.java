/*
 * Builder that writes a target language string into its LanguageSettingsMessage instance.
 */
package unnamed;

public final class LanguageSettingsProxy extends MessageBuilder6 implements c2h {
    public final void setTargetLanguage(String p1) {
        // ensureMutable is called before the field on instance is written.
        ensureMutable();
        LanguageSettingsMessage message = (LanguageSettingsMessage) this.instance;
        message.targetLanguage = p1;
    }

    public LanguageSettingsProxy(dib p1) {
        super(p1);
    }
}
