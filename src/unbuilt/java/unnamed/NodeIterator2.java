/*
 * Walks a tree of nodes with one cursor per level in nodes. The constructor loads the root's
 * entries into level 0 and calls advance. Advance sets index to a level whose cursor W is still
 * below its V. It descends through advanceFrom, and when a level runs out it steps the parent's W
 * and empties that level. Next reads from nodes[index] and then advances again. hasMore becomes
 * false once no level has values, and next then calls EndGameShareController.throwNoSuchElement.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over a tree of {@link vwt} nodes, keeping one {@link wwt} per level in
 * {@link #nodes}.
 */
public abstract class NodeIterator2 implements Iterator, uhe {
    public final wwt[] nodes;
    public boolean hasMore;
    public int index;

    public NodeIterator2(vwt root, wwt[] extra) {
        nodes = extra;
        hasMore = true;
        wwt rootIterator = nodes[0];
        Object[] entries = root.d;
        // The size is twice the number of set bits in root.a; for example, a = 0b1011 has 3 set
        // bits, giving 6 entries.
        int size = Integer.bitCount(root.a) << 1;
        rootIterator.a(size, 0, entries);
        index = 0;
        advance();
    }

    public final void advance() {
        int level = index;
        wwt current = nodes[level];
        int currentPosition = current.W;
        int currentLimit = current.V;
        if (currentPosition < currentLimit) {
            return; // Current iterator has more values, nothing else to be done.
        }
        // Climbs from the current level toward 0. On each pass it tries to descend; if that fails,
        // it steps the parent's W past this child and resets this level before moving up.
        while (-1 < level) {
            int found = advanceFrom(level);
            if (found == -1) {
                int position = nodes[level].W;
                Object[] buffer = nodes[level].U;
                if (position < buffer.length) {
                    int length = buffer.length;
                    position++;
                    nodes[level].W = position;
                    found = advanceFrom(level);
                }
            }
            if (found != -1) {
                index = found;
                return;
            }
            if (level > 0) {
                int position = nodes[level - 1].W;
                int length = nodes[level - 1].U.length;
                nodes[level - 1].W = position + 1;
            }
            // Resets the cursor with size 0, so this level yields nothing until it is loaded
            // again.
            nodes[level].a(0, 0, vwt.e.d);
            level--;
        }
        // No level has values left, so the iterator is done
        hasMore = false;
    }

    /**
     * Returns this level if its W is below V. Otherwise, while W is below the buffer length, it
     * loads the child at W into level + 1 and recurses; it returns -1 when W has passed the
     * buffer. Descending needs a slot in nodes at level + 1.
     */
    public final int advanceFrom(int level) {
        wwt current = nodes[level];
        int currentPosition = current.W;
        int currentLimit = current.V;
        if (currentPosition >= currentLimit) {
            Object[] buffer = current.U;
            int position = current.W;
            if (position < buffer.length) {
                int length = buffer.length;
                vwt child = (vwt) buffer[position];
                // Descend into the child node on the next level
                if (level == 6) {
                    // On this level the child's whole buffer is iterated
                    Object[] entries = child.d;
                    int size = entries.length;
                    int start = 0;
                    nodes[level + 1].a(size, start, entries);
                } else {
                    Object[] entries = child.d;
                    int size = Integer.bitCount(child.a) << 1;
                    int start = 0;
                    nodes[level + 1].a(size, start, entries);
                }
                return advanceFrom(level + 1);
            }
            return -1;
        }
        return level;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            // Reads from the level picked by the last advance, then advances so that hasMore
            // already reflects whether another value follows.
            Object value = nodes[index].next();
            advance();
            return value;
        }
        EndGameShareController.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
