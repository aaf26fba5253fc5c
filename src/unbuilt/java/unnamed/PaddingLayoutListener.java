/*
 * Keeps a view's start and end padding equal to one computed value, recomputed on every layout
 * change and on every display style change. The constructor registers this as the view's layout
 * listener and attaches a DeferredStateBinder that links displayStyleProvider with this object.
 * Padding comes from PaddingCalculator when the provider's horizontal style is 2, and is
 * defaultPadding otherwise.
 */
package unnamed;

import android.view.View;

public class PaddingLayoutListener implements DisplayStyleObserver, View.OnLayoutChangeListener {
    public final View view;
    public final int defaultPadding;
    public final int fallbackPadding;
    /**
     * Read on every computation, so the padding follows its display style at that moment.
     */
    public final DisplayStyleProvider displayStyleProvider;
    public final DeferredStateBinder attachListener;

    public PaddingLayoutListener(View view, DisplayStyleProvider displayStyleProvider, int defaultPadding, int fallbackPadding) {
        this.view = view;
        this.defaultPadding = defaultPadding;
        this.fallbackPadding = fallbackPadding;
        this.displayStyleProvider = displayStyleProvider;
        DeferredStateBinder deferredStateBinder = new DeferredStateBinder();
        deferredStateBinder.anchorView = view;
        deferredStateBinder.stateSink = displayStyleProvider;
        deferredStateBinder.binder = this;
        // Records whether the view is already attached, since a listener added now is not told
        // about an attach that already happened.
        deferredStateBinder.attached = view.isAttachedToWindow();
        view.addOnAttachStateChangeListener(deferredStateBinder);
        this.attachListener = deferredStateBinder;
        view.addOnLayoutChangeListener(this);
    }

    public int computePadding() {
        DisplayStyleProvider provider = this.displayStyleProvider;
        // Only horizontal style 2 uses the wide padding, computed from the view with
        // fallbackPadding passed on; every other value gives defaultPadding.
        if (provider.displayStyle.horizontal == 2) {
            return PaddingCalculator.computeWidePadding(provider.context.getResources(), this.view, this.fallbackPadding);
        }
        return this.defaultPadding;
    }

    @Override // unnamed.DisplayStyleObserver
    public final void onDisplayStyleChanged(DisplayStyle displayStyle) {
        int computePadding = computePadding();
        // Top and bottom keep their current values; only start and end change, and both get the
        // same amount.
        this.view.setPaddingRelative(computePadding, this.view.getPaddingTop(), computePadding, this.view.getPaddingBottom());
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Recomputed on each layout because the wide padding is computed from the view itself.
        int computePadding = computePadding();
        this.view.setPaddingRelative(computePadding, this.view.getPaddingTop(), computePadding, this.view.getPaddingBottom());
    }
}
