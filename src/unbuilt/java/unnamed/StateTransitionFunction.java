/*
 * Ignores its argument, calls updateState with the enabled flag on the handler, and returns a
 * StateDisposable bound to that same handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateTransitionFunction implements Function1 {
    public SwipeStateHandler state;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj) {
        SwipeStateHandler handler = this.state;
        boolean enabled = this.enabled;
        handler.updateState(enabled);
        StateDisposable disposable = new StateDisposable();
        disposable.handler = handler;
        return disposable;
    }
}
