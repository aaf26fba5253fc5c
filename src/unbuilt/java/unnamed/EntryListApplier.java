/*
 * Kotlin function object that places every entry from two lists of pairs onto the ChunkUtils it
 * receives, then returns the unit instance. In the first list each placeable is paired with a
 * ready ColorToLong. In the second list each placeable is paired with a Supplier2 that is read
 * only at placement time.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EntryListApplier implements Function1 {
    public ArrayList firstEntries;
    public ArrayList secondEntries;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return a(obj);
    }

    /**
     * The argument must be a ChunkUtils, or the cast fails.
     */
    public final Object a(Object obj) {
        ArrayList arrayList = this.firstEntries;
        ArrayList arrayList2 = this.secondEntries;
        ChunkUtils chunkUtils = (ChunkUtils) obj;
        // Either list may be null, and a null list is simply skipped.
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Pair3 pair3 = (Pair3) arrayList.get(i);
                ChunkUtils.place(chunkUtils, (m2l) pair3.first, ((ColorToLong) pair3.second).value);
            }
        }
        if (arrayList2 != null) {
            int size2 = arrayList2.size();
            for (int i = 0; i < size2; i++) {
                Pair3 pair32 = (Pair3) arrayList2.get(i);
                m2l placeable = (m2l) pair32.first;
                Supplier2 supplier2 = (Supplier2) pair32.second;
                // A null supplier places the item with 0L instead of failing.
                ChunkUtils.place(chunkUtils, placeable, supplier2 != null ? ((ColorToLong) supplier2.get()).value : 0L);
            }
        }
        return UnitValue.INSTANCE;
    }
}
