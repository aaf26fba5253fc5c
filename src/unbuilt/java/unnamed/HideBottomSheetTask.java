/*
 * Runnable that hides the fragment's bottom sheet content, passing true. It does this only when
 * both the sheet controller and the content are present; otherwise it does nothing.
 */
package unnamed;

import org.chromium.chrome.browser.privacy_guide.SafeBrowsingFragment;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class HideBottomSheetTask implements Runnable {

    public SafeBrowsingFragment fragment;

    @Override
    public final void run() {
        SafeBrowsingFragment safeBrowsingFragment = this.fragment;
        BottomSheetController bottomSheetController = safeBrowsingFragment.b1;
        if (bottomSheetController == null || safeBrowsingFragment.c1 == null) {
            return;
        }
        bottomSheetController.hideContent(safeBrowsingFragment.c1, true);
    }
}
