/*
 * A single Callback class that serves several result handlers, chosen by the type byte fixed at
 * construction. target must match the cast each branch makes. Types 0 to 3 act on a
 * TabGroupMenuHelper: they store an enabled flag and then refresh or dismiss its menu, apply a
 * chosen integer to the model, hand on a TabModel once the selector is ready, or write a boolean
 * to the model. Any other type forwards the Boolean to a BooleanResultTarget.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ResultRouter implements Callback {
    public Object target;
    public final byte type;

    public ResultRouter(byte b) {
        this.type = b;
    }

    @Override
    public final void onResult(Object value) {
        byte b = this.type;
        Object targetObject = this.target;
        if (b == 0) {
            TabGroupMenuHelper tabGroupMenuHelper = (TabGroupMenuHelper) targetObject;
            Boolean bool = (Boolean) value;
            boolean enabled = bool.booleanValue();
            tabGroupMenuHelper.enabled = enabled;
            if (enabled) {
                tabGroupMenuHelper.refresh();
                return;
            } else {
                tabGroupMenuHelper.menu.dismiss();
                return;
            }
        }
        if (b == 1) {
            TabGroupMenuHelper tabGroupMenuHelper2 = (TabGroupMenuHelper) targetObject;
            Integer num = (Integer) value;
            int chosenValue = num.intValue();
            // The menu is dismissed before the model changes and before the state and layout
            // updates run.
            tabGroupMenuHelper2.menu.dismiss();
            tabGroupMenuHelper2.model.p(ShapeRegistry.UNSET, chosenValue);
            tabGroupMenuHelper2.updateState();
            tabGroupMenuHelper2.updateLayout();
            return;
        }
        if (b == 2) {
            TabGroupMenuHelper tabGroupMenuHelper3 = (TabGroupMenuHelper) targetObject;
            TabModel tabModel = (TabModel) value;
            // A TabModel that arrives before the selector is ready is dropped, not queued.
            if (tabGroupMenuHelper3.selectorState.ready) {
                tabGroupMenuHelper3.onTabModelReady(tabModel);
                return;
            }
            return;
        }
        // Every byte other than 0 to 3 ends up here, for example 4 or -1.
        if (b != 3) {
            ((BooleanResultTarget) targetObject).accept((Boolean) value);
            return;
        }
        TabGroupMenuHelper tabGroupMenuHelper4 = (TabGroupMenuHelper) targetObject;
        boolean selected = ((Boolean) value).booleanValue();
        tabGroupMenuHelper4.model.o(ShapeRegistry.SMALL, selected);
    }
}
