/*
 * Runs the cleanup when a user-education message is dismissed. It logs and reports the dismissal
 * by key, then always runs the message's own dismiss callback and clears the host's active
 * message.
 */
package unnamed;

import android.view.View;

public final class MessageDismissRunnable implements Runnable {
    public byte dismissType;
    public InProductHelpFacade messageService;
    public BarLayoutHost owner;
    public MessageData messageData;
    public View anchorView;
    public ViewFlags viewHolder;
    public String messageKey;
    
    @Override
    public final void run() {
        BarLayoutHost host = this.owner;
        String key = this.messageKey;
        byte type = this.dismissType;
        MessageData data = this.messageData;
        InProductHelpFacade service = this.messageService;
        ViewFlags holder = this.viewHolder;
        View view = this.anchorView;
        // With a null key, nothing is recorded or reported, but the callback, the highlight
        // clearing and the reset below still run.
        if (key != null) {
            HistogramRecorder.recordAction(type, 14, "UserEducation.MessageAction." + key);
            if (data.snoozable) {
                // Dismiss type 0 is reported as snooze action 2, and every other type as 1.
                byte snoozeAction = type == 0 ? (byte) 2 : 1;
                service.dismissedWithSnooze(key, (int)snoozeAction);
            } else {
                service.dismissed(key);
            }
        }
        data.onDismiss.run();
        // The highlight is cleared from the anchor view only when a view holder was given.
        if (holder != null) {
            HighlightUtils.clearHighlight(view);
        }
        host.activeMessage = null;
    }
}
