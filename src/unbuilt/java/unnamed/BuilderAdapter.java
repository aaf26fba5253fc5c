/*
 * Builder over a given lite message that adds no members beyond its constructor.
 */
package unnamed;

public final class BuilderAdapter extends MessageBuilder2 implements MessageLiteOrBuilder {
    public BuilderAdapter(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
