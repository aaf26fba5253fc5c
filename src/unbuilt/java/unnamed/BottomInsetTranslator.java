/*
 * Shifts a content view vertically when window insets change, so that an anchor view's bottom edge
 * is not covered by the bottom inset. onApplyWindowInsets reads one inset type from the incoming
 * insets and passes it to updateTranslation. It returns the insets unchanged, so later handlers
 * still see them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

public final class BottomInsetTranslator extends AnimationCallback {
    public View anchorView;
    public View contentView;
    public WindowManager windowManager;

    public BottomInsetTranslator(int i) {
        super(i);
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(WindowInsetsCompat2 windowInsetsCompat2, List list) {
        updateTranslation(windowInsetsCompat2.compat.getInsets(8));
        return windowInsetsCompat2;
    }

    // Moves the content view up so that the anchor's bottom stays above the bottom inset.
    public final void updateTranslation(Insets2 insets) {
        View view = this.anchorView;
        View view2 = this.contentView;
        int bottomInset = insets.bottom;

        float f = 0.0f;
        // With no bottom inset, the content goes back to its untranslated position.
        if (bottomInset == 0) {
            view2.setTranslationY(0.0f);
        } else {
            int anchorBottom;
            if (view != null) {
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                // The anchor's bottom in window coordinates is its top y plus its height. Without
                // an anchor this is 0.
                anchorBottom = view.getHeight() + iArr[1];
            } else {
                anchorBottom = 0;
            }
            WindowManager windowManager = this.windowManager;
            int limit;
            if (windowManager != null) {
                // The limit is the window height minus the inset. The height comes from window
                // metrics on Android 12 and later, and from the root view's height on older
                // versions.
                limit = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? windowManager.getCurrentWindowMetrics().getBounds().height()
                        : view2.getRootView().getHeight()) - bottomInset;
            } else {
                // Without a window manager the limit equals the anchor bottom, which always yields
                // a translation of 0 below.
                limit = anchorBottom;
            }
            // Example: an anchor bottom of 1800, a window of 2000 and an inset of 300 give a limit
            // of 1700, so the content moves up by 100. An anchor ending above the limit gets no
            // shift.
            view2.setTranslationY(anchorBottom >= limit ? limit - anchorBottom : f);
        }
    }
}
