/*
 * On every scroll it shows the shadow view while the coordinator's list can still scroll up, and
 * sets it to GONE at the top. It checks the coordinator's RecyclerView, not the one passed in.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.components.browser_ui.widget.FadingShadowView;

public final class ShadowScrollListener extends ScrollListenerBase {
    public FadingShadowView shadowView;
    public BookmarkListCoordinator adapter;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean canScrollUp = this.adapter.recyclerView.canScrollVertically(-1);
        this.shadowView.setVisibility((canScrollUp ? View.VISIBLE : View.GONE));
    }
}
