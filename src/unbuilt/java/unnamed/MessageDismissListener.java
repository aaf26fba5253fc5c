/*
 * Dismisses the message held in the container's V field by passing its key and code 4 to its
 * dismiss handler, and reports true. With no message it does nothing and returns false.
 */
package unnamed;

import android.view.View;

import org.chromium.components.messages.MessageContainer;

public final class MessageDismissListener implements ViewCommand {
    public MessageContainer container;

    @Override
    public final boolean dismissMessage(View view) {
        MessageContainer container = this.container;
        boolean assertionsOff = MessageContainer.$assertionsOff;
        MessageState3 message = container.V;
        boolean z;
        if (message != null) {
            message.dismissHandler.dismiss(message.messageKey, 4);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
