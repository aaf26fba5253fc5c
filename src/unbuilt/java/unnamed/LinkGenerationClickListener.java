/*
 * Handles a click for one action code on a link-generation controller. Action 3 switches the
 * controller between its two link modes, or reports failure in mode 2, then logs an event and
 * refreshes the view. Every other action toggles checkedState, picks a message for that action and
 * records the new state under "InProgress" before refreshing the view.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class LinkGenerationClickListener implements View.OnClickListener {
    public LinkGenerationController controller;
    public byte action;

    @Override
    public final void onClick(View view) {
        LinkGenerationController controller = this.controller;
        byte b = this.action;
        int i;
        LinkGenerationView linkGenerationView = controller.linkView;
        String actionName = "";
        switch (b) {
            case 3:
                byte linkMode = controller.linkMode;
                // Example: in mode 1, a click switches to mode 0, sets checkedState to 1 and logs
                // the Text event; a click in mode 0 goes the other way.
                if (linkMode == 1) {
                    actionName = "SharingHubAndroid.LinkGeneration.Text";
                    controller.linkMode = (byte) 0;
                    controller.checkedState = 1;
                    i = 2132020128;
                } else if (linkMode == 0) {
                    actionName = "SharingHubAndroid.LinkGeneration.Link";
                    controller.linkMode = (byte) 1;
                    controller.checkedState = 0;
                    i = 2132020127;
                } else {
                    // Mode 2 also lands here first and is overridden just below. Any other mode
                    // keeps message id 0 and logs an empty event name.
                    i = 0;
                }
                if (linkMode == 2) {
                    controller.checkedState = 1;
                    i = 2132020126;
                    actionName = "SharingHubAndroid.LinkGeneration.Failure";
                }
                controller.setMessage(i);
                EventLogger.logEvent(actionName);
                // The view always receives action 3 here, together with the possibly updated
                // linkMode.
                linkGenerationView.update(new LinkGenerationState(controller.checkedState, (byte) 3), controller.linkMode);
                return;
            default:
                // A checked state of 1 is cleared and gets one shared message. Otherwise it
                // becomes 1, and the message depends on the action code.
                if (Objects.equals(controller.checkedState, 1)) {
                    controller.checkedState = 0;
                    i = 2132020129;
                } else {
                    controller.checkedState = 1;
                    if (b == 0) {
                        i = 2132020130;
                    } else if (b == 1) {
                        i = 2132020132;
                    } else if (b == 2) {
                        i = 2132020131;
                    } else if (b != 3) {
                        if (b == 4) {
                            i = 2132020133;
                        } else {
                            i = 0;
                        }
                    } else {
                        i = 2132020130;
                    }
                }
                controller.setMessage(i);
                // This state carries the clicked action code b, whereas the mode switch above
                // always passes 3.
                LinkGenerationState linkGenerationState = new LinkGenerationState(controller.checkedState, b);
                LinkGenerationMetrics.recordState(linkGenerationState, "InProgress");
                linkGenerationView.update(linkGenerationState, controller.linkMode);
                return;
        }
    }
}
