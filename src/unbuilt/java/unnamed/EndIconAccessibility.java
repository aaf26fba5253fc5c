/*
 * On each state change, sets the end icon's tooltip text to its current content description, so
 * the two stay in step.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconAccessibility implements IconStateListener {
    public EndIconContainer container;

    public EndIconAccessibility() {
    }

    @Override
    public final void onStateChanged() {
        CheckableImageButton endIconView = this.container.endIconView;
        TooltipHelper.setTooltip(endIconView, endIconView.getContentDescription());
    }
}
