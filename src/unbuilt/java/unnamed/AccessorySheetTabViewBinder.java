package unnamed;

import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.AccessorySheetTabView;
import org.chromium.ui.modelutil.PropertyModel;

public final class AccessorySheetTabViewBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel)obj;
        AccessorySheetTabView accessorySheetTabView = (AccessorySheetTabView)obj2;
        PropertyKey2 propertyKey = (PropertyKey2) obj3;
        if (propertyKey == AccessoryProperties.FIRST_KEY || propertyKey == AccessoryProperties.SECOND_KEY || propertyKey != AccessoryProperties.VISIBILITY_KEY || !((Boolean) propertyModel.h(AccessoryProperties.VISIBILITY_KEY))) {
            return;
        }
        ViewPostRunnable viewPostRunnable = new ViewPostRunnable();
        viewPostRunnable.view = accessorySheetTabView;
        accessorySheetTabView.post(viewPostRunnable);
    }
}
