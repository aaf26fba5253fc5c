/*
 * Feeds each value of a repeating key to a key-value callback, either one at a time or through the
 * key's own emitAll.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyHandler implements IteratorVisitor {
   @Override
   public final void apply(RepeatingKey key, Iterator iterator, KeyValueCallback extension) {
      if (key.isOptional) {
         // Values go directly under the key name only when inlineValues is set and the API level
         // is above 20; a key without isOptional fails.
         if (key.inlineValues && ApiLevel.current() > 20) {
            while (iterator.hasNext()) {
               extension.accept(key.name, iterator.next());
            }
         } else {
            key.emitAll(iterator, extension);
         }
      } else {
         Assertions.fail("non repeating key");
      }
   }
}
