/*
 * A MessageBuilder6 subtype, also a MessageSource, seeded with a default message.
 */
package unnamed;

public final class DefaultDelegateView extends MessageBuilder6 implements MessageSource {
    public DefaultDelegateView(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
