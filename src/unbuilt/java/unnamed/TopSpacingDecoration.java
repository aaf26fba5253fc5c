/*
 * Adds a top offset, read from a dimension resource on every call, above each RecyclerView item
 * except when RecyclerView.P(view) returns 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends DecorationBase {

    public Context context;

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerState recyclerState) {
        // The other sides of rect are never set here, so they keep whatever values were passed in.
        if (RecyclerView.P(view) != 0) {
            rect.top = this.context.getResources().getDimensionPixelOffset(2131231265);
        }
    }
}
