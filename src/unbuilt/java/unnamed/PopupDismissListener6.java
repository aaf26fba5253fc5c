/*
 * Handles popup dismissal for an anchor. Focus returns to the anchor view unless the controller
 * accepted, any highlight is cleared, and the accepted flag is passed to the controller's dismiss
 * callback unless that callback is suppressed. Nothing happens when the anchor or its view is
 * missing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.PopupWindow;

public final class PopupDismissListener6
    implements PopupWindow.OnDismissListener
{
    public AnchorState owner;

    @Override
    public final void onDismiss()
    {
        AnchorState anchorstate = owner;
        if(anchorstate.anchor != null && anchorstate.anchor.view != null)
        {
            View view = anchorstate.anchor.view;
            PopupController controller = anchorstate.controller;
            // With no controller, or a controller that did not accept, the anchor takes focus and
            // sends a focused accessibility event.
            if(controller == null || !controller.accepted)
            {
                view.requestFocus();
                anchorstate.anchor.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            controller = anchorstate.controller;
            if(controller != null)
            {
                // A nonzero highlight state in the model means a highlight is shown, so it is
                // cleared.
                if(controller.model.f(ComponentDescriptors.HIGHLIGHT_STATE) != 0)
                    controller.clearHighlight();
                if(!controller.callbackSuppressed)
                {
                    boolean flag = controller.accepted;
                    // The callback receives true only when the controller accepted.
                    controller.dismissCallback.onResult(Boolean.valueOf(flag));
                }
            }
        }
    }
}
