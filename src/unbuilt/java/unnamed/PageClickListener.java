package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Click handler that moves a RecyclerHolder by one position, forward for kind 0 and backward
 * otherwise, through the adapter's clampedPosition.
 */
public final class PageClickListener implements View.OnClickListener {
    public PageAdapter adapter;
    public RecyclerHolder recycler;
    public final byte kind;

    public PageClickListener(byte b) {
        this.kind = b;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerHolder recyclerHolder = this.recycler;
        switch (this.kind) {
            case 0:
                // Kind 0 takes e1 from the layout manager plus one; e.g. 4 requests
                // clampedPosition(5). The layout manager must be a LinearLayoutManager or the cast
                // throws.
                int firstPosition = ((LinearLayoutManager) recyclerHolder.recyclerView.m0).e1();
                PageAdapter pageAdapter = this.adapter;
                // scrollDirection is written before clampedPosition and scrollTo run: 2 here, 1 in
                // the other branch.
                pageAdapter.scrollDirection = 2;
                recyclerHolder.scrollTo(pageAdapter.clampedPosition(firstPosition + 1));
                break;
            default:
                // Other kinds take g1 minus one; e.g. 7 requests clampedPosition(6).
                int lastPosition = ((LinearLayoutManager) recyclerHolder.recyclerView.m0).g1();
                PageAdapter pageAdapter2 = this.adapter;
                pageAdapter2.scrollDirection = 1;
                recyclerHolder.scrollTo(pageAdapter2.clampedPosition(lastPosition - 1));
                break;
        }
    }
}
