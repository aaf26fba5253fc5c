/*
 * Interface for a panel that binds content, attaches to and detaches from a parent view group,
 * resizes, collapses, and reports whether it is visible and expanded.
 */
package unnamed;

import android.view.ViewGroup;

public interface PanelController2 {
    void bind(ImageSize assetReference, int width, int height, KeyedEvent event);

    void detachFrom(ViewGroup parent);

    void reset();

    boolean isVisible();

    void attachTo(ViewGroup parent);

    boolean isExpanded();

    void setSize(int width, int height);

    void detach();

    void collapse();
}
