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
    public final void onResult(Object obj) {
        // type 0 to 3 expect a TabGroupMenuHelper target. Any other type expects a
        // BooleanResultTarget. The result's type depends on the branch.
        byte b = this.type;
        Object obj2 = this.target;
        if (b == 0) {
            TabGroupMenuHelper tabGroupMenuHelper = (TabGroupMenuHelper) obj2;
            Boolean bool = (Boolean) obj;
            boolean zBooleanValue = bool.booleanValue();
            tabGroupMenuHelper.enabled = zBooleanValue;
            if (zBooleanValue) {
                tabGroupMenuHelper.refresh();
                return;
            } else {
                tabGroupMenuHelper.menu.dismiss();
                return;
            }
        }
        if (b == 1) {
            TabGroupMenuHelper tabGroupMenuHelper2 = (TabGroupMenuHelper) obj2;
            Integer num = (Integer) obj;
            int iIntValue = num.intValue();
            // The menu is dismissed before the choice is stored and the state and layout are
            // recomputed.
            tabGroupMenuHelper2.menu.dismiss();
            tabGroupMenuHelper2.model.p(ShapeRegistry.UNSET, iIntValue);
            tabGroupMenuHelper2.updateState();
            tabGroupMenuHelper2.updateLayout();
            return;
        }
        if (b == 2) {
            TabGroupMenuHelper tabGroupMenuHelper3 = (TabGroupMenuHelper) obj2;
            TabModel tabModel = (TabModel) obj;
            // A tab model that arrives before the selector is ready is dropped, not queued.
            if (tabGroupMenuHelper3.selectorState.ready) {
                tabGroupMenuHelper3.onTabModelReady(tabModel);
                return;
            }
            return;
        }
        if (b != 3) {
            ((BooleanResultTarget) obj2).accept((Boolean) obj);
            return;
        }
        TabGroupMenuHelper tabGroupMenuHelper4 = (TabGroupMenuHelper) obj2;
        boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
        tabGroupMenuHelper4.model.o(ShapeRegistry.SMALL, zBooleanValue2);
    }
}
