/*
 * Observer base whose BaseContainer superclass is always constructed with null.
 */
package unnamed;

public abstract class AbstractBaseObserver extends BaseContainer implements BaseObserver {
    protected AbstractBaseObserver() {
        super(null);
    }
}
