/*
 * Builder type whose constructor hands its default instance to MessageBuilder6.
 */
package unnamed;

public final class SettingsProtoB extends MessageBuilder6 implements c2h {
    public SettingsProtoB(dib defaultInstance) {
        super(defaultInstance);
    }
}
