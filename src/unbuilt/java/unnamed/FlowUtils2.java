/*
 * Static helpers for lazy sequences. They wrap an iterator as a sequence, build a generated
 * sequence from a seed and a next function, and collect a sequence into the smallest fitting list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public abstract class FlowUtils2 extends BaseSettingsAdapter {
    public static LazySequence fromIterator(Iterator iterator) {
        IteratorSequence iteratorSequence = new IteratorSequence();
        iteratorSequence.iterator = iterator;
        // The iterator sequence is held in an AtomicReference inside OnceOnlySequence, because a
        // plain iterator can be walked only once.
        OnceOnlySequence sequence = new OnceOnlySequence();
        sequence.reference = new AtomicReference(iteratorSequence);
        return sequence;
    }

    public static LazySequence fromNullableWith(Object seed, Function1 nextFunction) {
        // A null seed gives the shared empty sequence instead of a generator, so the next function
        // is never called.
        if(seed == null) {
            return EmptyLazySequence.INSTANCE;
        }
        ValueSupplier supplier = new ValueSupplier();
        supplier.value = seed;
        return new GeneratedSequence(supplier, nextFunction);
    }

    public static List toList(LazySequence sequence) {
        Iterator iterator0 = sequence.iterator();
        // Allocation depends on length: no elements give the shared empty list, one element gives
        // a singleton list, and two or more give an ArrayList filled in order.
        if(!iterator0.hasNext()) {
            return EmptyReadOnlyList.INSTANCE;
        }
        Object object0 = iterator0.next();
        if(!iterator0.hasNext()) {
            return Collections.singletonList(object0);
        }
        ArrayList list = new ArrayList();
        list.add(object0);
        while(iterator0.hasNext()) {
            list.add(iterator0.next());
        }
        return list;
    }
}
