/*
 * Builds a MenuItemModel from a menu item PropertyModel, records which item was chosen, then
 * either runs the item's own click listener or hands the item to the controller. Missing action
 * ids default to 0 and a missing order defaults to 262144. A negative order is reported and ends
 * the method before anything is recorded or run. Recording happens only when the controller's y0
 * flag is set and it has a recorder.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Map;

import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.ui.modelutil.PropertyModel;

/** Handles a click on a selection menu item described by a {@link PropertyModel}. */
public final class SelectionMenuBinder implements ModelBinder {

    public CardDisplay popup;
    public SelectionPopupControllerImpl controller;

    @Override
    public final void bind(PropertyModel model) {
        SelectionPopupControllerImpl controller = this.controller;
        boolean flag = SelectionPopupControllerImpl.M0;

        CharSequence title = (CharSequence) PropertyModel.k(model, MenuItemProperties.TITLE, "");
        Map values = model.b;
        IntPropertyKey actionIdKey = MenuItemProperties.ACTION_ID;
        int iId = values.containsKey(actionIdKey) ? model.e(actionIdKey) : 0;
        IntPropertyKey secondaryActionIdKey = MenuItemProperties.SECONDARY_ACTION_ID;
        int iId2 = values.containsKey(secondaryActionIdKey) ? model.e(secondaryActionIdKey) : 0;
        IntPropertyKey orderKey = MenuItemProperties.ORDER;
        int order;
        if (values.containsKey(orderKey)) {
            order = model.e(orderKey);
        } else {
            order = 262144;
        }
        if (order < 0) {
            ErrorReporter.report("Invalid order. Must be >= 0");
            return;
        }
        Intent intent = (Intent) PropertyModel.k(model, MenuItemProperties.INTENT, null);
        MenuItemModel menuItem = new MenuItemModel();
        menuItem.themeAttrId = 0;
        menuItem.drawable = null;
        menuItem.titleResId = 0;
        menuItem.title = title;
        menuItem.actionId = iId;
        menuItem.secondaryActionId = iId2;
        menuItem.shortcut = null;
        menuItem.order = order;
        menuItem.groupId = 0;
        menuItem.tooltip = null;
        menuItem.intent = intent;
        menuItem.allCaps = true;
        // The item is built with enabled false and allCaps true; its remaining fields are zero or
        // null.
        menuItem.enabled = false;

        int secondaryId = menuItem.secondaryActionId;
        int actionId = menuItem.actionId;
        if (controller.y0) {
            RankingSignalsRecorder recorder = controller.D0;
            if (recorder != null) {
                // Map the clicked item to the response code that is recorded.
                int response;
                // The text-assist check comes first and also looks at the secondary id, so an item
                // whose secondary id is textAssist records 105 whatever its action id is.
                if (secondaryId == android.R.id.textAssist || actionId == android.R.id.textAssist) {
                    response = 105;
                } else if (actionId == 2130775165) {
                    response = 200;
                } else if (actionId == 2130775160) {
                    response = 103;
                } else if (actionId == 2130775159) {
                    response = 101;
                } else if (actionId == android.R.id.paste || actionId == android.R.id.pasteAsPlainText) {
                    // "Paste" or "paste as plain text".
                    response = 102;
                } else if (actionId == 2130775166) {
                    response = 104;
                } else {
                    // Any id not listed, including 0 when the model had no action id, records 108.
                    response = 108;
                }
                recorder.recordUserResponses(controller.u0, controller.v0, response, controller.F0);
            }
        }

        // Only the key's presence is checked, not its value; the popup below is dismissed only
        // when the key is present.
        boolean dismissMenuOnAction =
                values.containsKey(FlyoutProperties.DISMISS_POPUP_AFTER_ON_CLICK);
        View.OnClickListener onClickListener =
                (View.OnClickListener)
                        PropertyModel.k(model, MenuItemProperties.MENU_ITEM_ON_CLICK_LISTENER, null);

        if (onClickListener != null) {
            // The listener is called with a null view, so it cannot rely on the clicked view.
            onClickListener.onClick(null);
            if (dismissMenuOnAction) {
                CardDisplay p = controller.B0;
                if (p != null) {
                    p.dismiss();
                }
            }
        } else {
            // Without a listener, the controller's Z handler receives the item together with true
            // when the dismiss key is absent and false when it is present.
            controller.Z.a(menuItem, !dismissMenuOnAction);
        }
    }
}
