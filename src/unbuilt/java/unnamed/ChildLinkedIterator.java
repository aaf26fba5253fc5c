/*
 * Iterates a doubly linked chain of CommandEvent nodes, starting from the list's start node and
 * following next links.
 */
package unnamed;

import java.util.Iterator;

public final class ChildLinkedIterator extends EventHandler3 implements Iterator {
    public boolean atHead;
    public CommandEventList head;
    public CommandEvent current;

    @Override
    public final void handle(CommandEvent event) {
        // When the node last returned is handled, current moves back to its predecessor, so the
        // next call to next() continues from that neighbour's next link. With no predecessor,
        // iteration restarts from the head's start node.
        if (event == this.current) {
            this.current = this.current.prev;
            this.atHead = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atHead) {
            return this.head.start != null;
        }

        CommandEvent current = this.current;
        return current != null && current.next != null;
    }

    @Override
    public final Object next() {
        if (this.atHead) {
            this.atHead = false;
            this.current = this.head.start;
        } else {
            CommandEvent current = this.current;
            this.current = current != null ? current.next : null;
        }

        return this.current;
    }
}
