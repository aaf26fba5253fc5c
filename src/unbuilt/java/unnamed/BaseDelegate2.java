/*
 * Abstract Delegate base that builds its BaseContainer with a null argument.
 */
package unnamed;

public abstract class BaseDelegate2 extends BaseContainer implements Delegate {

    static final boolean assertionsOff = false;

    protected BaseDelegate2() {
        super(null);
    }
}
