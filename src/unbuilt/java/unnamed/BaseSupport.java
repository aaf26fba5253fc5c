/*
 * Abstract base that builds its SupportBase parent with both constructor arguments null.
 */
package unnamed;

public abstract class BaseSupport extends SupportBase {
    static final boolean assertionsOff = false;

    protected BaseSupport() {
        super(null, null);
    }
}
