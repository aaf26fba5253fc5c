/*
 * A PopupContent whose answers are fixed: shared default options, persistent, always visible, no
 * anchor view, zero priority and minimum height, and constant string resource ids. Only view and
 * controller vary per instance, and destroy hands off to the controller.
 */
package unnamed;

import android.view.View;

public final class StaticOverlayItem implements PopupContent {

    /**
     * Built once in the static block and returned by every instance, so changing a field of this
     * object changes the options for all of them.
     */
    public static final ViewOptions DEFAULT_OPTIONS;

    static {
        ViewOptions options = new ViewOptions();
        options.enabled = true;
        options.dismissible = true;
        options.fullscreen = false;
        options.scrollable = false;
        options.mode = 0;
        DEFAULT_OPTIONS = options;
    }

    public View view;
    public Disposable4 controller;

    @Override
    public final ViewOptions getOptions() {
        return DEFAULT_OPTIONS;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final void destroy() {
        // controller must be set before destroy is called, or this throws NullPointerException.
        this.controller.destroy();
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getMinHeight() {
        return 0;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getTitleResId() {
        return 2132018685;
    }

    @Override
    public final float getAspectRatio() {
        return -1.0F;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final int getSubtitleResId() {
        // The subtitle and the description return the same resource id.
        return 2132018666;
    }

    @Override
    public final int getDescriptionResId() {
        return 2132018666;
    }

}
