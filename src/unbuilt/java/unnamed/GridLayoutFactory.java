/*
 * Supplies a grid setup for a scrolling list: createAdapter builds a FlexibleGridLayoutManager
 * from spanCount and orientation and returns it wrapped in a GridLayoutBridge. The getters return
 * the stored decorator, orientation and pageSize, and getRecycler builds a pool from pageSize and
 * maxSize.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridLayoutFactory implements ScrollLayoutHost {
    public int orientation;
    public int spanCount;
    public int pageSize;
    public RenderOptions decorator;
    public SnapPolicy holderFactory;
    public int maxSize;

    @Override
    public final RecyclerViewHost createAdapter(ComponentContext2 context) {
        final Context androidContext = context.androidContext;
        final int spanCount = this.spanCount;
        final int orientation = this.orientation;

        final GridLayoutManager gridLayoutManager = new FlexibleGridLayoutManager(androidContext, spanCount, orientation);
        final GridLayoutBridge gridLayoutBridge = new GridLayoutBridge();
        gridLayoutBridge.layoutManager = gridLayoutManager;
        // The bridge's layoutManager is set first, so the GridSpanSizeLookup given to the manager
        // can reach it back through the bridge.
        gridLayoutManager.K = new GridSpanSizeLookup(gridLayoutBridge);
        return gridLayoutBridge;
    }

    @Override
    public final RenderOptions getDecorations() {
        return this.decorator;
    }

    @Override
    public final ClosableExecutorService getRecycler() {
        return RecyclerPoolFactory.create(
                this.pageSize,
                Integer.MAX_VALUE,
                this.maxSize);
    }

    @Override
    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    public final int getSpanCount() {
        return this.pageSize;
    }
}
