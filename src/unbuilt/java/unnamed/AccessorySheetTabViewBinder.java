/*
 * Binds a PropertyModel to an AccessorySheetTabView, posting a task to the view when the
 * visibility property is set to true.
 */
package unnamed;

import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.AccessorySheetTabView;
import org.chromium.ui.modelutil.PropertyModel;

public final class AccessorySheetTabViewBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel)model;
        AccessorySheetTabView accessorySheetTabView = (AccessorySheetTabView)view;
        PropertyKey2 propertyKey = (PropertyKey2) key;
        // Only the VISIBILITY_KEY property with a true value gets past this check; every other
        // key, and a false visibility, returns early.
        if (propertyKey == AccessoryProperties.FIRST_KEY || propertyKey == AccessoryProperties.SECOND_KEY || propertyKey != AccessoryProperties.VISIBILITY_KEY || !((Boolean) propertyModel.h(AccessoryProperties.VISIBILITY_KEY))) {
            return;
        }
        // The posted task runs later on the view's thread, not inside this bind call.
        ViewPostRunnable viewPostRunnable = new ViewPostRunnable();
        viewPostRunnable.view = accessorySheetTabView;
        accessorySheetTabView.post(viewPostRunnable);
    }
}
