/*
 * Builder over a ProtoMessage that adds the MessageReader type to MessageBuilder6 without adding
 * behaviour.
 */
package unnamed;

public final class ProtoBuilder7 extends MessageBuilder6 implements MessageReader {
    public ProtoBuilder7(ProtoMessage message) {
        super(message);
    }
}
