/*
 * Builder with no members of its own that passes the given message straight to MessageBuilder2.
 */
package unnamed;

public final class DefaultMessageBuilder extends MessageBuilder2 implements c2h {
    public DefaultMessageBuilder(dib generatedMessageLite) {
        super(generatedMessageLite);
    }
}
