/*
 * Each call to iterator builds a new MappedIterator over a new iterator of source, with this
 * sequence as its owner, so every iteration starts the source again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappedSequence implements njo {
   public njo source;
   public Function1 transform;

   @Override
   public final Iterator iterator() {
      MappedIterator iterator = new MappedIterator();
      iterator.owner = this;
      iterator.sourceIterator = this.source.iterator();
      return iterator;
   }
}
