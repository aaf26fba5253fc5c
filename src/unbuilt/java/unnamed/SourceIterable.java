/*
 * Each call to iterator builds a new iterator over the stored source.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements ElementSource {
    public Function2 source;

    @Override
    public final Iterator iterator() {
        return SourceIterators.create(this.source);
    }
}
