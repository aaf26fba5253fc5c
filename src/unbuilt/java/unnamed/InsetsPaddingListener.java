/*
 * Keeps a view's bottom padding equal to a base value plus the current bottom offset, and turns
 * clipping to padding off on scroll, recycler and list views while an offset is present. destroy
 * restores the base padding and detaches from the window and insets sources.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Callback;

public final class InsetsPaddingListener implements ScrollListener3 {
    public View target;
    public int bottomPadding;
    public boolean clipEnabled;
    public ProfileSupplier insetsListener;
    public ThemeColorProvider window;
    public Callback removeCallback;

    /**
     * Top offsets are ignored; only the bottom edge changes padding.
     */
    @Override
	public void onTopOffsetChanged(int topScrollPosition) {
    }

    @Override
	public void onBottomOffsetChanged(int bottomOffset) {
        View view = this.target;
        if (this.clipEnabled) {
            // Clipping stays on only with no offset, so content may draw into the padded area
            // while an offset exists.
            boolean clipToPadding = bottomOffset == 0;
            if ((view instanceof ViewGroup)
                    && ((view instanceof ScrollView)
                            || (view instanceof RecyclerView)
                            || (view instanceof ListView))) {
                ((ViewGroup) view).setClipToPadding(clipToPadding);
            }
        }
        // E.g. bottomPadding 16 and offset 48 give 64; offset 0 returns to 16.
        int newPadding = this.bottomPadding + bottomOffset;
        int currentPadding = view.getPaddingBottom();
        // With the flag enabled the call is skipped when the padding already matches; with it
        // disabled the padding is set on every call.
        if (currentPadding != newPadding || !FeatureFlags17.INSETS_PADDING.isEnabled()) {
            view.setPadding(
                    view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), newPadding);
        }
    }

    @Override
    public void destroy() {
        // Offset 0 restores the base padding and clipping before observers are removed.
        onBottomOffsetChanged(0);
        ThemeColorProvider themeColorProvider = this.window;
        if (themeColorProvider != null) {
            themeColorProvider.removeObserver(this);
        }
        // Nulled so a second destroy skips removeObserver on the window; insetsListener is left
        // set.
        this.window = null;
        ProfileSupplier profileSupplier = this.insetsListener;
        if (profileSupplier != null) {
            profileSupplier.removeObserver(this.removeCallback);
        }
    }
}
