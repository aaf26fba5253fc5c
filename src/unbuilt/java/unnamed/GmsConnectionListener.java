/*
 * Connection callbacks for an API client state. On connect, a callback holding a weak client
 * reference is queued. On failure, under the client's lock, the client resets and reconnects when
 * retry is allowed and result.l4() is false; otherwise the client receives the failure. Suspension
 * is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public final class GmsConnectionListener implements ApiConnectionCallbacks, ComponentMarker {

  public ApiClientState clientHolder;

  @Override
  public final void onConnected(Bundle connectionHint) {
    ApiClientState client = this.clientHolder;

    // Fails fast when the client settings are missing.
    client.settings.getClass();
    ConnectionQueue connectionQueue = client.connectionQueue;
    WeakClientCallback clientCallback = new WeakClientCallback();
    // A weak reference, so the queued callback does not keep the client reachable.
    clientCallback.clientRef = new WeakReference<>(client);
    connectionQueue.enqueue(clientCallback);

  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {

    ApiClientState client = this.clientHolder;

    ReentrantLock reentrantLock;

    reentrantLock = client.lock;
    // The lock covers both the check and the reset or failure call, and finally releases it even
    // if they throw.
    reentrantLock.lock();

    try {
      if (client.allowRetry && !result.l4()) {
        client.resetState();
        client.reconnect();
      } else {
        client.onFailure(result);
      }
    }
    finally {
      reentrantLock.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
  }
}
