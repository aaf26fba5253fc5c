/*
 * Handles a click on a menu entry. It reads the entry's menu id from the property model, runs the
 * action that matches it for the held item, and then refreshes the owning controller for every id
 * except the incognito one.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ClickActionHandler implements SettingsActionListener {
    public MenuController owner;
    public int offset;
    public ErrorInfo item;

    @Override
    public void bind(View view, PropertyModel model) {
        MenuController controller = owner;
        ErrorInfo info = item;
        int entryValue = offset;
        ActionHelper actionHelper = controller.helper;


        // An id that matches none of the branches below does nothing, but the controller is still
        // refreshed.
        int action = model.e(PropertyKeys.MENU_ITEM_ID);
        if (action == R.id.normal_menu_bookmark) {
            int result = model.e(PropertyKeys.UINT64_TYPE);
            // A zero value makes state true, which records 7; any other value records 6.
            boolean state = result == 0;
            N.VOOZ(6, controller.entryId, info.id, !state);
            ActionHelper.record(state ? 7 : 6);
        } else if (action == R.id.normal_menu_incognito) {
            String id = info.id;
            N.VOOZ(8, actionHelper.profile, id, false);
            MenuController controllerObj = actionHelper.parent;
            if (controllerObj != null) {
                controllerObj.close();
            }
            ActionHelper.record(3);
        } else if (action == R.id.normal_menu_track) {
            actionHelper.navigate(-1, info.id);
        } else if (action == R.id.normal_menu_refresh) {
            actionHelper.navigate(1, info.id);
        } else if (action == 2132020364) {
            actionHelper.navigate(-entryValue, info.id);
        }

        if (action != R.id.normal_menu_incognito) {
            controller.refresh();
        }
    }
}
