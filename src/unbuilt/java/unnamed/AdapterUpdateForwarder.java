/*
 * Forwards list and panel calls to an ItemListManager. For range changes, replacements and
 * insertions, batchMode picks between the manager's batched and direct entry points. The
 * panel-lifecycle calls from PanelController go straight to the manager, with RecyclerView casts
 * on attach and detach. collapse and detach do nothing, and isExpanded reports false.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterUpdateForwarder implements PanelController {
    public ItemListManager adapter;
    /**
     * When true, range changes, replacements and insertions use the manager's batched calls; when
     * false, its direct ones. It is read on every call, so it can be switched between updates.
     */
    public boolean batchMode;

    public final void notifyRangeChanged(int positionStart, int itemCount) {
        ItemListManager mgr;
        if (batchMode) {
            mgr = adapter;
            mgr.notifyRangeChangedBatched(positionStart, itemCount);
        } else {
            mgr = adapter;
            mgr.notifyRangeChangedDirect(positionStart, itemCount);
        }
    }

    public final void replaceItems(int startIndex, ArrayList items) {
        ItemListManager mgr;
        if (batchMode) {
            mgr = adapter;
            // The manager's flushBatch runs before the replacement is queued, so it precedes the
            // new BatchUpdate in this path.
            mgr.flushBatch();
            if (DebugFlags.DEBUG_ENABLED) {
                items.size();
            }
            // The BatchUpdate is built and enqueued while holding the manager's monitor, so it
            // cannot interleave with other code that synchronizes on the same manager.
            synchronized (mgr) {
                BatchUpdate update = new BatchUpdate(2);
                update.position = startIndex;
                update.items = items;
                mgr.enqueue(update);
                items.size();
                synchronized (mgr) {}
            }
        } else {
            mgr = adapter;
            mgr.replaceAll(startIndex, items);
        }
    }

    @Override
    public final void bind(ImageSize size, int x, int y, HostView host) {
        adapter.bindInternal(size, x, y, host);
    }

    @Override
    public final void collapse() {}

    @Override
    public final void detach() {}

    @Override
    public final void detachFrom(ViewGroup parent) {
        // The parent must be a RecyclerView; any other ViewGroup throws ClassCastException here,
        // as in attachTo.
        RecyclerView rv = (RecyclerView) parent;
        adapter.detachRecycler(rv);
    }

    @Override
    public final void attachTo(ViewGroup parent) {
        RecyclerView rv = (RecyclerView) parent;
        adapter.attachRecycler(rv);
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return adapter.visible;
    }

    @Override
    public final void reset() {
        adapter.resetInternal();
    }

    public final void notifyItemsInserted(int startIndex, ArrayList items) {
        ItemListManager mgr;
        if (batchMode) {
            mgr = adapter;
            mgr.insertBatched(startIndex, items);
        } else {
            mgr = adapter;
            mgr.insertDirect(startIndex, items);
        }
    }

    @Override
    public final void setSize(int width, int height) {
        adapter.setSizeInternal(width, height);
    }
}
