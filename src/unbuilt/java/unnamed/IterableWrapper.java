/*
 * Base for iterables whose toString prints items as [a, b, c]. It reads from the elements list
 * when that is set, otherwise from this object's own iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class IterableWrapper implements Iterable {
    public List elements;

    public IterableWrapper() {
        elements = null;
    }

    /**
     * The int is ignored; elements keeps its default null, as with the no-argument constructor.
     */
    public IterableWrapper(int i) {
    }

    /**
     * Wraps a and b, in that order, in a single ConcatIterable.
     */
    public static ConcatIterable concat(Iterable a, Iterable b) {
        return new ConcatIterable(new Iterable[]{a, b});
    }

    @Override
    public final String toString() {
        Iterable iterable;
        Iterable iter = elements;
        if (iter != null) {
            iterable = iter;
        } else {
            // With elements null, the subclass's iterator() supplies the items.
            iterable = this;
        }
        Iterator i = iterable.iterator();
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        while (i.hasNext()) {
            // The separator goes before every item but the first; an empty sequence prints [].
            if (!first) {
                sb.append(", ");
            }
            sb.append(i.next());
            first = false;
        }
        sb.append(']');
        return sb.toString();
    }
}
