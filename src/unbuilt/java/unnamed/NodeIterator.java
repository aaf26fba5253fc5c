package unnamed;

import java.util.Iterator;

/**
 * Walks a chain of CommandEvent nodes from nextNode along next links, stopping after the node held
 * in head, and repairs that position when handle is given a node.
 */
public final class NodeIterator extends EventHandler3 implements Iterator {
    public CommandEvent head;
    public CommandEvent nextNode;

    public NodeIterator() {}

    @Override
    public final void handle(CommandEvent node) {
        CommandEvent end = head;
        // A node that is both end and next node ends iteration by clearing both fields.
        if (end == node && node == nextNode) {
            nextNode = null;
            head = null;
            end = null;
        }
        // A handled end node moves the end back to its previous node.
        if (end == node) {
            end = end.previous;
            head = end;
        }
        CommandEvent current = nextNode;
        if (current == node) {
            nextNode = current != end && end != null ? current.next : null;
        }
    }

    @Override
    public final boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public final Object next() {
        CommandEvent current = nextNode;
        CommandEvent end = head;
        // After returning the end node, or with no end set, the position becomes null; further
        // next calls return null instead of throwing.
        nextNode = current != end && end != null ? current.next : null;
        return current;
    }
}
