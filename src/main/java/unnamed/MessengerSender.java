package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Sends messages to a {@link Messenger} instance. */
public final class MessengerSender {
    public Messenger messenger;

    /**
     * Sends a {@link Message} to the messenger if its binder is still alive.
     *
     * @param what the message type, {@link Message#what}
     * @param data data to include in the message, or null
     * @param replyTo {@link Messenger} to respond to
     */
    public final void sendMessage(int what, Bundle data, Messenger replyTo) throws RemoteException {
        Messenger msg = messenger;
        if (!msg.getBinder().isBinderAlive()) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        if (data != null) {
            message.setData(data);
        }
        message.replyTo = replyTo;
        msg.send(message);
    }
}
