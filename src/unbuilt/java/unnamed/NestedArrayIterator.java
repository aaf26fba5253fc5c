/*
 * Walks a tree of Frame nodes depth first, keeping a stack of Level cursors with one per depth. In
 * each Frame's entries, the first size slots are elements that the Level yields directly, and the
 * slots after them hold child Frames. After each element, advance moves currentIndex to the
 * deepest Level that still has elements. It climbs back up when a subtree is finished and clears
 * hasMore once the root is exhausted. The iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

public abstract class NestedArrayIterator implements Iterator, SizeAware {

   /**
    * Index 0 is the root; currentIndex names the depth whose Level yields the next element.
    */
   public final Level[] iterators;
   public boolean hasMore;
   public int currentIndex;

   public NestedArrayIterator(Frame root, Level[] levels) {
      this.iterators = levels;
      this.hasMore = true;
      // The root's direct element count is twice its set bitmap bits: bitmap 0b1011 has 3 bits, so
      // the Level yields 6 slots.
      levels[0].init(Integer.bitCount(root.bitmap) << 1, 0, root.entries);
      this.currentIndex = 0;
      // Moves to the first element; an empty root clears hasMore at once, because level drops to
      // −1.
      advance();
   }

   public final void advance() {
      int level = this.currentIndex;
      Level[] levels = this.iterators;
      Level current = levels[level];
      // Nothing moves while the current Level still has direct elements.
      if (current.index >= current.size) {
         while (true) {
            // Dropping below depth 0 means every Level has been used up.
            if (-1 >= level) {
               hasMore = false;
               break;
            }

            int next = advanceFrom(level);
            if (next == -1) {
               current = levels[level];
               int index = current.index;
               Object[] values = current.values;
               // The child at the current slot led nowhere, so the next child slot is tried once.
               if (index < values.length) {
                  int length = values.length;
                  current.index = index + 1;
                  next = advanceFrom(level);
               }
            }

            if (next != -1) {
               currentIndex = next;
               return;
            }

            // Moves the parent past the child Frame just finished, then empties this Level before
            // climbing.
            if (level > 0) {
               current = levels[level - 1];
               int index = current.index;
               int length = current.values.length;
               current.index = index + 1;
            }

            levels[level].init(0, 0, Frame.EMPTY.entries);
            --level;
         }
      }
   }

   /**
    * Returns level itself while its Level still has direct elements. Otherwise it descends into
    * the Frame at the current slot and returns the depth where an element was found, or −1 when no
    * child slot remains. The slot index is not advanced here; advance moves it on when a subtree
    * ends.
    */
   public final int advanceFrom(int level) {
      Level[] levels = iterators;
      Level current = levels[level];
      int index = current.index;
      int result = level;
      if (index >= current.size) {
         Object[] values = current.values;
         if (index < values.length) {
            int length = values.length;
            Frame frame = (Frame)values[index];
            // Frames below depth 6 are leaves: every entry is an element, so the size is
            // entries.length rather than a bitmap count, and the levels array needs room for depth
            // 7.
            if (level == 6) {
               Level child = levels[level + 1];
               Object[] entries = frame.entries;
               child.init(entries.length, 0, entries);
            } else {
               Level child = levels[level + 1];
               Object[] entries = frame.entries;
               child.init(Integer.bitCount(frame.bitmap) << 1, 0, entries);
            }

            result = advanceFrom(level + 1);
         } else {
            result = -1;
         }
      }

      return result;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public Object next() {
      Object element;
      if (this.hasMore) {
         // The Level serves as an iterator whose next moves its own index, and advance then finds
         // the following element.
         element = ((Iterator)this.iterators[this.currentIndex]).next();
         advance();
      } else {
         Checks.noSuchElement();
         element = null;
      }

      return element;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
