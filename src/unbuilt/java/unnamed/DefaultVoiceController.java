/*
 * Builder that sets the default voice on its ProtoOptions message, copying the message before
 * writing.
 */
package unnamed;

import java.util.Objects;

public final class DefaultVoiceController extends MessageBuilder6 implements c2h {
    public final void setDefaultVoice(String defaultVoice) {
        // Runs before the write so the change lands on this builder's own instance.
        copyOnWrite();
        ProtoOptions protoOptions = (ProtoOptions) this.instance;
        protoOptions.getClass();
        // A null voice throws here, so defaultVoice_ is never set to null by this method.
        Objects.requireNonNull(defaultVoice);
        protoOptions.defaultVoice_ = defaultVoice;
    }

    public DefaultVoiceController(dib message) {
        super(message);
    }
}
