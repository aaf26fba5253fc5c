/*
 * Starts a holder's model right away if its lifecycle is still initialized or already started;
 * otherwise it registers an observer and waits.
 */
package unnamed;

public abstract class LifecycleUtil {
    public static final void runWhenStarted(ModelHolder7 modelHolder) {
        LifecycleRegistry registry = modelHolder.getLifecycleRegistry();
        LifecycleState state = registry.state;
        // INITIALIZED starts at once, just as STARTED or RESUMED do; CREATED and DESTROYED defer
        // to the observer.
        if (state != LifecycleState.INITIALIZED && !state.isAtLeast(LifecycleState.STARTED)) {
            PresenterStartObserver observer = new PresenterStartObserver();
            observer.holder = modelHolder;
            registry.addObserver(observer);
        } else {
            modelHolder.getModel().start();
        }
    }
}
