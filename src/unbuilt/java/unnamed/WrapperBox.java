/*
 * A layout node that also acts as a Modifier and adds nothing beyond passing its parent to the
 * base constructor.
 */
package unnamed;

public final class WrapperBox extends AbstractLayoutNode implements Modifier {
    public WrapperBox(LayoutParent parent) {
        super(parent);
    }
}
