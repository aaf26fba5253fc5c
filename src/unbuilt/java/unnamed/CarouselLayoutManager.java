/*
 * A LinearLayoutManager that builds a ScaledMetricsProvider for each smooth-scroll request and
 * reports extra layout space equal to the content view's full width or height.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselLayoutManager extends LinearLayoutManager {
    public final boolean vertical;
    public final RecyclerHolder holder;

    /**
     * The int parameter named vertical is passed to the superclass as its orientation. The
     * vertical field comes only from n being nonzero, so the two values are set independently.
     */
    public CarouselLayoutManager(final RecyclerHolder recyclerHolder, final Context context, final int vertical, final int n) {
        super(context, vertical, false);
        this.vertical = (n != 0);
        this.holder = recyclerHolder;
    }

    @Override
    public final void O0(final RecyclerView recyclerView, final int n) {
        // A new scroller is made for each call; n is stored in its a field before it is handed to
        // P0.
        final NestedScrollHelper nestedScrollHelper = new ScaledMetricsProvider(recyclerView.getContext());
        nestedScrollHelper.a = n;
        P0(nestedScrollHelper);
    }

    @Override
    public final void R0(final RecyclerState recyclerState, final int[] array) {
        // Both slots of the array receive the same size: the holder's content view width when the
        // flag is false, and its height when it is true.
        if(!this.vertical) {
            array[0] = this.holder.contentView.getWidth();
            array[1] = this.holder.contentView.getWidth();
        }
        else {
            array[0] = this.holder.contentView.getHeight();
            array[1] = this.holder.contentView.getHeight();
        }
    }

    @Override
    public final View d0(final int n, final RecyclerCache recyclerCache, final RecyclerState recyclerState) {
        return null;
    }
}
