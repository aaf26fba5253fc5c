/*
 * ListIterator over the nodes of a linked map, inserting new nodes under the stored key. The
 * cursor sits between prev and next, and index counts the positions before it. lastReturned holds
 * the node that remove and set act on.
 */
package unnamed;

import java.util.ListIterator;

public final class LinkedNodeIterator implements ListIterator {
    public int index;
    public Object key;
    public ListNode lastReturned;
    public LinkedMap list;
    public ListNode next;
    public ListNode prev;

    @Override
    public final void add(Object e) {
        // Inserts before next, so the new node becomes prev and a following next() call is
        // unaffected. lastReturned is cleared so remove or set cannot act directly afterwards.
        this.prev = this.list.addNode(this.key, e, this.next);
        this.index++;
        this.lastReturned = null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final boolean hasPrevious() {
        return this.prev != null;
    }

    @Override
    public final Object next() {
        ListNode n = this.next;
        // Moves the cursor forward past n; at the end it throws through the assertion helper
        // instead of returning.
        if (n != null) {
            this.lastReturned = n;
            this.prev = n;
            this.next = n.next;
            this.index++;
            return n.getValue();
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        ListNode n = this.prev;
        if (n != null) {
            this.lastReturned = n;
            this.next = n;
            this.prev = n.prev;
            this.index--;
            return n.getValue();
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        ListNode n = this.lastReturned;
        // After next(), lastReturned is prev, so removing it moves prev back and lowers index.
        // After previous(), it equals next, so next moves forward and index stays the same.
        if (n != this.next) {
            this.prev = n.prev;
            this.index--;
        } else {
            this.next = n.next;
        }
        this.list.removeNode(n);
        // Cleared so that remove or set needs a fresh next or previous call first.
        this.lastReturned = null;
    }

    @Override
    public final void set(Object e) {
        ListNode listNode = this.lastReturned;
        listNode.setValue(e);
    }
}
