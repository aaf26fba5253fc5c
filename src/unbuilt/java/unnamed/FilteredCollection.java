/*
 * Live view over a backing collection that shows only the elements the predicate accepts. Every
 * read and write goes straight to the backing collection, and each query runs the predicate again.
 * Because of this, size, isEmpty and contains each cost a full pass. The removal methods only
 * touch accepted elements and leave rejected ones in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class FilteredCollection extends AbstractCollection {
   public final Collection unfiltered;
   public final ElementPredicate predicate;

   public FilteredCollection(Collection collection, ElementPredicate predicate) {
      this.unfiltered = collection;
      this.predicate = predicate;
   }

   @Override
   public final boolean add(Object obj) {
      this.predicate.apply(obj);
      return this.unfiltered.add(obj);
   }

   @Override
   public final boolean addAll(Collection collection) {
      Iterator iterator = collection.iterator();

      while (iterator.hasNext()) {
         this.predicate.apply(iterator.next());
      }

      return this.unfiltered.addAll(collection);
   }

   /**
    * Removes only accepted elements. For example, on a random-access list [a, B, c] where only B
    * is accepted, c is written into slot 1 and the tail from index 2 is cleared, leaving [a, c].
    */
   @Override
   public final void clear() {
      if (this.unfiltered instanceof RandomAccess && this.unfiltered instanceof List) {
         // Moves the elements that are kept to the front, then drops the tail.
         List list = (List) this.unfiltered;
         int size = 0;
         for (int index = 0; index < list.size(); index++) {
            Object element = list.get(index);
            if (!this.predicate.apply(element)) {
               if (index > size) {
                  try {
                     list.set(size, element);
                  } catch (UnsupportedOperationException | IllegalArgumentException e) {
                     // If the list refuses set, the write position and read position go to
                     // EnumSetUtil.removeMatchingFrom and the compaction stops here.
                     EnumSetUtil.removeMatchingFrom(list, this.predicate, size, index);
                     return;
                  }
               }

               size++;
            }
         }

         list.subList(size, list.size()).clear();
         return;
      }

      // Other collections remove through their iterator, so that iterator must support remove.
      Iterator iterator = this.unfiltered.iterator();
      while (iterator.hasNext()) {
         if (this.predicate.apply(iterator.next())) {
            iterator.remove();
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      // A wrong type or null that makes the backing collection throw counts as not contained,
      // instead of the exception escaping.
      boolean contained;
      try {
         contained = this.unfiltered.contains(element);
      }
      catch (ClassCastException | NullPointerException e) {
         contained = false;
      }

      // An element counts only when it is both present and accepted by the predicate.
      return contained && this.predicate.apply(element);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      Iterator iterator = collection.iterator();
      while (iterator.hasNext()) {
         if (!this.contains(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean isEmpty() {
      Iterator iterator = this.unfiltered.iterator();
      while (iterator.hasNext()) {
         if (this.predicate.apply(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Iterator iterator() {
      return new FilteringIterator(this.unfiltered.iterator(), this.predicate);
   }

   @Override
   public final boolean remove(Object object) {
      // Only accepted elements can be removed through the view.
      return this.contains(object) && this.unfiltered.remove(object);
   }

   @Override
   public final boolean removeAll(Collection collection) {
      Iterator iterator = this.unfiltered.iterator();
      boolean changed = false;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         // Removes accepted elements that appear in the argument. Rejected elements stay even when
         // the argument lists them.
         if (this.predicate.apply(element) && collection.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      Iterator iterator = this.unfiltered.iterator();
      boolean changed = false;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         // Rejected elements stay even when the argument lacks them, since they are not part of
         // this view.
         if (this.predicate.apply(element) && !collection.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      // The count is redone on every call and never cached, so it reflects changes made directly
      // to the backing collection.
      int size = 0;
      Iterator iterator = this.unfiltered.iterator();

      while (iterator.hasNext()) {
         if (this.predicate.apply(iterator.next())) {
            size++;
         }
      }

      return size;
   }

   @Override
   public final Object[] toArray() {
      // Copies through the filtering iterator, so the array holds only accepted elements.
      ArrayList list = new ArrayList();
      ListUtils2.addAll(list, this.iterator());
      return list.toArray();
   }

   @Override
   public final Object[] toArray(Object[] argArray) {
      ArrayList list = new ArrayList();
      ListUtils2.addAll(list, this.iterator());
      return list.toArray(argArray);
   }
}
