/*
 * Returns fixed collaborators: the same renderer for every anchor view, and the presenter held as
 * the listener of anchorHolder.
 */
package unnamed;

import android.view.View;

public final class PageViewProvider implements ViewAdapterFactory {
    public AnchorViewAdapter renderer;
    public ToggleWithListener anchorHolder;

    @Override
    public ViewBoundsTracker createViewAdapter(View anchor) {
        return this.renderer;
    }

    @Override
    public ScrollHost getPresenter() {
        return this.anchorHolder.listener;
    }
}
