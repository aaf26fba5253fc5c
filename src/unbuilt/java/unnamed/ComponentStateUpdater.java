/*
 * Sends a state update built with 0 to the given handler. It is sent synchronously when called on
 * the main looper's thread and asynchronously otherwise, and nothing is sent when the handler has
 * no stateHandler.
 */
package unnamed;

import android.os.Looper;

public final class ComponentStateUpdater {
    public static void triggerStateUpdate(ExceptionHandler componentType) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (componentType.stateHandler != null) {
                StateUpdate key = new StateUpdate(0);
                componentType.updateStateSync(key, "updateState:ComponentType.triggerStateUpdate");
            }
        } else {
            if (componentType.stateHandler != null) {
                componentType.updateStateAsync(new StateUpdate(0), "updateState:ComponentType.triggerStateUpdate");
            }
        }
    }
}
