/*
 * Makes the message container's children focusable again, passing android.R.id.content, but only
 * when both the holder and its container exist; otherwise it does nothing.
 */
package unnamed;

import org.chromium.components.messages.MessageContainer;

public final class MessageContainerRunner implements Runnable {
    public MessageController owner;
    @Override
    public final void run() {
       MessageViewHolder holder = this.owner.messageHolder;
       if (holder != null) {
            MessageContainer container = holder.container;
            if (container != null) {
               DimensionUtils.setChildrenFocusable(container, true, android.R.id.content);
            }
        }
    }
}
