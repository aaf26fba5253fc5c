/*
 * Hands the given message to ExtensionHolder and adds no behaviour.
 */
package unnamed;

public final class ExtensionMessageBuilder extends ExtensionHolder {
    public ExtensionMessageBuilder(dib message) {
        super(message);
    }
}
