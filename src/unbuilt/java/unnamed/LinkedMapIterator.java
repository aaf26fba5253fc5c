/*
 * Walks the nodes of a LinkedMultimap in both directions through its head, tail, previous and next
 * links. Two cursors sit around the position: nextNode is the node previous() would return, and
 * upcoming is the node next() would return. nextIndex counts the nodes before the cursor. Every
 * move compares the map's modCount with the snapshot taken at construction.
 */
package unnamed;

import java.util.ListIterator;
import java.util.Map;

/** A list iterator over the entries of a {@link LinkedMultimap}; adding and setting are unsupported. */
public final class LinkedMapIterator implements ListIterator {
    public final LinkedMultimap map;
    public int expectedModCount;
    public ListNode nextNode;
    public int nextIndex;
    /**
     * Node from the latest next() or previous(); remove() clears it, so each remove() needs a
     * fresh move first.
     */
    public ListNode lastReturned;
    public ListNode upcoming;

    public LinkedMapIterator(LinkedMultimap map, int index) {
        this.map = map;
        this.expectedModCount = map.modCount;
        int size = map.size;
        // Starts from the closer end. For size 10 and index 7 it steps back three times from the
        // tail, leaving nextIndex at 7. For index 2 it steps forward twice from the head. An index
        // equal to size takes no steps and leaves upcoming null.
        if (index >= size / 2) {
            this.nextNode = map.tail;
            this.nextIndex = size;
            while (index < size) {
                this.checkForComodification();
                ListNode node = this.nextNode;
                if (node != null) {
                    this.lastReturned = node;
                    this.upcoming = node;
                    this.nextNode = node.previous;
                    this.nextIndex--;
                    index++;
                } else {
                    Assertions.noSuchElement();
                    throw null;
                }
            }
        } else {
            this.upcoming = map.head;
            while (index > 0) {
                this.checkForComodification();
                ListNode node = this.upcoming;
                if (node != null) {
                    this.lastReturned = node;
                    this.nextNode = node;
                    this.upcoming = node.next;
                    this.nextIndex++;
                    index--;
                } else {
                    Assertions.noSuchElement();
                    throw null;
                }
            }
        }
        // The walk records each node it visits here; clearing it means no node counts as returned
        // yet.
        this.lastReturned = null;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            Assertions.concurrentModification();
        }
    }

    @Override
    public final void add(Object object) {
        // The cast runs first, so an argument that is not a Map.Entry fails with
        // ClassCastException rather than UnsupportedOperationException.
        Map.Entry entry = (Map.Entry) object;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        this.checkForComodification();
        return this.upcoming != null;
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForComodification();
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        ListNode node = this.upcoming;
        if (node != null) {
            this.lastReturned = node;
            this.nextNode = node;
            this.upcoming = node.next;
            this.nextIndex++;
            return node;
        } else {
            Assertions.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.nextIndex;
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        ListNode node = this.nextNode;
        if (node != null) {
            this.lastReturned = node;
            this.upcoming = node;
            this.nextNode = node.previous;
            this.nextIndex--;
            return node;
        } else {
            Assertions.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        return this.nextIndex - 1;
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        ListNode node = this.lastReturned;
        // After next(), the removed node sat just before the cursor, so nextNode steps back and
        // nextIndex drops by one. After previous(), it was the upcoming node, so upcoming advances
        // and the index stays.
        if (node != this.upcoming) {
            this.nextNode = node.previous;
            this.nextIndex--;
        } else {
            this.upcoming = node.next;
        }
        LinkedMultimap multimap = this.map;
        multimap.removeNode(node);
        this.lastReturned = null;
        // Resyncing after removeNode keeps this iterator's own removal from tripping the next
        // modCount check.
        this.expectedModCount = multimap.modCount;
    }

    @Override
    public final void set(Object object) {
        Map.Entry entry = (Map.Entry) object;
        throw new UnsupportedOperationException();
    }
}
