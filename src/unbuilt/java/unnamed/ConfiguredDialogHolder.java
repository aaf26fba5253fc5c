/*
 * Message accessor that passes its proto message to MessageBuilder6.
 */
package unnamed;

public final class ConfiguredDialogHolder extends MessageBuilder6 implements MessageAccessor {
    public ConfiguredDialogHolder(ProtoMessageBase message) {
        super(message);
    }
}
