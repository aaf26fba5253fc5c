package unnamed;

import com.facebook.litho.ComponentTree;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Keeps a per-component-tree list of numbered frame entries stored on the tree itself, plus a
 * shared set of tree ids whose next recording is skipped.
 */
public abstract class FrameTimeTracker {
    public static final HashSet suppressedTreeIds = new HashSet();

    public static void recordFrameTime(ComponentTree componentTree, BuiltMessage buildReturn, MergeableCache mergeableCache, int i) {
        Integer num = componentTree.Y;
        // remove both tests and consumes the suppression, so a suppressed id skips exactly one
        // call; i equal to 8 also skips recording.
        if (!suppressedTreeIds.remove(num) && i != 8) {
            new MergeableCache(mergeableCache);
            ItemHolder itemHolder = componentTree.i;
            if (itemHolder == null) {
                ItemHolder itemHolder2 = new ItemHolder();
                itemHolder2.items = new ArrayList();
                buildReturn.resolve();
                System.currentTimeMillis();
                // The first entry of a new holder gets sequence 0, and buildReturn is resolved
                // only on this first call.
                itemHolder2.items.add(new FrameEntry(0L));
                componentTree.i = itemHolder2;
                return;
            }
            ArrayList arrayList = itemHolder.items;
            // Each later entry takes the last entry's sequence plus one, e.g. after 0, 1, 2 comes
            // 3.
            long sequence = ((FrameEntry) arrayList.get(arrayList.size() - 1)).sequence + 1L;
            System.currentTimeMillis();
            itemHolder.items.add(new FrameEntry(sequence));
        }
    }
}
