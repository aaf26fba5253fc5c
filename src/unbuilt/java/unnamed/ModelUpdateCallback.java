/*
 * Handles results of several kinds for a ToolbarController, picking the kind from the type byte
 * fixed at construction and casting the result to match. Most kinds end in a shouldRefresh check
 * that logs constants. Kind 2 recomputes visibility, kind 5 acts on a session code and kind 7
 * moves observer registration to a new session. The model field must be set before any result
 * arrives.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModelUpdateCallback implements Callback {
    public final byte type;
    public ToolbarController model;

    public ModelUpdateCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        ToolbarController controller = model;
        // Type values outside 0 to 7, negative bytes included, take the default branch.
        switch (type) {
        case 0:
            int value2 = (Integer)result;
            if (controller.shouldRefresh()) {
                controller.logConstants();
                return;
            }
            break;
        case 1:
            SearchResult entry = (SearchResult)result;
            // A null entry passes null to the drawable rather than failing on entry.data.
            controller.bitmapDrawable.update(entry != null ? entry.data : null);
            if (controller.shouldRefresh()) {
                controller.logConstants();
                return;
            }
            break;
        case 2:
            int mode = (Integer)result;
            PropertyModel pm = controller.propertyModel;
            boolean value = true;
            // For example, mode 1 with currentMode 2 and nothing suppressed keeps visible and
            // enabled true, while mode 1 with currentMode 0 clears both.
            if (controller.suppressed.isActive() || mode != 0 && controller.currentMode() != 2) {
                value = false;
            }
            pm.n(PropertyKeys.VISIBLE, value);
            pm.n(PropertyKeys.ENABLED, value);
            controller.visibilityState.set(controller.currentMode() == 2 ? 0 : 2);
            break;
        case 3:
            String value3 = (String)result;
            controller.logConstants();
            break;
        case 4:
            Boolean v4 = (Boolean)result;
            controller.logConstants();
            break;
        case 5:
            Integer sessionResult = (Integer)result;
            // Unboxing means a null code throws here; codes other than 1 and 2 change nothing.
            if (sessionResult == 2) {
                controller.logConstants();
                return;
            }
            if (sessionResult == 1) {
                controller.setMode(0);
            }
            break;
        case 6:
            Boolean v6 = (Boolean)result;
            controller.updateState();
            break;
        case 7:
            Session session = (Session)result;
            Session existing = controller.session;
            // Delivering the same session again does nothing, so the controller is never
            // registered twice; on a change the old session is detached before the new one is
            // attached, and onSessionChanged runs last.
            if (session != existing) {
                if (existing != null) {
                    ((SessionObservable)existing).removeObserver(controller);
                }
                controller.session = session;
                if (session != null) {
                    ((SessionObservable)session).addObserver(controller);
                }
                controller.onSessionChanged();
            }
            break;
        default:
            Integer v8 = (Integer)result;
            if (controller.shouldRefresh()) {
                controller.logConstants();
                return;
            }
            break;
        }
    }
}
