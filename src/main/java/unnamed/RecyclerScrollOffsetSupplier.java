package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

/** Implementation of {@link Supplier} that reports the vertical scroll offset of a RecyclerView. */
public final class RecyclerScrollOffsetSupplier implements Supplier {
    public RecyclerView recyclerView;

    @Override
    public final Object get() {
        // Boxed to Integer; each call reads the current offset, nothing is cached.
        return recyclerView.computeVerticalScrollOffset();
    }
}
