/*
 * Builder subclass that only hands its message to MessageBuilder6's constructor.
 */
package unnamed;

public final class ProtoBuilder4 extends MessageBuilder6 implements LiteMessageContract {

    public ProtoBuilder4(LiteMessage message) {
        super(message);
    }
}
