/*
 * Final MessageBuilder6 subtype whose constructor only forwards the message to the base class.
 */
package unnamed;

public final class TypedMessageBuilder extends MessageBuilder6 implements c2h {
    public TypedMessageBuilder(dib message) {
        super(message);
    }
}
