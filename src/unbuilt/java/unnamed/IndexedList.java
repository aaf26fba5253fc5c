/*
 * TargetList that keeps a HashMap from each target to its position, updated for each added target
 * and rebuilt from the first count targets when onReady runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Target list that also maps each target to its index. */
public final class IndexedList extends TargetList {

    public HashMap indexMap;

    public IndexedList(int initialCapacity) {
        super(initialCapacity);
        indexMap = HashMapFactory.create(initialCapacity);
    }

    @Override
    public final void onTargetAdded(int index, Object target) {
        indexMap.put(target, index);
    }

    @Override
    public final void onReady() {
        int count = this.count;
        ArrayList list = targets;
        HashMap map = indexMap;
        // The map may be null here because the TargetSource constructor does not create it;
        // otherwise it is cleared so no entry from before the rebuild remains.
        if (map == null) {
            indexMap = HashMapFactory.create(list.size());
        } else {
            map.clear();
        }
        int i = 0;
        while (i < count) {
            indexMap.put(list.get(i), i);
            i++;
        }
    }

    public IndexedList(TargetSource source) {
        super(source);
    }
}
