/*
 * Callback that receives a bitmap for a tab's hover card and draws it, scaled to imageSize, into
 * the card's c0. The result is dropped when the tab id no longer equals the card's j0, k0 is false
 * or the bitmap is null, so a late result after j0 changes is ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Size;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tasks.tab_management.TabHoverCardView;

public final class TabHoverCardImageCallback implements Callback {
    public TabHoverCardView hoverCard;
    public Tab tab;
    public Size imageSize;

    @Override
    public final void onResult(Object obj) {
        TabHoverCardView tabHoverCardView = hoverCard;
        Tab tab = this.tab;
        Size size = imageSize;
        Bitmap bitmap = (Bitmap) obj;
        if (tab.getId() != tabHoverCardView.j0 || !tabHoverCardView.k0 || bitmap == null) {
            return;
        }
        TabActivityUtils.setScaledDrawable(tabHoverCardView.c0, new BitmapDrawable(bitmap), size);
    }
}
