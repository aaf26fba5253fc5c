/*
 * Pushes window state into a PropertyModel for a document picture-in-picture header. The model
 * receives the tint and color scheme, the background color, a status icon and description built
 * from two WebContents, and header visibility, height and paddings from tab strip metrics.
 * onHeaderStateChanged ignores null or unchanged metrics, caches new ones in stripMetrics, and may
 * call the activity's k2 when the strip is narrower than maxWidth. A theme color change goes to
 * both insetsHandler and the model.
 */
package unnamed;

import J.N;

import android.content.res.ColorStateList;
import android.graphics.Rect;

import java.util.ArrayList;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.modelutil.PropertyModel;

public final class DocumentPipPresenter implements Observer3, TabListener, TintChangeListener {
    public PropertyModel propertyModel;
    public WebContentsWatcher firstWatcher;
    public WebContentsWatcher secondWatcher;
    public WebContents webContents;
    public WebContents webContentsOther;
    public int padding;
    public Rect rectBounds;
    public Rect previousRect;
    public TabStripMetrics stripMetrics;
    public int minWidth;
    public ActivityInsetsHandler insetsHandler;
    public WindowStateSource windowStateSource;
    public DocumentPictureInPictureActivity pipActivity;
    public int maxWidth;
    public ArrayList listeners;

    @Override
    public final void onTintChanged(ColorStateList tint, ColorStateList focusTint, int colorScheme) {
        propertyModel.s(DocumentPipProperties.TINT, focusTint);
        propertyModel.q(DocumentPipProperties.COLOR_SCHEME, colorScheme);
    }

    public final void updateWebContentsState() {
        int webContentsFlags = WebContentsStates.getWebContentsFlags(webContents);
        WebContents otherContents = webContentsOther;
        // With no second WebContents the option flags are 0, so the icon depends on the main
        // contents' flags alone.
        int otherFlags = otherContents == null ? 0 : N.IO(9, otherContents);
        IconOptions options = new IconOptions();
        options.flags = otherFlags;
        int statusIcon = StatusIcons.getStatusIcon(webContentsFlags, options, false, false, false, false);
        propertyModel.q(DocumentPipProperties.STATUS_ICON, statusIcon);
        // The description uses only the main contents' flags, unlike the icon, which also takes
        // the other flags.
        propertyModel.q(DocumentPipProperties.STATUS_DESCRIPTION, StatusIcons.getStatusDescription(webContentsFlags));
    }

    @Override
    public final void onHeaderStateChanged(TabStripMetrics metrics) {
        PropertyModel model = propertyModel;
        DocumentPictureInPictureActivity activity = this.pipActivity;
        // Null or equal metrics return early, so repeated callbacks with the same strip do not
        // rewrite the model or resize again.
        if (metrics == null || metrics.equals(stripMetrics)) {
            return;
        }
        stripMetrics = metrics;
        // When the activity's u1 flag is set and the strip is narrower than maxWidth, the
        // shortfall divided by T0.Y.h and rounded goes to k2; for example maxWidth 400, width 300
        // and h 2 give k2(50, 0).
        if (activity.u1) {
            int width = metrics.bounds.width();
            if (width < maxWidth) {
                activity.k2(Math.round((this.maxWidth - width) / activity.T0.Y.h), 0);
            }
        }
        model.o(DocumentPipProperties.HEADER_VISIBLE, stripMetrics.headerVisible);
        int height = stripMetrics.getHeight();
        // The space left after padding is split evenly and clamped at 0; for example height 40 and
        // padding 16 give top 12, and bottom is also 12 when 40 reaches minWidth.
        int top = Math.max((height - this.padding) / 2, 0);
        int bottom;
        // minWidth acts as the minimum header height here; for example height 20, padding 16 and
        // minWidth 48 give top 2, bottom 48 - 16 - 2 = 30, and height 48.
        if (height >= this.minWidth) {
            bottom = top;
        } else {
            // Grow to the minimum height and put the extra space below
            bottom = this.minWidth - this.padding - top;
            height = this.minWidth;
        }
        model.q(DocumentPipProperties.HEADER_HEIGHT, height);
        Insets2 insets = Insets2.of(stripMetrics.getLeftPadding(), top, stripMetrics.getRightPadding(), bottom);
        model.s(DocumentPipProperties.HEADER_PADDINGS, insets);
    }

    @Override
    public final void onThemeColorChanged(int color, boolean animate) {
        insetsHandler.updateAppearance(color);
        propertyModel.q(DocumentPipProperties.BACKGROUND_COLOR, color);
    }
}
