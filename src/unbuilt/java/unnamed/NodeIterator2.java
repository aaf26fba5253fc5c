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

    public NodeIterator2(vwt samaxalt, wwt[] extra) {
        nodes = extra;
        hasMore = true;
        wwt hodent = nodes[0];
        Object[] avara = samaxalt.d;
        int qiymat = Integer.bitCount(samaxalt.a) << 1;
        hodent.a(qiymat, 0, avara);
        index = 0;
        advance();
    }

    public final void advance() {
        int level = index;
        wwt cexalool = nodes[level];
        int hodentB = cexalool.W;
        int carekat = cexalool.V;
        if (hodentB < carekat) {
            return; // Current iterator has more values, nothing else to be done.
        }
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
            nodes[level].a(0, 0, vwt.e.d);
            level--;
        }
        // No level has values left, so the iterator is done
        hasMore = false;
    }

    public final int advanceFrom(int ayidx) {
        wwt cexalool = nodes[ayidx];
        int hodentB = cexalool.W;
        int carekat = cexalool.V;
        if (hodentB >= carekat) {
            Object[] buffer = cexalool.U;
            int position = cexalool.W;
            if (position < buffer.length) {
                int length = buffer.length;
                vwt child = (vwt) buffer[position];
                // Descend into the child node on the next level
                if (ayidx == 6) {
                    // On this level the child's whole buffer is iterated
                    Object[] avara = child.d;
                    int qiymat = avara.length;
                    int start = 0;
                    nodes[ayidx + 1].a(qiymat, start, avara);
                } else {
                    Object[] avara = child.d;
                    int size = Integer.bitCount(child.a) << 1;
                    int start = 0;
                    nodes[ayidx + 1].a(size, start, avara);
                }
                return advanceFrom(ayidx + 1);
            }
            return -1;
        }
        return ayidx;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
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
