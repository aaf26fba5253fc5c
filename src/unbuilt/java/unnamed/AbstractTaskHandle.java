/*
 * A handle attached to a ViewModelFactory2, with empty lifecycle hooks for subclasses to override.
 * detach() releases unregistered handles from the factory and calls update. When the factory is
 * enabled, it also tears down a dispatch owned by this handle in state -1, then marks the
 * dispatcher idle.
 */
package unnamed;

public abstract class AbstractTaskHandle {
    public ViewModelFactory2 factory;
    public boolean registered;

    public void setActive(boolean isActive) { }

    public void onStart() { }

    public void onStop() { }

    public final void detach() {
        ViewModelFactory2 factory = this.factory;
        if (factory != null) {
            // release is called only for handles whose registered flag is false; registered
            // handles skip straight to update.
            if (!this.registered) {
                factory.release(this, null);
            }
            factory.update();
            if (factory.enabled) {
                TaskDispatcher dispatcher = factory.dispatcher;
                FallbackHolder fallback = factory.fallback;
                if (fallback == null) {
                    fallback = null;
                }
                // Clear the dispatch in flight if this handle owns it.
                if (equals(dispatcher.activeHandle) && -1 == dispatcher.activeState) {
                    DispatchTask task = dispatcher.pendingTask;
                    if (task == null) {
                        // When no pending task is stored, the task is looked up by the same -1
                        // state.
                        task = dispatcher.findTask(-1);
                    }
                    // The dispatcher fields are cleared before cancel or the fallback runs, so
                    // those callbacks already see no active handle.
                    dispatcher.pendingTask = null;
                    dispatcher.activeState = 0;
                    dispatcher.activeHandle = null;
                    if (task == null) {
                        // With neither a task nor a fallback, nothing runs, but the state still
                        // goes to IDLE.
                        if (fallback != null) {
                            fallback.handler.runnable.run();
                        }
                    } else {
                        task.cancel();
                    }
                    dispatcher.state.update(null, DispatchState.IDLE);
                }
            }
            // This is reset whether or not the factory is enabled; when the factory is null, the
            // flag is left untouched.
            this.registered = false;
        }
    }
}
