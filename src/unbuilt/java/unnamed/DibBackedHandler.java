/*
 * Passes a GeneratedMessageLite to MessageBuilder6 and adds nothing more.
 */
package unnamed;

public final class DibBackedHandler extends MessageBuilder6 implements MessageLiteOrBuilder {

    public DibBackedHandler(GeneratedMessageLite dibMessage) {
        super(dibMessage);
    }
}
