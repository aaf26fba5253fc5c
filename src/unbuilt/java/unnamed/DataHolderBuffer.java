/*
 * Wraps a DataHolder so it can be iterated and released. close and release lead to the same path,
 * which calls n4 on the holder when one is present.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class DataHolderBuffer implements k67 {
    public final DataHolder dataHolder;

    public DataHolderBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public final void release() {
        DataHolder holder = this.dataHolder;
        if (holder != null) {
            // A null holder makes release a no-op, so close is allowed on an empty buffer.
            holder.n4();
        }
    }

    @Override
    public final Iterator iterator() {
        l67 dataHolderIterator = new l67();
        dataHolderIterator.U = this;
        // Each call builds a new l67 bound to this buffer with its V field at -1, so iterators do
        // not share state.
        dataHolderIterator.V = -1;
        return dataHolderIterator;
    }
}
