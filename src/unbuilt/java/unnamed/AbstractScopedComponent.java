/*
 * Base for scoped components that passes null to the BaseContainer constructor and exposes a
 * static flag fixed to false.
 */
package unnamed;

public abstract class AbstractScopedComponent extends BaseContainer implements ScopedComponent {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    protected AbstractScopedComponent() {
        super(null);
    }
}
