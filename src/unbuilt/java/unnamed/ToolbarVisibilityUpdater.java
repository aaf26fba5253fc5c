/*
 * Runnable that updates a settings view's visibility, with the mode byte choosing between two
 * behaviors. A nonzero mode shows the anchor only while the host is alive, not suppressed, has
 * visible items and is not collapsed. It then updates the layout target when items exist and a
 * toolbar is used. Mode 0 treats the anchor as a view group and shows it when the toolbar has
 * content, when no toolbar is used, or when the group contains a SearchView. It then refreshes
 * layout and, if the group is shown but has zero width, posts a follow-up action.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarVisibilityUpdater implements Runnable {
    public SettingsFragment host;
    public View anchorView;
    public final byte mode;

    public ToolbarVisibilityUpdater(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        SettingsFragment settings = this.host;
        // 8 is View.GONE; the 0 passed to setVisibility below is View.VISIBLE.
        int gone = 8;
        byte mode = this.mode;
        View anchor = this.anchorView;
        if (mode != 0) {
            // A destroyed host or a nonzero suppressCount leaves the anchor's visibility
            // unchanged.
            if (!settings.destroyed && settings.suppressCount == 0) {
                boolean hasItems = settings.hasVisibleItems();
                // Example: with visible items and a collapsed host, the anchor becomes GONE.
                anchor.setVisibility(hasItems && !settings.isCollapsed() ? 0 : gone);
                if (hasItems && settings.usesToolbar) {
                    SettingsFragment.updateLayoutTarget(settings.getLayoutTarget(anchor));
                }
            }
        } else {
            ViewGroup group = (ViewGroup) anchor;
            Activity activity = settings.activity;
            // Nothing is changed once the activity is finishing or destroyed, or the host is
            // destroyed.
            if (!activity.isFinishing() && !activity.isDestroyed() && !settings.destroyed) {
                boolean show;
                // Any suppression hides the group unless a SearchView keeps it visible; without a
                // toolbar it is shown; with one, a missing toolbar or empty toolbar content hides
                // it.
                if (settings.suppressCount == 0) {
                    if (settings.usesToolbar) {
                        Toolbar toolbar = settings.toolbar;
                        show = toolbar != null && SettingsFragment.hasContent(toolbar.r());
                    } else {
                        show = true;
                    }
                } else {
                    show = false;
                }

                if (!show) {
                    // A search field in the group keeps it visible.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) instanceof SearchView) {
                            show = true;
                            break;
                        }
                    }
                }

                group.setVisibility(show ? 0 : gone);
                // Layout is refreshed after every visibility change, whether the group was shown
                // or hidden.
                settings.refreshLayout();
                // A visible group with width 0 gets a DeferredSettingsAction with mode 1, posted
                // to the host's handler so it runs in a later message instead of immediately.
                if (show && group.getWidth() == 0) {
                    Handler handler = settings.handler;
                    DeferredSettingsAction action = new DeferredSettingsAction((byte) 1);
                    action.host = settings;
                    handler.post(action);
                }
            }
        }
    }
}
