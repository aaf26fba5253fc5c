/*
 * Keeps a tab strip's content padding and visibility in step with its owner TabStripLayer, which
 * must be assigned to owner before either method runs. The byte kind picks how visibility changes
 * are handled. updatePadding computes one horizontal padding from the controller's buttons and
 * animation state and applies it to both strip layers. It then notifies an optional callback.
 */
package unnamed;

import android.content.Context;

public final class ContentPaddingUpdater implements StripVisibilityListener {
    public TabStripLayer owner;
    public final byte kind;

    public ContentPaddingUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onVisibilityChanged(boolean visible, AnimationState2 state) {
        TabStripLayer tabStripLayer = this.owner;
        // Kind 1 forwards the change to the owner's listener for its current mode. Any other kind
        // ignores visible and state and asks the delegate to update with null.
        if (this.kind != 1) {
            tabStripLayer.delegate.update(null);
        } else {
            tabStripLayer.getListener(tabStripLayer.mode).onVisibilityChanged(visible, state);
        }
    }

    public void updatePadding() {
        TabStripLayer tabStripLayer = this.owner;
        TabController tabController = tabStripLayer.tabController;
        Context context = tabController.context;
        // Example: not animating, with a visible start button 40 wide and the end button hidden,
        // gives 40 + 4 + 6 = 50.
        float horizontalPadding = 0.0f;
        AnimationState2 animationState = tabController.animationState;
        if (animationState != null && animationState.active) {
            horizontalPadding = 0.0f + TabGroupUtil.getEdgePadding(context);
        }
        if (tabController.isStartButtonVisible()) {
            horizontalPadding += tabController.startButton.bounds.width() + 4.0f + 6.0f;
            // The end button adds its width plus a dimension resource only when the start button
            // is also visible; an end button alone contributes nothing.
            if (tabController.isEndButtonVisible()) {
                horizontalPadding += TabGroupUtil.getPixelSize(context, 2131234717) + tabController.endButton.bounds.width();
            }
        }
        // Both layers get the same value, and the callback runs only after both are set, so it
        // sees the new padding.
        tabStripLayer.primaryLayer.setHorizontalPadding(horizontalPadding);
        tabStripLayer.secondaryLayer.setHorizontalPadding(horizontalPadding);
        ClickAction3 clickAction3 = tabStripLayer.paddingChangedCallback;
        if (clickAction3 != null) {
            clickAction3.run();
        }
    }
}
