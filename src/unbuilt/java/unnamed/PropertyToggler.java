package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class PropertyToggler {
    // Turns the boolean property off and on again on the first displayed item that has it set
    // and holds a field value; failing that, on the first displayed item that holds a field value.
    public static void refreshVisibleItems(ItemListModel itemListModel) {
        ObjectPropertyKey fieldPropertyKey = ItemProperties.FIELD;
        BoolPropertyKey focusedProperty = ItemProperties.FOCUSED;
        ArrayList items = itemListModel.items;
        int size = items.size();
        // A displayed item is required in both passes, so focused items that are not displayed are
        // skipped.
        for (int i = 0; i < size; i++) {
            ListItem3 item = (TimedPropertyHolder) items.get(i);
            boolean isDisplayed = PropertyModelUtils.isDisplayed(item);
            PropertyModel model = item.model;
            if (isDisplayed && model.i(focusedProperty) && model.h(fieldPropertyKey) != null) {
                model.o(focusedProperty, false);
                model.o(focusedProperty, true);
                return;
            }
        }
        // This pass runs only when the first pass found no match. It ignores the focused flag, so
        // at most one item is ever touched, and an empty list changes nothing.
        ArrayList items2 = itemListModel.items;
        int size2 = items2.size();
        for (int i = 0; i < size2; i++) {
            ListItem3 item2 = (TimedPropertyHolder) items2.get(i);
            boolean isDisplayed2 = PropertyModelUtils.isDisplayed(item2);
            PropertyModel model2 = item2.model;
            if (isDisplayed2 && model2.h(fieldPropertyKey) != null) {
                model2.o(focusedProperty, false);
                model2.o(focusedProperty, true);
                return;
            }
        }
    }
}
