/*
 * PopupContent that shows a single assigned view with fixed settings: all instances share one
 * static options object, and every other getter returns a constant.
 */
package unnamed;

import android.view.View;

public final class DefaultViewSpec implements PopupContent {

    public static final ScrollableOptions DEFAULT_OPTIONS;
    public View view;

    static {
        // Built once at class load; every instance returns this same object.
        ScrollableOptions options = new ScrollableOptions();
        options.showHandle = true;
        options.allowFullscreen = true;
        options.dimBackground = false;
        options.hideOnScroll = false;
        options.maxHeight = 0;
        DEFAULT_OPTIONS = options;
    }

    @Override
    public View getView() {
        // Returns whatever was assigned to the field, so it is null until a view is set.
        return view;
    }

    @Override
    public float getWidthRatio() {
        return -1f;
    }

    @Override
    public ScrollableOptions getOptions() {
        // Callers receive the shared object, not a copy, so changing its fields changes the
        // options every instance reports.
        return DEFAULT_OPTIONS;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void destroy() {
        // Nothing to clean up.
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public int getTitleResId() {
        return 2132019163;
    }

    @Override
    public int getSubtitleResId() {
        return 2132019164;
    }

    @Override
    public boolean isBackgroundVisible() {
        return true;
    }
}
