/*
 * Ties the content view's height to a progress value and fades the header in as that height grows
 * past the collapsed height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HeaderSlideAlphaController implements PageView {
    public View contentView;
    public View headerView;
    public int collapsedHeight;
    public int extraHeight;

    @Override
    public final void setProgress(int progress) {
        View content = contentView;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // Layout is requested only when the height actually changes, and with no layout params the
        // height is left alone.
        if (layoutParams != null && layoutParams.height != progress) {
            layoutParams.height = progress;
            content.setLayoutParams(layoutParams);
        }
        float collapsed = (float) collapsedHeight;
        float viewHeight = (float) (headerView.getMeasuredHeight() + extraHeight);
        float height = (float) progress;
        float alpha = 1.0f;
        if (height <= collapsed) {
            alpha = 0.0f;
        } else if (viewHeight > collapsed && height < viewHeight) {
            // Linear fade between the collapsed and full header height, e.g. collapsed 100, header
            // 300 and progress 200 give alpha 0.5; if the header is no taller than collapsed, any
            // larger height gets alpha 1.
            alpha = (height - collapsed) / (viewHeight - collapsed);
        }
        View header = headerView;
        if (header.getAlpha() != alpha) {
            header.setAlpha(alpha);
        }
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getView() {
        return contentView;
    }
}
