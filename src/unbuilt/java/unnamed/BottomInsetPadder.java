/*
 * Keeps a view's bottom padding equal to its base padding plus the content-bottom inset from an
 * observed source. The inset is dropped while the source is hidden or the keyboard inset is
 * positive. setObservedSource subscribes to a source and pushes its current state through
 * onUpdate, which stores visibility and then reapplies padding. destroy restores the base padding
 * and unsubscribes.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class BottomInsetPadder implements FrameUpdateListener, ActorStateListener {
    // No extra inset while hidden or while the keyboard inset is positive.
    public final void applyBottomPadding(final int inset) {
        // Example: with bottomPadding 16, inset 40, visible and keyboard inset 0, the padding is
        // 56. With keyboard inset 300 it is 16.
        int effectiveInset = !isVisible || ((Integer) keyboardInsetSource.value).intValue() > 0
                ? 0 : inset;
        // Only the bottom edge changes; the left, top and right padding are read back and kept.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                bottomPadding + effectiveInset);
    }
    
    public final void setObservedSource(final ThemeColorProvider source) {
        if (observedSource != null) {
            observedSource.removeObserver(this);
        }
        observedSource = source;
        if (observedSource != null) {
            observedSource.addObserver(this);
            // Pushes the new source's current state at once, so the padding is right before its
            // first callback arrives.
            onUpdate(observedSource.getContentBottom(), observedSource.isVisible(),
                    observedSource.isTransitioning());
        }
    }

    @Override
    public final void destroy() {
        // Runs before unsubscribing; an inset of 0 leaves bottomPadding alone as the padding.
        applyBottomPadding(0);
        setObservedSource(null);
        if (bottomInsetSource != null) {
            bottomInsetSource.removeObserver(onSuccessCallback);
        }
        // keyboardInsetSource is not null-checked here or in applyBottomPadding, so it must be
        // set.
        keyboardInsetSource.removeObserver(onFailureCallback);
    }

    @Override
    public final void onUpdate(final int contentBottom, final boolean isVisible,
            final boolean isTransitioning) {
        // Stored first because applyBottomPadding reads isVisible.
        this.isVisible = isVisible;
        applyBottomPadding(contentBottom);
    }

    public Callback onSuccessCallback;

    public Callback onFailureCallback;
    public ThemeColorProvider observedSource;
    public BooleanCell bottomInsetSource;
    public BooleanCell keyboardInsetSource;
    public View view;
    public int bottomPadding;
    public boolean isVisible;
}
