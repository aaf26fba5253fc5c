/*
 * A vertical staggered-grid layout manager whose per-item decisions are read from string-keyed
 * values on items fetched through the adapter's listener. "topLevelIndex" decides where span
 * changes are allowed, "contentId" gives item keys, and an item's validity and visibility decide
 * full span. Item change callbacks are forwarded to handleUpdate with a code per kind of change.
 * The constructor sets the inherited layout state field by field, and after a completed layout a
 * runnable can be posted once to a weakly held RecyclerView's handler.
 */
package com.facebook.litho.widget;

import android.graphics.Rect;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.ComponentTree2;
import unnamed.ExtendedLayoutParams;
import unnamed.FillState;
import unnamed.LayoutAnchor;
import unnamed.LruCache2;
import unnamed.OrientationHelperFactory;
import unnamed.RecyclerState;
import unnamed.RecyclerViewRunnable;
import unnamed.ResourceHandle;
import unnamed.SpanLayoutParams;
import unnamed.SpanLookup;
import unnamed.StaggeredLayoutAdapter;
import unnamed.TabGridLayoutParams;

public final class DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager extends DiscoverStaggeredGridLayoutManager {
    public final StaggeredLayoutAdapter dataSource;
    /**
     * Lazily sized by ensureSpanBuffer and shared by every call to it, rather than allocated per
     * call.
     */
    public int[] spanBuffer;
    public final WeakReference recyclerViewRef;

    public DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager(StaggeredLayoutAdapter adapter, int spacing) {
        super();
        this.dataSource = adapter;
        this.spanCount = -1;
        this.gapStrategy = -1;
        this.orientation = -1;
        this.reverseLayout = false;
        this.shouldReverseLayout = false;
        this.pendingScrollPosition = -1;
        this.pendingScrollPositionOffset = Integer.MIN_VALUE;
        SpanLookup lookup = new SpanLookup();
        lookup.entries = new HashMap<>();
        this.spanLookup = lookup;
        this.tmpRect = new Rect();
        // The anchor keeps a back-reference to this manager and is reset before being stored.
        LayoutAnchor layoutAnchor = new LayoutAnchor();
        layoutAnchor.layoutManager = this;
        layoutAnchor.reset();
        this.anchor = layoutAnchor;
        this.laidOutInvalidFullSpan = false;
        this.smoothScrollbarEnabled = true;
        // access-ordered map
        this.itemCache = new LruCache2(16, 0.75F, true);
        // These replace the -1 placeholders assigned above: gap strategy 2 and orientation 1.
        this.gapStrategy = 2;
        this.orientation = 1;
        this.autoMeasureEnabled = true;
        FillState state = new FillState();
        state.recycle = true;
        state.startLine = 0;
        state.endLine = 0;
        this.fillState = state;
        // The primary helper is built for 1, the same value as orientation, and the secondary one
        // for 0.
        this.orientationHelper = OrientationHelperFactory.create(this, 1);
        this.secondaryOrientationHelper = OrientationHelperFactory.create(this, 0);
        this.spacing = spacing;
        this.recyclerViewRef = new WeakReference((Object) null);
    }

    @Override
    public final boolean isSpanChangeAllowed(int i) {
        boolean z = true;
        if (i == 0) {
            return true;
        }
        ComponentTree2 componentTree2 = this.dataSource.listener;
        if (componentTree2 == null) {
            return true;
        }
        Integer num = (Integer) componentTree2.getItem(i).getValue("topLevelIndex");
        if (num != null) {
            z = !num.equals((Integer) componentTree2.getItem(i - 1).getValue("topLevelIndex"));
        }
        return z;
    }

    public final int[] computeSpanPositions() {
        // The result is the same as calling findFirstVisibleItemPositions, which also ignores any
        // caller array in favour of the shared buffer.
        return super.findFirstVisibleItemPositions(ensureSpanBuffer());
    }

    /**
     * Allocated at the first positive span count, and reused while it holds at least the span
     * count. While the span count is -1 or 0, this returns null.
     */
    public final int[] ensureSpanBuffer() {
        int i = this.spanCount;
        if (i <= 0) {
            return null;
        }
        // With a span count of 3, the first call allocates int[3]; dropping to 2 reuses that
        // length-3 array, and growing to 4 allocates a new int[4].
        if (this.spanBuffer == null || this.spanBuffer.length < i) {
            this.spanBuffer = new int[i];
        }
        return this.spanBuffer;
    }

    @Override
    public final int[] findFirstVisibleItemPositions(int[] iArr) {
        // The iArr argument is ignored; the internal buffer is passed to the superclass instead.
        return super.findFirstVisibleItemPositions(ensureSpanBuffer());
    }

    @Override
    public final String getItemKey(int i) {
        // Position -1 has no key. Any other position reads "contentId" through the listener, so
        // unlike isSpanChangeAllowed this requires the listener to be non-null.
        if (i == -1) {
            return null;
        }
        return (String) this.dataSource.listener.getItem(i).getValue("contentId");
    }

    @Override
    public final boolean isFullSpan(int i) {
        boolean z = false;
        if (i != -1) {
            ResourceHandle handle = this.dataSource.listener.getItem(i);
            // An item spans the full width only when it is both valid and visible; position -1
            // never does.
            if (handle.isValid() && handle.isVisible()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void onItemsAdded(int positionStart, int itemCount) {
        // handleUpdate receives code 1 for additions, 2 for updates and 4 for moves.
        handleUpdate(positionStart, itemCount, 1);
    }

    @Override
    public final void onItemsUpdated(int positionStart, int itemCount) {
        handleUpdate(positionStart, itemCount, 2);
    }

    @Override
    public final void onItemsMoved(int fromPosition, int toPosition) {
        // For moves, the second slot carries the destination position rather than an item count.
        handleUpdate(fromPosition, toPosition, 4);
    }

    @Override
    public final void onLayoutCompleted(RecyclerState staggeredItemState) {
        // The superclass finishes its layout first. Posting at the front of the queue makes the
        // runnable run ahead of already-pending messages, and clearing the reference afterwards
        // stops later layouts from posting again.
        super.onLayoutCompleted(staggeredItemState);
        RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
        if (recyclerView != null) {
            Handler handler = recyclerView.getHandler();
            RecyclerViewRunnable runnable = new RecyclerViewRunnable();
            runnable.recyclerView = recyclerView;
            handler.postAtFrontOfQueue(runnable);
            this.recyclerViewRef.clear();
        }
    }

    @Override
    public final ExtendedLayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        ExtendedLayoutParams layoutParams2;
        // SpanLayoutParams are converted to TabGridLayoutParams and all others go to the
        // superclass. Either way the width is forced to -2, the value of
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        if (layoutParams instanceof SpanLayoutParams) {
            layoutParams2 = new TabGridLayoutParams((SpanLayoutParams) layoutParams);
        } else {
            layoutParams2 = super.generateLayoutParams(layoutParams);
        }
        layoutParams2.width = -2;
        return layoutParams2;
    }
}
