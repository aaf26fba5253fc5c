/*
 * Links a CompositorViewHolder to input coordinates. The setters write x and y into two field
 * pairs on the event forwarder of the holder's current tab. getX and getY refill mRect from the
 * holder's SheetManager and read its left and top.
 */
package unnamed;

import android.graphics.RectF;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.EventForwarder;

public final class CompositorOffsetProvider implements OffsetProvider {
    public CompositorViewHolder mCompositorViewHolder;
    public RectF mRect;

    @Override
    public final void setOffset(float x, float y) {
        Tab tab = mCompositorViewHolder.t0;
        EventForwarder forwarder = null;
        // When there is no tab, no web contents or no forwarder, the call has no effect.
        if (tab != null) {
            WebContents webContents = tab.getWebContents();
            if (webContents != null) {
                forwarder = webContents.V2();
            }
        }
        if (forwarder != null) {
            forwarder.j = x;
            forwarder.k = y;
        }
    }

    public final void setPosition(float x, float y) {
        Tab tab = mCompositorViewHolder.t0;
        EventForwarder forwarder = null;
        if (tab != null) {
            WebContents webContents = tab.getWebContents();
            if (webContents != null) {
                forwarder = webContents.V2();
            }
        }
        if (forwarder != null) {
            forwarder.n = x;
            forwarder.o = y;
        }
    }

    @Override
    public final float getX() {
        CompositorOffsetProvider provider = CompositorOffsetProvider.this;
        RectF rect = provider.mRect;
        CompositorViewHolder holder = provider.mCompositorViewHolder;
        // Without a SheetManager, mRect is returned as it stands, so mRect must be non-null. Each
        // getter refills the rect on its own.
        SheetManager manager = holder.d0;
        if (manager != null) {
            manager.fillBounds(rect);
        }
        return rect.left;
    }

    @Override
    public final float getY() {
        CompositorOffsetProvider provider = CompositorOffsetProvider.this;
        RectF rect = provider.mRect;
        CompositorViewHolder holder = provider.mCompositorViewHolder;
        SheetManager manager = holder.d0;
        if (manager != null) {
            manager.fillBounds(rect);
        }
        return rect.top;
    }
}
