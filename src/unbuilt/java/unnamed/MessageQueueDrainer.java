/*
 * Runnable whose mode picks one of two jobs. Mode 0 drains an IpcConnection's request queue: it
 * moves each request into the pending map, schedules a 30-second timeout for it and sends it to
 * the remote side as a Message. Any other mode fails the connection if it is still in state 1.
 * State checks and queue changes happen under the connection's lock; building and sending the
 * message happen outside it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.iid.MessengerCompat;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessageQueueDrainer implements Runnable {
  public final byte mode;
  public IpcConnection connection;

  public MessageQueueDrainer(byte b) {
    this.mode = b;
  }

  @Override
  public final void run() {
    IpcRequest request;
    byte mode = this.mode;
    IpcConnection connection = this.connection;
    if (mode == 0) {
      while (true) {
        synchronized (connection) {
          // Checked again before every request, so draining stops as soon as the connection is no
          // longer in state 2.
          if (connection.state != 2) {
            return;
          }
          if (!connection.queue.isEmpty()) {
            request = (IpcRequest) connection.queue.poll();
            // Stored by id before sending, and a RequestTimeout for that request is scheduled 30
            // seconds out.
            connection.pending.put(request.id, request);
            ScheduledExecutorService executor = connection.config.executor;
            RequestTimeout timeout = new RequestTimeout();
            timeout.connection = connection;
            timeout.request = request;
            executor.schedule(timeout, 30L, TimeUnit.SECONDS);
          } else {
            // An empty queue ends this run after notifying the connection.
            connection.onQueueEmpty();
            return;
          }
        }
        // Built and sent outside the lock, so the connection is not held while sending.
        Context context = connection.config.context;
        Messenger messenger = connection.replyTo;
        Message obtain = Message.obtain();
        // what is 1 for requests with typeFlag set and 0 otherwise; arg1 carries the request id.
        obtain.what = request.typeFlag ? 1 : 0;
        obtain.arg1 = request.id;
        obtain.replyTo = messenger;
        Bundle bundle = new Bundle();
        bundle.putBoolean("oneWay", false);
        bundle.putString("pkg", context.getPackageName());
        bundle.putBundle("data", request.data);
        obtain.setData(bundle);
        try {
          MessengerTransport transport = connection.transport;

          Messenger messenger2 = transport.messenger;
          // The platform Messenger is preferred; MessengerCompat is used only when it is null.
          if (messenger2 != null) {
            messenger2.send(obtain);
          } else {
            MessengerCompat messengerCompat = transport.messengerCompat;
            if (messengerCompat != null) {
              messengerCompat.U.send(obtain);
            } else {
              // This exception is not caught here and escapes run.
              throw new IllegalStateException("Both messengers are null");
            }
          }
        } catch (RemoteException e2) {
          // A RemoteException fails the connection with code 2; the loop then continues, and the
          // state check above ends it if the state is no longer 2.
          connection.fail(2, e2.getMessage());
        }
      }
    } else {
      synchronized (connection) {
        // Only a connection still in state 1 is failed with code 1; any other state is left alone.
        if (connection.state == 1) {
          connection.fail(1, "Timed out while binding");
        }
      }
    }
  }
}
