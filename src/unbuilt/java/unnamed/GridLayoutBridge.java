/*
 * Adapts a GridLayoutManager to RecyclerViewHost by forwarding position, count and padding queries
 * to it, and by computing child measure specs and item capacity from its span count F. The
 * manager's field p chooses which of measureChild and bindViewHolder produces a spec: measureChild
 * when p is nonzero, bindViewHolder when p is zero, and the other returns 0. Both size a child
 * from an OVERRIDE_SIZE value, from the full available size, or from a multiple of one span's
 * share of the padded size. setAdapter only stores its listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridLayoutBridge implements RecyclerViewHost {
    public ComponentTree2 adapterListener;
    public GridLayoutManager layoutManager;

    /**
     * These getters read the manager on every call, so they always reflect its current layout.
     */
    @Override
    public final int getSpanCountPerRow() {
        return this.layoutManager.g1();
    }

    @Override
    public final int getFirstVisiblePosition() {
        return this.layoutManager.e1();
    }

    @Override
    public final int getFirstCompletelyVisiblePosition() {
        return this.layoutManager.Z0();
    }

    @Override
    public final int getLastVisiblePosition() {
        return this.layoutManager.f1();
    }

    @Override
    public final int getRowCount() {
        return this.layoutManager.p;
    }

    @Override
    public final void setPadding(int padding, int padding2) {
        this.layoutManager.x1(padding, padding2);
    }

    @Override
    public final int getItemCount() {
        return this.layoutManager.I();
    }

    @Override
    public final fmm getLayoutManager() {
        return this.layoutManager;
    }

    /**
     * Returns 0 when p is zero. Otherwise it returns an EXACTLY spec whose size is chosen in this
     * order: the OVERRIDE_SIZE value if present, the whole size of widthSpec if the holder is
     * visible, or else the holder's status times one span width.
     */
    @Override
    public final int measureChild(int widthSpec, ResourceHandle viewHolder) {
        int makeMeasureSpec;
        GridLayoutManager layoutManager = this.layoutManager;
        if (layoutManager.p != 0) {
            Integer num = (Integer) viewHolder.getValue("OVERRIDE_SIZE");
            if (num != null) {
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(num, View.MeasureSpec.EXACTLY);
            } else if (viewHolder.isVisible()) {
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.EXACTLY);
            } else {
                int spanCount = layoutManager.F;
                // One span width is the spec size minus M and N, integer-divided by F, with the
                // remainder dropped. For size 1000, M+N of 40 and F of 4, that is 240; a status of
                // 2 then gives 480.
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHolder.getStatus() * ((View.MeasureSpec.getSize(widthSpec) - layoutManager.M() - layoutManager.N()) / spanCount), View.MeasureSpec.EXACTLY);
            }
            return makeMeasureSpec;
        }
        return 0;
    }

    /**
     * Counts the cells along one axis, rounded up, and multiplies by F. With p nonzero it uses
     * canvasHeight over heightSpec: 1000 over 300 is 3.33, its ceiling is 4, and times an F of 3
     * that gives 12. With p zero it uses canvasWidth over widthSpec. Both divisions are done in
     * double so the ceiling is not lost to integer division.
     */
    @Override
    public final int layoutChild(int widthSpec, int heightSpec, int canvasWidth, int canvasHeight) {
        GridLayoutManager layoutManager = this.layoutManager;
        double d = canvasHeight;
        int spanCount = layoutManager.F;
        return ((int) (layoutManager.p != 0 ? Math.ceil(d / heightSpec) : Math.ceil((double) canvasWidth / widthSpec))) * spanCount;
    }

    /**
     * Counterpart of measureChild for p equal to zero: it makes the same three-way choice but
     * subtracts O and L as padding, and it returns 0 when p is nonzero.
     */
    @Override
    public final int bindViewHolder(int canvasWidth, ResourceHandle viewHolder) {
        int makeMeasureSpec;
        GridLayoutManager layoutManager = this.layoutManager;
        if (layoutManager.p != 0) {
            makeMeasureSpec = 0;
        } else {
            Integer num = (Integer) viewHolder.getValue("OVERRIDE_SIZE");
            if (num != null) {
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(num, View.MeasureSpec.EXACTLY);
            } else if (viewHolder.isVisible()) {
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(canvasWidth), View.MeasureSpec.EXACTLY);
            } else {
                int spanCount = layoutManager.F;
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHolder.getStatus() * ((View.MeasureSpec.getSize(canvasWidth) - layoutManager.O() - layoutManager.L()) / spanCount), View.MeasureSpec.EXACTLY);
            }
        }
        return makeMeasureSpec;
    }

    /**
     * Each call builds a fresh ChunkedReadState holding the handle, the list size and the
     * manager's current p and F as plain ints, so later changes to the manager do not reach it.
     */
    @Override
    public final PaneBinder createViewHolder(int handle, int listSize) {
        GridLayoutManager layoutManager = this.layoutManager;
        int i2 = layoutManager.p;
        int spanCount = layoutManager.F;
        ChunkedReadState gridLayoutPlaceHolder = new ChunkedReadState();
        gridLayoutPlaceHolder.size = handle;
        gridLayoutPlaceHolder.limit = listSize;
        gridLayoutPlaceHolder.type = i2;
        gridLayoutPlaceHolder.chunkSize = spanCount;
        return gridLayoutPlaceHolder;
    }

    @Override
    public final void setAdapter(ComponentTree2 listener) {
        this.adapterListener = listener;
    }
}
