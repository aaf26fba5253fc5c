/*
 * Sets the shared flag on the UI thread and notifies the observer only when the value actually
 * changes.
 */
package unnamed;

public final class SetFlagTask implements Runnable {
    public boolean value;
    public StateHolder3 holder;

    @Override
    public final void run() {
        StateHolder3 stateHolder = holder;
        boolean newValue = value;
        ThreadAssertions.assertOnUiThread();
        SharedState state = stateHolder.state;
        boolean oldValue = state.flag;
        state.flag = newValue;
        // Repeating the same value causes no callback.
        if (oldValue != newValue) {
            state.observer.onFlagChanged(newValue);
        }
    }
}
