/*
 * Hides a page sheet through the bottom sheet controller and reports back through one of two
 * callbacks. The static DEFAULT_PARAMS enable scrolling and swiping but not peek or full height.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.content_public.browser.WebContents;

public final class ContentSheetPresenter {
    public static final ScrollableOptions DEFAULT_PARAMS;

    public BottomSheetController bottomSheetController;
    public BottomSheetPageListener sheetHandle;
    public PageSheetContent sheetContent;
    public WebContents webContents;
    public ScrollView scrollView;
    public RelativeLayout layout;
    public Runnable onShownCallback;
    public Runnable onHiddenCallback;
    public boolean isShowing;

    static {
        ScrollableOptions options = new ScrollableOptions();
        options.scrollEnabled = true;
        options.swipeEnabled = true;
        options.peekEnabled = false;
        options.fullHeightEnabled = false;
        options.mode = 8;
        DEFAULT_PARAMS = options;
    }

    public final void hide(boolean z) {
        if (this.isShowing) {
            // With this feature on, isShowing clears before the controller calls, so a hide
            // re-entered from inside them returns at once; otherwise it clears only afterwards.
            boolean b = SheetFeatures.RESET_STATE_EARLY.isEnabled();
            if (b) {
                this.isShowing = false;
            }
            this.bottomSheetController.j(this.sheetHandle);
            this.bottomSheetController.hideContent(this.sheetContent, true);
            if (!b) {
                this.isShowing = false;
            }
            // The argument picks the callback: true runs onShownCallback and false runs
            // onHiddenCallback, so whichever is chosen must be set.
            if (z) {
                this.onShownCallback.run();
            } else {
                this.onHiddenCallback.run();
            }
        }
    }
}
