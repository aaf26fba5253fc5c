/*
 * Passes a GeneratedMessageLite to MessageBuilder6 and adds nothing more.
 */
package unnamed;

public final class DibBackedDelegate extends MessageBuilder6 implements MessageLiteOrBuilder {

    public DibBackedDelegate(GeneratedMessageLite dibMessage) {
        super(dibMessage);
    }
}
