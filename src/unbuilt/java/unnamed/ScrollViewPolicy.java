/*
 * Supplies fixed sheet-content settings around scroll views: one shared static options object,
 * constant ratios, priority, padding and style resource ids, with the enabled, dismissible and
 * visible flags all true. Only getContentView and getScrollY depend on instance state, reading
 * contentView and scrollView respectively. destroy does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewPolicy implements SheetContent {
    public static final ScrollableOptions DEFAULT_CONFIG;
    public ScrollView scrollView;
    public ScrollView contentView;

    static {
        // Built once and returned by every getConfig call, so all instances share this object, and
        // changing its fields affects every one of them.
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.fullHeight = false;
        scrollableOptions.scrollable = true;
        scrollableOptions.draggable = false;
        scrollableOptions.peekable = false;
        scrollableOptions.flags = 14;
        DEFAULT_CONFIG = scrollableOptions;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getContentView() {
        return this.contentView;
    }

    @Override
    public final ScrollableOptions getConfig() {
        return DEFAULT_CONFIG;
    }

    @Override
    public final View getFooterView() {
        return null;
    }

    @Override
    public final float getHeightRatio() {
        return -3.0f;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getScrollY() {
        // The scroll position comes from scrollView, which need not be the same view as the
        // contentView returned to callers.
        return this.scrollView.getScrollY();
    }

    @Override
    public final float getWidthRatio() {
        return -1.0f;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final boolean isVisibleOnScreen() {
        return true;
    }

    @Override
    public final int getExtraPadding() {
        return 0;
    }

    @Override
    public final int getSubtitleStyleRes() {
        return 2132018508;
    }

    @Override
    public final int getTitleStyleRes() {
        return 2132018507;
    }
}
