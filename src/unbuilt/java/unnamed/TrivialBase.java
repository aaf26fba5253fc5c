/*
 * Abstract base that passes null to BaseContainer's constructor; assertionsOff is always false.
 */
package unnamed;

public abstract class TrivialBase extends BaseContainer implements Node {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    protected TrivialBase() {
        super(null);
    }
}
