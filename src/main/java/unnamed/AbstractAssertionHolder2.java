/*
 * Abstract base over BaseContainer, built with a null argument, whose static assertions flag is
 * always false.
 */
package unnamed;

public abstract class AbstractAssertionHolder2 extends BaseContainer implements RemoteInterface {
    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
    }

    protected AbstractAssertionHolder2() {
        super(null);
    }
}
