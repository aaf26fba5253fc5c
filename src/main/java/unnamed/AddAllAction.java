/*
 * Inserts the stored items into the list passed to invoke, starting at the stored index, and
 * returns the Boolean result of List.addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddAllAction implements Function1 {
    public Collection items;
    public int index;

    @Override
    public final Object invoke(Object snapshot) {
        List list = (List) snapshot;
        int i = index;
        Collection collection = items;
        return list.addAll(i, collection);
    }
}
