/*
 * Single-method callback taking a key, an iterator and a result sink.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorVisitor {
    void apply(NamedKey key, Iterator iterator, ResultSink consumer);
}
