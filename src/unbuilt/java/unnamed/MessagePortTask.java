/*
 * A Runnable acting on an AppWebMessagePort in one of two modes, both skipped when the port's a
 * field is 0. A nonzero mode passes the data, as a MessagePayload, to N.VJOO. Mode 0 sets the
 * port's b field to a main-looper MessageHandler wrapping the delegate, or to null when there is
 * no delegate, then calls N.VJZ with whether a delegate was given.
 */
package unnamed;

import J.N;

import android.os.Looper;

import org.chromium.content.browser.AppWebMessagePort;
import org.chromium.content_public.browser.MessagePayload;

public final class MessagePortTask implements Runnable {
    public final byte mode;
    public AppWebMessagePort port;
    public Object data;

    public MessagePortTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        AppWebMessagePort appWebMessagePort = this.port;
        MessageHandler listenerTask = null;
        byte b = mode;
        Object data = this.data;
        // Any nonzero byte selects the payload path, not only 1.
        if (b != 0) {
            MessagePayload messagePayload = (MessagePayload) data;
            long nativeMessagePort = appWebMessagePort.a;
            if (nativeMessagePort != 0) {
                N.VJOO(80, nativeMessagePort, messagePayload, null);
            }
        } else {
            MessagePortDelegate messagePortDelegate = (MessagePortDelegate) data;
            if (appWebMessagePort.a != 0) {
                if (messagePortDelegate != null) {
                    listenerTask = new MessageHandler(Looper.getMainLooper());
                    listenerTask.delegate = messagePortDelegate;
                }
                // A null delegate clears b rather than leaving an earlier handler in place.
                appWebMessagePort.b = listenerTask;
                N.VJZ(45, appWebMessagePort.a, messagePortDelegate != null);
            }
        }
    }
}
