/*
 * Abstract container element whose constructor passes null to its base container; its static
 * assertionsOff flag is always false.
 */
package unnamed;

public abstract class AbstractAssertionHolder extends BaseContainer implements ContainerElement {
    static final boolean assertionsOff;

    protected AbstractAssertionHolder() {
        super(null);
    }

    static {
        assertionsOff = false;
    }
}
