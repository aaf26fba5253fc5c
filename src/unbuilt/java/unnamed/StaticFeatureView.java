/*
 * Popup content where every getter returns a fixed value except getView, which returns the
 * container field and so gives null until container is assigned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Popup content backed by a view group, with fixed string resources. */
public final class StaticFeatureView implements PopupContent {
    /**
     * Built once in the static block below and shared by all instances: scrollable and dismissible
     * on, full height and dragging off, maxHeight 0. Its fields are public, so a change made
     * through getConfig affects every instance.
     */
    public static final ScrollableOptions DEFAULT_CONFIG;

    public ViewGroup container;

    static {
        ScrollableOptions config = new ScrollableOptions();
        config.scrollable = true;
        config.dismissible = true;
        config.fullHeight = false;
        config.draggable = false;
        config.maxHeight = 0;
        DEFAULT_CONFIG = config;
    }

    @Override
    public final int getDisplayType() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        // The title, description and action string resource ids are constants fixed here.
        return 2132022029;
    }

    @Override
    public final int getDescriptionRes() {
        return 2132022030;
    }

    @Override
    public final int getActionRes() {
        return 2132022031;
    }

    @Override
    public final float getAspectRatio() {
        // Returns -1 for the aspect ratio and no secondary view.
        return -1f;
    }

    @Override
    public final View getSecondaryView() {
        return null;
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final ScrollableOptions getConfig() {
        return DEFAULT_CONFIG;
    }

    /**
     * Holds nothing to release; the container reference is left as is.
     */
    @Override
    public final void destroy() {}
}
