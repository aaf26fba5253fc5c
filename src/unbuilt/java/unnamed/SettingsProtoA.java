/*
 * Builder type that passes the given default instance to MessageBuilder6.
 */
package unnamed;

public final class SettingsProtoA extends MessageBuilder6 implements c2h {
    public SettingsProtoA(dib defaultInstance) {
        super(defaultInstance);
    }
}
