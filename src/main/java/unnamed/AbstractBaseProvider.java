/*
 * Abstract base whose constructor passes null to BaseContainer; assertionsOff is set to false
 * once, at class load.
 */
package unnamed;

public abstract class AbstractBaseProvider extends BaseContainer implements ContainerInterface {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    protected AbstractBaseProvider() {
        super(null);
    }
}
