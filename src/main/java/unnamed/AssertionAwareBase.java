/*
 * Abstract container base that passes null to its superclass; assertionsOff is set false once, at
 * class load.
 */
package unnamed;

public abstract class AssertionAwareBase extends BaseContainer implements ContainerInterface {

    public static final boolean assertionsOff;

    protected AssertionAwareBase() {
        super(null);
    }

    static {
        assertionsOff = false;
    }
}
