/*
 * Proto message builder that is also typed as InitializationAware; it only passes its message to
 * the superclass.
 */
package unnamed;

public final class HubChildPanel extends MessageBuilder implements InitializationAware {
    public HubChildPanel(ProtoMessage message) {
        super(message);
    }
}
