/*
 * An abstract base that passes null to its container superclass and fixes a static flag to false
 * at class initialisation.
 */
package unnamed;

public abstract class AbstractNodeBase extends BaseContainer implements ContentInterface {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    protected AbstractNodeBase() {
        super(null);
    }
}
