/*
 * Runnable that posts its string as a message payload on the bridge's first port. It does nothing
 * when no ports are set, the first port is closed, or that port's d() returns true.
 */
package unnamed;

import org.chromium.content_public.browser.MessagePayload;
import org.chromium.content_public.browser.MessagePort;

public final class PostMessageTask implements Runnable {

    public TwaMessageBridge owner;
    public String message;

    @Override
    public final void run() {
        String str = this.message;
        TwaMessageBridge twaMessageBridge = this.owner;
        MessagePort[] messagePortArr = twaMessageBridge.ports;
        if (messagePortArr != null) {
            if (!messagePortArr[0].isClosed() && !twaMessageBridge.ports[0].d()) {
                final MessagePort messagePort = twaMessageBridge.ports[0];
                final MessagePayload messagePayload = new MessagePayload(str);
                messagePort.c(messagePayload);
            }
        }
    }
}
