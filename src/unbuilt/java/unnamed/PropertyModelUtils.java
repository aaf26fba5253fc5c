/*
 * Runs validation over the displayed rows of a list model and reports whether they all passed.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class PropertyModelUtils {
    /**
     * Returns true only if every displayed item with a validator ends with no error message; other
     * items are skipped and an empty list gives true, and the loop never stops early, so each
     * displayed validator runs even after a failure.
     */
    public static boolean dismissItems(ItemListModel listModel) {
        boolean hasErrorMessage = true;
        ArrayList items = listModel.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ListItem3 item = (ListItem3) items.get(i);
            // Revalidate visible items only.
            if (isDisplayed(item)) {
                PropertyModel model = item.model;
                if (model.h(FieldPropertyKeys.VALIDATOR_PROPERTY) != null) {
                    ((DateChangeListener) model.h(FieldPropertyKeys.VALIDATOR_PROPERTY)).validate(model);
                    hasErrorMessage &= model.h(FieldPropertyKeys.ERROR_MESSAGE_PROPERTY) == null;
                }
            }
        }
        return hasErrorMessage;
    }

    public static boolean isDisplayed(ListItem3 item) {
        // Types 1, 2 and 5 count as displayed; every other type is skipped.
        return item.type == 1 || item.type == 2 || item.type == 5;
    }
}
