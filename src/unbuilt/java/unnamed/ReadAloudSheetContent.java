/*
 * Bottom sheet content whose view is a read-aloud Menu. The scroll offset comes from the menu's f0
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class ReadAloudSheetContent extends ReadAloudMenuContent {
    public float[] floats;
    public Menu menu;
    public Context context;

    @Override
    public final void showIfRequested(SheetContent content) {
        super.showIfRequested(content);
        // The scroll is reset to the top only when the content being shown is this one; requests
        // for other content leave it unchanged.
        if (content == this) {
            menu.f0.scrollTo(0, 0);
        }
    }

    @Override
    public final View getContentView() {
        return menu;
    }

    @Override
    public final int getContentScrollOffset() {
        return menu.f0.getScrollY();
    }

    public ReadAloudSheetContent(SheetContent content, BottomSheetController controller) {
        super(content, controller);
    }
}
