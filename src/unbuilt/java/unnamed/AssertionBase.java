/*
 * Abstract node base whose constructor passes two nulls to its superclass.
 */
package unnamed;

public abstract class AssertionBase extends AbstractNode {
    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
    }

    protected AssertionBase() {
        super(null, null);
    }
}
