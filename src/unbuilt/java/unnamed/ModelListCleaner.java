/*
 * For each item in the list, finds a listener stored in the item's model under the given keys and
 * destroys it, then clears the list.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class ModelListCleaner {
    public static void destroyModels(ItemList8 itemList, PropertyKey... propertyKeys) {
        ArrayList list = itemList.items;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            PropertyModel propertyModel = ((ListItem2) o).model;
            // Keys are tried in order, and only the first key that yields a non-null listener is
            // destroyed; later keys are skipped for that item.
            for (PropertyKey propertyKey : propertyKeys) {
                // A key the model does not contain yields null, so the loop moves on to the next
                // key.
                ActorStateListener actorStateListener = propertyModel.b.containsKey(propertyKey) ? (ActorStateListener) propertyModel.h(propertyKey) : null;
                if (actorStateListener != null) {
                    actorStateListener.destroy();
                    break;
                }
            }
        }
        itemList.clear();
    }
}
