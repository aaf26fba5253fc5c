/*
 * Builder subclass that only passes the given message on to its MessageBuilder6 superclass.
 */
package unnamed;

public final class DibWrapper2 extends MessageBuilder6 implements MessageAccessor {
    public DibWrapper2(LiteMessage message) {
        super(message);
    }
}
