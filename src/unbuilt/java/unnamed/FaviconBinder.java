/*
 * Shows a favicon as an avatar: when a bitmap arrives it builds a drawable from it with the tab's
 * URL, the style's settings and data store, the view's context and iconSize, and sets it on
 * iconView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconBinder implements FaviconHelper$FaviconImageCallback {
    public TabData tabData;
    public ProfileBundle iconStyle;
    public View view;
    public int iconSize;
    public ImageView iconView;

    @Override
    public final void onFaviconAvailable(final Bitmap bitmap, final GURL gurl) {
        // A null bitmap leaves the image view as it was.
        if (bitmap != null) {
            // The tab's stored URL is used, not the gurl passed to the callback.
            final GURL a = this.tabData.url;
            final ProfileBundle iconStyle = this.iconStyle;
            final Drawable avatarDrawable = AvatarDrawables.createAvatarDrawable(bitmap, a, iconStyle.settings, iconStyle.dataStore, this.view.getContext(), this.iconSize);
            this.iconView.setImageDrawable(avatarDrawable);
        }
    }
}
