/*
 * Adds each visited tree item to a list kept in a shared holder and returns
 * SkipSubtreeAndContinueTraversal.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TreeCollector implements Function1 {
    public HolderCell holder;

    @Override
    public final Object invoke(Object valueProvider) {
        final Object owner = holder;

        TaskHandle3 element = ((TreeItem) (ValueProvider) valueProvider).item;

        Object old = ((HolderCell) owner).value;
        List<TaskHandle3> list;
        // The first call creates a mutable list that holds the element; later calls append to the
        // stored list, which is then stored again.
        if (old != null) {
            list = (List<TaskHandle3>) old;
            list.add(element);
        } else {
            var array = new TaskHandle3[]{element};
            list = ListUtils.mutableListOf(array);
        }
        ((HolderCell) owner).value = list;
        return TraversalResult.SkipSubtreeAndContinueTraversal;
    }
}
