/*
 * Builder that hands its message straight to the MessageBuilder6 constructor.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilder6 implements c2h
{
    public MessageBuilder(final dib message) {
        super(message);
    }
}
