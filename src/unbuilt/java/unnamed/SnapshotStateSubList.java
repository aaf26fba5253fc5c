/*
 * Live view of a range of a Compose SnapshotStateList that starts at offset and spans length
 * elements. Reads shift indices by offset into the parent list. Each mutation that changes the
 * parent goes through the parent and then refreshes expectedModCount from the parent's current
 * structure counter, so checkForComodification only fires for changes made outside this view.
 * clear and retainAll rebuild the parent's immutable list in a loop: they read the current record
 * under one lock, edit a builder copy, and commit under the snapshot lock until attemptUpdate
 * returns true. length is kept locally and is never re-read from the parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SnapshotStateSubList implements List, SizedCollection {
   public final SnapshotStateList parentList;
   public final int offset;
   public int expectedModCount;
   public int length;

   public SnapshotStateSubList(SnapshotStateList parentList, int offset, int toIndex) {
      this.parentList = parentList;
      this.offset = offset;
      // Captures the parent's structure counter at creation; length is toIndex minus offset, so
      // toIndex is exclusive, e.g. offset 2 and toIndex 5 give 3 elements.
      this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(parentList.U, parentList)).structure;
      this.length = toIndex - offset;
   }

   public final void checkForComodification() {
      // A structural change to the parent that was not made through this view leaves the counter
      // different and triggers the concurrent-modification failure.
      if (((StateListRecord)ComposeSnapshotLock.current(this.parentList.U, this.parentList)).structure != this.expectedModCount) {
         Assertions.onConcurrentModification();
      }

   }

   public final void add(int index, Object element) {
      this.checkForComodification();
      // The index is relative to the view; e.g. with offset 3, index 0 inserts at parent position
      // 3. Bounds are left to the parent's add.
      this.parentList.add(index + this.offset, element);
      ++this.length;
      // Refreshed after the view's own change, so the next check does not report that change.
      this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(this.parentList.U, this.parentList)).structure;
   }

   public final boolean add(Object element) {
      this.checkForComodification();
      // Appends at the end of the view's range, offset + length, which can be in the middle of the
      // parent.
      this.parentList.add(this.offset + this.length, element);
      ++this.length;
      this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(this.parentList.U, this.parentList)).structure;
      return true;
   }

   public final boolean addAll(int index, Collection elements) {
      this.checkForComodification();
      boolean result = this.parentList.addAll(index + this.offset, elements);
      // Size and counter change only when the parent reports a change, so an empty collection
      // leaves both untouched.
      if (result) {
         this.length += elements.size();
         this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(this.parentList.U, this.parentList)).structure;
      }

      return result;
   }

   public final boolean addAll(Collection elements) {
      return this.addAll(this.length, elements);
   }

   public final void clear() {
      // An empty view returns at once, without even the comodification check.
      if (this.length > 0) {
         this.checkForComodification();
         SnapshotStateList list = this.parentList;
         int fromIndex = this.offset;
         int toIndex = this.offset + this.length;

         boolean updated;
         do {
            int snapshotId;
            ImmutableList2 oldList;
            // The record's modification id and list are read together under this lock, and the
            // commit below is made against that id.
            synchronized(SnapshotStateLists.sync) {
               StateListRecord record = (StateListRecord)ComposeSnapshotLock.current(list.U, list);
               snapshotId = record.modification;
               oldList = record.list;
            }

            ImmutableListBuilder builder = oldList.builder();
            // Removes parent positions fromIndex up to toIndex (exclusive) on a builder copy,
            // leaving the old immutable list untouched.
            builder.subList(fromIndex, toIndex).clear();
            ImmutableList2 newList = builder.build();
            // If the edit changed nothing, no write is attempted.
            if (w9e.a(newList, oldList)) {
               break;
            }

            StateListRecord first = list.U;
            SnapshotHandle snapshot;
            synchronized(ComposeSnapshotLock.lock) {
               snapshot = ComposeSnapshotLock.currentSnapshot();
               StateListRecord writable = (StateListRecord)ComposeSnapshotLock.writableRecord(first, list, snapshot);
               // The loop repeats the read, edit and commit until attemptUpdate returns true.
               updated = SnapshotStateLists.attemptUpdate(writable, snapshotId, newList, true);
            }

            // The write is reported after the lock is released, on every pass of the loop.
            ComposeSnapshotLock.notifyWrite(snapshot, list);
         } while(!updated);

         this.length = 0;
         list = this.parentList;
         this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(list.U, list)).structure;
      }

   }

   public final boolean contains(Object element) {
      // ~index >>> 31 is 1 exactly when index is non-negative: for -1, ~(-1) is 0, giving 0; for
      // 2, ~2 is -3, whose sign bit gives 1.
      return (~this.indexOf(element) >>> 31 & 1) != 0;
   }

   public final boolean containsAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      boolean result;
      // An empty collection is trivially contained; otherwise each element is tested with
      // contains, and the first miss returns false.
      if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
         Iterator iterator = iterable.iterator();

         do {
            if (!iterator.hasNext()) {
               return true;
            }
         } while(this.contains(iterator.next()));

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final Object get(int index) {
      this.checkForComodification();
      // The index is checked against the view's length before it is shifted, so parent elements
      // outside the range cannot be reached.
      SnapshotStateLists.validateIndex(index, this.length);
      return this.parentList.get(index + this.offset);
   }

   public final int indexOf(Object element) {
      this.checkForComodification();
      int start = this.offset;
      // Scans parent positions from offset up to offset + length (exclusive) and returns the first
      // match minus offset, or -1.
      Iterator iterator = MathUtil.until(start, this.length + start).iterator();

      int result;
      while(true) {
         if (((IntRangeIterator)iterator).hasNext) {
            int index = ((PrimitiveIntIterator)iterator).nextInt();
            if (!w9e.a(element, this.parentList.get(index))) {
               continue;
            }

            result = index - this.offset;
            break;
         }

         result = -1;
         break;
      }

      return result;
   }

   public final boolean isEmpty() {
      return this.length == 0;
   }

   public final Iterator iterator() {
      return this.listIterator(0);
   }

   public final int lastIndexOf(Object element) {
      this.checkForComodification();
      int start = this.offset;

      int result;
      // Walks the same range backwards, so the last match wins; e.g. offset 4 and length 3 check
      // parent positions 6, 5 and 4.
      for(int index = start + this.length - 1; index >= start; --index) {
         if (w9e.a(element, this.parentList.get(index))) {
            result = index - this.offset;
            return result;
         }
      }

      result = -1;
      return result;
   }

   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   public final ListIterator listIterator(int index) {
      this.checkForComodification();
      IntValueHolder2 internalIndex = new IntValueHolder2();
      // The iterator holds the position before the next element, so starting at index 0 stores -1.
      internalIndex.value = index - 1;
      ListIterator it = new SubListIterator();
      ((SubListIterator)it).indexHolder = internalIndex;
      ((SubListIterator)it).subList = this;
      return it;
   }

   public final Object remove(int index) {
      this.checkForComodification();
      // Shifts the view index into the parent, then shrinks the view by one.
      Object result = this.parentList.remove(index + this.offset);
      --this.length;
      this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(this.parentList.U, this.parentList)).structure;
      return result;
   }

   public final boolean remove(Object element) {
      // Removes only the first match inside the view.
      int index = this.indexOf(element);
      boolean removed;
      if (index >= 0) {
         this.remove(index);
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   public final boolean removeAll(Collection elements) {
      boolean removed = false;

      boolean itemRemoved;
      // Each element of the collection removes at most one matching occurrence, so a value
      // repeated in the view survives unless the collection repeats it too; the result is true if
      // any call removed something.
      for(Iterator iterator = elements.iterator(); iterator.hasNext(); removed = removed || itemRemoved) {
         Object item = iterator.next();
         itemRemoved = this.remove(item);
      }

      return removed;
   }

   public final boolean retainAll(Collection elements) {
      this.checkForComodification();
      SnapshotStateList list = this.parentList;
      int fromIndex = this.offset;
      int toIndex = this.offset + this.length;
      // The parent's size before and after is compared to learn how many elements this view lost.
      int oldSize = list.size();

      boolean updated;
      do {
         int snapshotId;
         ImmutableList2 oldList;
         synchronized(SnapshotStateLists.sync) {
            StateListRecord record = (StateListRecord)ComposeSnapshotLock.current(list.U, list);
            snapshotId = record.modification;
            oldList = record.list;
         }

         ImmutableListBuilder builder = oldList.builder();
         // Only the view's range is filtered; parent elements outside it are kept.
         builder.subList(fromIndex, toIndex).retainAll(elements);
         ImmutableList2 newList = builder.build();
         if (w9e.a(newList, oldList)) {
            break;
         }

         StateListRecord first = list.U;
         SnapshotHandle snapshot;
         synchronized(ComposeSnapshotLock.lock) {
            snapshot = ComposeSnapshotLock.currentSnapshot();
            StateListRecord writable = (StateListRecord)ComposeSnapshotLock.writableRecord(first, list, snapshot);
            updated = SnapshotStateLists.attemptUpdate(writable, snapshotId, newList, true);
         }

         ComposeSnapshotLock.notifyWrite(snapshot, list);
      } while(!updated);

      int newSize = list.size();
      int removals = oldSize - newSize;
      boolean changed;
      // With no removals, the counter is not refreshed and false is returned.
      if (removals > 0) {
         list = this.parentList;
         this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(list.U, list)).structure;
         // E.g. a 5-element view in a 12-element parent that drops 2 leaves a parent size of 10
         // and a length of 3.
         this.length -= removals;
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public final Object set(int index, Object element) {
      SnapshotStateLists.validateIndex(index, this.length);
      this.checkForComodification();
      Object old = this.parentList.set(index + this.offset, element);
      // set does not change the size, but the counter is still refreshed afterwards.
      this.expectedModCount = ((StateListRecord)ComposeSnapshotLock.current(this.parentList.U, this.parentList)).structure;
      return old;
   }

   public final int size() {
      return this.length;
   }

   public final List subList(int fromIndex, int toIndex) {
      // toIndex is bounded by the view's length, not by the parent's size.
      if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.length) {
         Preconditions3.fail("fromIndex or toIndex are out of bounds");
         // throw null is reached only if fail returns, and it then raises a NullPointerException.
         throw null;
      } else {
         this.checkForComodification();
         int start = this.offset;
         // The nested view is built directly on the parent, with both bounds shifted by this
         // view's offset; structural changes made through it update only its own length and
         // counter, so this view's next check reports them as concurrent.
         return new SnapshotStateSubList(this.parentList, fromIndex + start, toIndex + start);
      }
   }

   public final Object[] toArray() {
      return CollectionArrays.toArray((Collection)this);
   }

   public final Object[] toArray(Object[] array) {
      return CollectionArrays.toArrayInto(this, array);
   }
}
