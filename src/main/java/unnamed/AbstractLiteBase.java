/*
 * Abstract base whose constructor passes null to its parent and whose static assertion flag is
 * fixed at false.
 */
package unnamed;

public abstract class AbstractLiteBase extends BaseContainer implements ServiceInterface2 {
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = false;
    }

    protected AbstractLiteBase() {
        super(null);
    }
}
