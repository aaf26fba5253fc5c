/*
 * ExtensionHolder subclass that only forwards its dib message to the superclass constructor.
 */
package unnamed;

public final class TertiaryDelegate extends ExtensionHolder {
    public TertiaryDelegate(dib message) {
        super(message);
    }
}
