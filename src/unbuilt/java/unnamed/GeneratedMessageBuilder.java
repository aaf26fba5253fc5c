/*
 * Builder that starts from a given default message, with all behavior inherited from
 * MessageBuilder6.
 */
package unnamed;

public final class GeneratedMessageBuilder extends MessageBuilder6 implements c2h {
    public GeneratedMessageBuilder(dib defaultMessage) {
        super(defaultMessage);
    }
}
