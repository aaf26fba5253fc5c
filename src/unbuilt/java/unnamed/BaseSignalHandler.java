/*
 * Abstract ContainerCallback base whose constructor passes null to BaseContainer.
 */
package unnamed;

public abstract class BaseSignalHandler extends BaseContainer implements ContainerCallback {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    protected BaseSignalHandler() {
        super(null);
    }
}
