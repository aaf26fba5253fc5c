/*
 * Layout node that is also MessageLike, constructed from a parent handed to the base class.
 */
package unnamed;

public final class ExtendedMessageBuilder extends AbstractLayoutNode implements MessageLike {
    public ExtendedMessageBuilder(LayoutParent defaultInstance) {
        super(defaultInstance);
    }
}
