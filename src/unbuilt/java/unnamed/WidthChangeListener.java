package unnamed;

import android.view.View;

public final class WidthChangeListener implements View.OnLayoutChangeListener {
    public LayoutAwareList host;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        LayoutAwareList list = this.host;
        // Relayout happens only when the width changes (old right minus old left against the new
        // one) or when forced. Height-only changes are ignored.
        if (i7 - i5 != i3 - i || list.forceRelayout) {
            // The flag is cleared first, so one forced request causes one relayout.
            list.forceRelayout = false;
            list.updateLayout();
            list.refreshItems();
            ScrollRestoreState scrollRestoreState = list.scrollRestoreState;
            if (scrollRestoreState != null && scrollRestoreState.isPending()) {
                list.scrollRestoreState.restore();
            }
        }
    }
}
