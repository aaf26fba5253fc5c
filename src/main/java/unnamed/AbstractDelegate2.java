/*
 * Abstract container base whose constructor passes null upward and whose static flag stays false.
 */
package unnamed;

public abstract class AbstractDelegate2 extends BaseContainer implements RemoteServiceInterface2 {
    static final boolean assertionsOff;

    /**
     * Creates a new delegate.
     */
    protected AbstractDelegate2() {
        super(null);
    }

    static {
        assertionsOff = false;
    }
}
