package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A multimap that keeps its values in insertion order. */
public final class LinkedMultimap extends MultimapBase implements KeyedListMultimap, Serializable {
    /** Map of keys to KeyLists, which hold the first and last ListNode of each key. */
    public final transient QueueHeads keyIndex;

    /** The head of the linked list spanning the entire multimap. */
    public transient ListNode head;

    /** The tail of the linked list spanning the entire multimap. */
    public transient ListNode tail;

    /** The number of values stored in the multimap. */
    public transient int size;

    /** The number of times the key structure of this multimap has been modified. */
    public transient int modCount;

    /**
     * The requested key count is clamped to between 1 and 1073741823 before it becomes the index
     * capacity. So 0 or a negative value gives 1.
     */
    public LinkedMultimap(int expectedKeys) {
        super(0);
        keyIndex = new QueueHeads();
        keyIndex.capacity = Math.min(Math.max(expectedKeys, 1), 1073741823);
    }

    @Override
    public final Collection values() {
        return new LinkedMultimapCollection(this, (byte) 0);
    }

    @Override
    public final Map asMap() {
        return new LinkedMultimapAsMap(this);
    }

    @Override
    public final void clear() {
        head = null;
        tail = null;
        keyIndex.clear();
        size = 0;
        modCount++;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return new LinkedMultimapCollection(this, (byte) 1).contains(obj);
    }

    @Override
    public final List get(Object key) {
        return new KeyValuesList(this, key);
    }

    @Override
    public final boolean isEmpty() {
        // head is null exactly when no nodes remain, so this agrees with size == 0.
        return head == null;
    }

    /** Adds a new node for the specified key-value pair before the specified {@code nextSibling} element, or at the end of the list if {@code nextSibling} is null. Note: if {@code nextSibling} is specified, it MUST be a node for the same {@code key}! */
    public final ListNode addNode(Object key, Object value, ListNode nextSibling) {
        ListNode node = new ListNode(key, value);
        ListNode prevSibling;
        // The first node becomes both head and tail, and it starts a new key list of its own.
        if (head == null) { // empty multimap
            tail = node;
            head = node;
            keyIndex.put(key, new KeyList(node));
            modCount++;
        } else if (nextSibling == null) { // non-empty multimap, and add to end
            Objects.requireNonNull(tail);
            tail.next = node;
            node.previous = tail;
            tail = node;
            KeyList keyList = (KeyList) keyIndex.get(key);
            // A new key changes the key set, so modCount is bumped. A value added to an existing
            // key only extends that key's sibling chain and leaves modCount alone.
            if (keyList == null) {
                keyIndex.put(key, new KeyList(node));
                modCount++;
            } else {
                keyList.count++;
                prevSibling = keyList.lastNode;
                prevSibling.nextSibling = node;
                node.previousSibling = prevSibling;
                keyList.lastNode = node;
            }
        } else { // non-empty multimap, and insert before existing node
            // The key must already have a list here, since nextSibling belongs to it. Otherwise
            // requireNonNull throws before anything is linked.
            KeyList keyList = (KeyList) keyIndex.get(key);
            Objects.requireNonNull(keyList);
            keyList.count++;
            node.previous = nextSibling.previous;
            node.previousSibling = nextSibling.previousSibling;
            node.next = nextSibling;
            node.nextSibling = nextSibling;
            if (nextSibling.previousSibling == null) { // nextSibling was first of its key
                keyList.firstNode = node;
            } else {
                nextSibling.previousSibling.nextSibling = node;
            }
            if (nextSibling.previous == null) { // nextSibling was head
                head = node;
            } else {
                nextSibling.previous.next = node;
            }
            // These links are overwritten only after the lines above have read nextSibling's old
            // predecessors. Doing it earlier would lose the old neighbours.
            nextSibling.previous = node;
            nextSibling.previousSibling = node;
        }
        size++;
        return node;
    }

    /**
     * Copies the key's values, in order, into an unmodifiable list before any node is unlinked, so
     * the result survives the removal. An absent key gives an empty list.
     */
    public final List removeAll(Object key) {
        LinkedNodeIterator nodeIterator = new LinkedNodeIterator();
        nodeIterator.owner = this;
        nodeIterator.key = key;
        QueueHeads index = keyIndex;
        KeyList keyList1 = (KeyList) index.get(key);
        nodeIterator.nextNode = (keyList1 == null) ? null : keyList1.firstNode;
        ArrayList<Object> removedValues = new ArrayList<Object>();
        ListUtils2.addAll(removedValues, nodeIterator);
        List removedValues2 = Collections.unmodifiableList(removedValues);

        // Unlink every node that belongs to the key.
        KeyList keyList2 = (KeyList) index.get(key);
        ListNode current = (keyList2 == null) ? null : keyList2.firstNode;
        ListNode siblingNext;
        while (current != null) {
            if (current == null) {
                NullChecks.throwNpe();
                return null;
            }
            // Reads the next sibling before removeNode changes the chain around the current node.
            siblingNext = current.nextSibling;
            current.getValue();
            if (current == siblingNext) {
                siblingNext = current.nextSibling;
            }
            removeNode(current);
            current = siblingNext;
        }
        return removedValues2;
    }

    @Override
    public final Set keySet() {
        return new LinkedMultimapKeySet(this);
    }

    /** Removes the specified node from the linked lists. */
    public final void removeNode(ListNode node) {
        ListNode prev = node.previous;
        ListNode next = node.next;
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }
        ListNode following = node.next;
        if (following != null) {
            following.previous = prev;
        } else {
            tail = prev;
        }
        if (node.previousSibling == null && node.nextSibling == null) {
            KeyList keyList1 = (KeyList) keyIndex.remove(node.getKey());
            Objects.requireNonNull(keyList1);
            keyList1.count = 0;
            modCount++;
        } else {
            KeyList keyList2 = (KeyList) keyIndex.get(node.getKey());
            Objects.requireNonNull(keyList2);
            keyList2.count--;
            ListNode siblingLast = node.previousSibling;
            ListNode siblingNext2 = node.nextSibling;
            if (siblingLast == null) {
                // removing first in key list
                Objects.requireNonNull(siblingNext2);
                keyList2.firstNode = siblingNext2;
            } else {
                siblingLast.nextSibling = siblingNext2;
            }
            if (siblingNext2 == null) {
                // removing last in key list
                Objects.requireNonNull(siblingLast);
                keyList2.lastNode = siblingLast;
            } else {
                siblingNext2.previousSibling = siblingLast;
            }
        }
        size--;
    }

    @Override
    public final boolean put(Object key, Object value) {
        addNode(key, value, null);
        return true;
    }

    @Override
    public final int size() {
        return size;
    }
}
