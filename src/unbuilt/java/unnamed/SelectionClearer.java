/*
 * Walks the model's items and, for each one whose property model's b contains both the color and
 * selected keys and whose f value for the selected key is nonzero, passes the selected key and 0
 * to p. All other items are left untouched.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public final class SelectionClearer {
    public ItemList8 model;

    public final void resetSelectionState() {
        ArrayList list = this.model.items;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            PropertyModel propertyModel = ((ListItem3) item).model;
            // Items lacking either key, or whose selected value is already 0, are skipped before p
            // is called.
            if (!propertyModel.b.containsKey(ItemIdUtil.COLOR_KEY) || !propertyModel.b.containsKey(ItemIdUtil.SELECTED_KEY) || propertyModel.f(ItemIdUtil.SELECTED_KEY) == 0) continue;
            propertyModel.p(ItemIdUtil.SELECTED_KEY, 0);
        }
    }
}
