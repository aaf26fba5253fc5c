/*
 * Message accessor that passes its proto message to MessageBuilder6.
 */
package unnamed;

public final class ConfiguredSheetHolder extends MessageBuilder6 implements MessageAccessor {
    public ConfiguredSheetHolder(ProtoMessageBase message) {
        super(message);
    }
}
