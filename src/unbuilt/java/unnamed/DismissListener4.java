/*
 * A popup dismiss listener that acts only when the owner has a bubble and its state is 1. It then
 * records onboarding event 7 with any pending bubble name and dismisses the owner.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener4 implements PopupWindow.OnDismissListener {
    public BottomBarTooltipController owner;

    @Override
    public final void onDismiss() {
        String str;
        BottomBarTooltipController bottomBarTooltipController = this.owner;
        if (bottomBarTooltipController.bubble == null || bottomBarTooltipController.state != 1) {
            return;
        }
        str = bottomBarTooltipController.bubbleName;
        // The name is cleared before recording, so a later dismiss records nothing.
        bottomBarTooltipController.bubbleName = null;
        if (str != null) {
            BottomBarEvents.recordOnboardingEvent(7, str);
        }
        bottomBarTooltipController.dismiss();
    }
}
