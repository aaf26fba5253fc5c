/*
 * Builder over a LiteMessage that adds nothing beyond its superclass constructor.
 */
package unnamed;

public final class CommandBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public CommandBuilder(LiteMessage liteMessage) {
        super(liteMessage);
    }
}
