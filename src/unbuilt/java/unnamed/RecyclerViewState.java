/*
 * Plain holder grouping a recycler view with a TouchCallbacks2, three TouchListeners and an
 * AutoScrollHost, all as public mutable fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewState {
    public RecyclerView recyclerView;
    public TouchCallbacks2 layoutManager;
    public TouchListener headerHolder;
    public TouchListener footerHolder;
    public TouchListener emptyHolder;
    public AutoScrollHost adapter;
}
