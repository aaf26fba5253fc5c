/*
 * Abstract component base that passes null to its container superclass. The static assertionsOff
 * flag is always false.
 */
package unnamed;

public abstract class BaseComponent extends BaseContainer implements ComponentInterface {

    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    protected BaseComponent() {
        super(null);
    }

}
