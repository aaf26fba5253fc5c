/*
 * For each view whose RecyclerView.P value is nonzero, sets the top offset to a dimension from the
 * delegate's context. The zero case leaves rect.top as passed in.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingItemDecoration extends DecorationBase {
    public DecoratedListHost delegate;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState recyclerState) {
        if (RecyclerView.P(view) != 0) {
            rect.top = this.delegate.context.getResources().getDimensionPixelOffset(2131231473);
        }
    }
}
