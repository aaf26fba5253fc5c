/*
 * A builder type that hands the message to its MessageBuilder6 parent and adds no behaviour of its
 * own.
 */
package unnamed;

public final class BuilderWrapper extends MessageBuilder6 implements MessageLiteOrBuilder {
    public BuilderWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
