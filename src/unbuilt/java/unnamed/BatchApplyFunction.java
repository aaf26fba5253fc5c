/*
 * Pairs the stored items with the owner's targets through ListPairing.match, then places the first
 * element of each resulting pair into the scope given to invoke. The size used for each placement
 * comes from the pair's supplier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BatchApplyFunction implements Function1 {

    public List items;

    public BatchOwner owner;

    @Override
    public final Object invoke(Object p1) {
        return a(p1);
    }

    /**
     * Treats the argument as a ChunkUtils scope. A null pair list places nothing, and the result
     * is n7u.a either way.
     */
    public final Object a(Object p1) {
        ChunkUtils scope = (ChunkUtils) p1;
        Object obj = BatchApplyFunction.this.owner.targets;
        ArrayList pairs = ListPairing.match((List) BatchApplyFunction.this.items, obj);
        if (pairs != null) {
            int size = pairs.size();
            int count = 0;
            while (count < size) {
                final Object result = (Pair3) pairs.get(count);
                final Pair3 pair = (Pair3) result;
                final m2l first = (m2l) pair.first;
                final Supplier2 supplier2 = (Supplier2) pair.second;
                // A pair without a supplier is placed with parent size 0L. Otherwise the size is
                // the value of the ColorToLong that the supplier returns.
                long parentSize = supplier2 != null ? ((ColorToLong) supplier2.get()).value : 0L;
                ChunkUtils.place(scope, first, parentSize);
                count++;
            }
        }
        return n7u.a;
    }
}
