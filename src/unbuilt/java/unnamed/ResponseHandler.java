/*
 * Handler on a given Looper that reads a byte-array identifier from each message and finds the
 * first ClientSession in the owner's list with an equal identifier. For message what 2, it closes
 * that session when its state is 4.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;

public final class ResponseHandler extends Handler {
    public final ClientRegistry owner;

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        byte[] identifier = (byte[]) message.obj;
        // A message without an identifier is ignored.
        if (identifier != null) {
            ArrayList clients = this.owner.clients;
            int size = clients.size();
            int i = 0;
            ClientSession clientSession;
            do {
                if (i >= size) {
                    return;
                }
                Object o = clients.get(i);
                i++;
                clientSession = (ClientSession) o;
                // refresh runs on every session visited before and at the match, and on all of
                // them when none matches.
                clientSession.refresh();
            } while (!Arrays.equals(clientSession.identifier, identifier));
            if (message.what == 2 && clientSession.state == 4) {
                String tag = LogTags.TAG;
                clientSession.close(false);
            }
        }
    }

    public ResponseHandler(ClientRegistry clientRegistry, Looper looper) {
        super(looper);
        this.owner = clientRegistry;
    }
}
