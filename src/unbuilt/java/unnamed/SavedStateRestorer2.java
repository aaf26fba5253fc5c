/*
 * Function called once per item. It sets the change flag and renders the item with a slice of the
 * items list. The slice runs from the shared index in indexHolder through the item itself, and the
 * index then moves past the item. So calls made in list order hand out consecutive,
 * non-overlapping ranges.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedStateRestorer2 implements Function1 {
    public Bundle savedState;
    public BooleanValue changeFlag;
    public ComponentRenderer renderer;
    public IntValueHolder2 indexHolder;
    public ArrayList items;

    @Override
    public final Object invoke(Object item) {
        ShareOwner shareItem = (ShareOwner) item;
        changeFlag.value = true;
        List childComponents;
        int itemIndex = items.indexOf(shareItem);
        if (itemIndex != -1) {
            // E.g. with the index at 2 and the item at 4, the children are items 2 to 4 and the
            // index becomes 5. An item before the current index makes subList throw. The slice is
            // a view backed by items.
            childComponents = items.subList(indexHolder.value, itemIndex + 1);
            indexHolder.value = itemIndex + 1;
        } else {
            // Items not in the list get an empty child list and leave the index unchanged.
            childComponents = Collections2.EMPTY;
        }
        renderer.render(shareItem.key, savedState, shareItem, childComponents);
        return UnitValue.INSTANCE;
    }
}
