/*
 * Adds nothing to ExtensionHolder and only passes the message to its constructor.
 */
package unnamed;

public final class ProfileWrapper extends ExtensionHolder {
    public ProfileWrapper(ProtoMessage message) {
        super(message);
    }
}
