/*
 * Keeps values in per-key stacks and orders the keys in a circular doubly linked list around the
 * sentinel head, with the front at head.next and the back at head.prev. pollFromGroup moves its
 * group to the front and pops its newest value. offerToGroup pushes a value, linking any new group
 * at the back. pollLeastRecent searches from the back and discards the empty groups it passes. The
 * map and the list gain and lose nodes together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LruGroupedMap {
    public final LinkedNode head = new LinkedNode(null);
    public final HashMap groups = new HashMap<>();

    /**
     * A key with no group still gets an empty group at the front, which pollLeastRecent later
     * removes; null is returned whenever the group has no values.
     */
    public final Object pollFromGroup(GroupKey key) {
        HashMap groups = this.groups;
        LinkedNode node = (LinkedNode) groups.get(key);
        if (node == null) {
            node = new LinkedNode(key);
            groups.put(key, node);
        } else {
            // An equal key is already stored, so the caller's instance is released and the stored
            // one kept.
            key.release();
        }
        // Move the group right after the sentinel, marking it most recently used.
        LinkedNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        node.prev = head;
        node.next = head.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size = values != null ? values.size() : 0;
        Object o = null;
        if (size > 0) {
            ArrayList values2 = node.values;
            // Removing the last element makes each group last in, first out: after offering A then
            // B under one key, polls return B, then A, then null.
            o = values2.remove(size - 1);
        }
        return o;
    }

    public final void offerToGroup(GroupKey key, Object o) {
        HashMap groups = this.groups;
        LinkedNode node = (LinkedNode) groups.get(key);
        if (node == null) {
            node = new LinkedNode(key);
            LinkedNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            // New groups are linked in just before the sentinel, the least recently used end.
            LinkedNode sentinel = this.head;
            node.prev = sentinel.prev;
            node.next = sentinel;
            sentinel.prev = node;
            node.prev.next = node;
            groups.put(key, node);
        } else {
            key.release();
        }
        ArrayList values = node.values;
        if (values == null) {
            values = new ArrayList();
            node.values = values;
        }
        values.add(o);
    }

    public final Object pollLeastRecent() {
        LinkedNode sentinel = head;
        // Walks from the back toward head; the loop stops at the sentinel and returns null if
        // every group it met was empty.
        for(LinkedNode node = sentinel.prev; !node.equals(sentinel); node = node.prev) {
            Object nodeKey = node.key;
            ArrayList values = node.values;
            int size = values != null ? values.size() : 0;
            Object o = null;
            if (size > 0) {
                ArrayList values2 = node.values;
                o = values2.remove(size - 1);
            }
            if (o != null) {
                return o;
            } else {
                // Empty groups are unlinked and dropped.
                LinkedNode prev = node.prev;
                prev.next = node.next;
                node.next.prev = prev;
                groups.remove(nodeKey);
                ((GroupKey) nodeKey).release();
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        LinkedNode sentinel = this.head;
        // Set once any group is appended, so the trailing comma and space are trimmed only then:
        // two groups print as GroupedLinkedMap( {k1:2}, {k2:0} ).
        boolean first = false;
        for(LinkedNode node = sentinel.next; !node.equals(sentinel); node = node.next) {
            first = true;
            builder.append('{');
            builder.append(node.key);
            builder.append(':');
            ArrayList values = node.values;
            builder.append(values != null ? values.size() : 0);
            builder.append("}, ");
        }
        if (first) {
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append(" )").toString();
    }
}
