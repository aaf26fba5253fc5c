/*
 * Builds a fresh FilteringIterator per iterator() call, holding this sequence and a new source
 * iterator, starting in state -1.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence implements SourceSequence {
  public SourceSequence source;
  public Function1 transform;

  @Override
  public final Iterator iterator() {
    FilteringIterator iterator = new FilteringIterator();
    iterator.predicate = this;
    iterator.source = this.source.iterator();
    iterator.state = -1;

    return iterator;
  }
}
