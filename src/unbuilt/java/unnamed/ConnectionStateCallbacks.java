/*
 * Receives connection events for one of two clients that share a ConnectionOwner: mode 0 handles
 * the first slot and any other mode handles the second. Each handler holds the owner's reentrant
 * lock while it stores its slot's result or handles a suspension. Failure and success handlers
 * call updateState to combine both slots. Suspension either forwards to the owner's callbacks and
 * clears both results, or marks a suspension as pending and suspends one client.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionStateCallbacks implements ConnectionListener {
  public ConnectionOwner owner;
  public final byte mode;

  public ConnectionStateCallbacks(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    ConnectionOwner conn = owner;
    // In non-zero mode, the first suspension sets suspendPending and suspends firstClient. A
    // second suspension while one is pending clears the flag, notifies the owner's callbacks and
    // drops both stored results.
    if (mode != 0) {
      ReentrantLock lock = conn.lock;
      lock.lock();
      try {
        if (conn.suspendPending) {
          conn.suspendPending = false;
          conn.callbacks.onConnectionSuspended(cause);
          conn.secondResult = null;
          conn.firstResult = null;
        } else {
          conn.suspendPending = true;
          conn.firstClient.onSuspended(cause);
        }
      } finally {
        lock.unlock();
      }
    } else {
      ReentrantLock lock = conn.lock;
      lock.lock();
      try {
        // In mode 0, the secondClient is suspended and the flag set only when nothing is pending
        // and a second result exists that passes m4. In every other case the suspension goes
        // straight to the callbacks and both results are cleared.
        if (conn.suspendPending || conn.secondResult == null || !conn.secondResult.m4()) {
          conn.suspendPending = false;
          conn.callbacks.onConnectionSuspended(cause);
          conn.secondResult = null;
          conn.firstResult = null;
        } else {
          conn.suspendPending = true;
          conn.secondClient.onSuspended(cause);
        }
      } finally {
        lock.unlock();
      }
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    ConnectionOwner conn = owner;
    if (mode != 0) {
      ReentrantLock lock = conn.lock;
      lock.lock();
      try {
        // Stores the failure in this mode's slot, then lets updateState decide the combined
        // outcome while the lock is still held.
        conn.secondResult = result;
        conn.updateState();
      } finally {
        lock.unlock();
      }
    } else {
      ReentrantLock lock = conn.lock;
      lock.lock();
      try {
        conn.firstResult = result;
        conn.updateState();
      } finally {
        lock.unlock();
      }
    }
  }

  @Override
  public final void onConnected(Bundle bundle) {
    ConnectionOwner conn = owner;
    ConnectionResult success = ConnectionResult.a0;
    if (mode != 0) {
      ReentrantLock lock = conn.lock;
      lock.lock();
      try {
        conn.secondResult = success;
        conn.updateState();
      } finally {
        lock.unlock();
      }
    } else {
      ReentrantLock lock = conn.lock;
      lock.lock();
      try {
        // Mode 0 hints accumulate: the first bundle reference is kept, and later non-null bundles
        // are merged into it with putAll.
        if (conn.connectionHint == null) {
          conn.connectionHint = bundle;
        } else if (bundle != null) {
          conn.connectionHint.putAll(bundle);
        }
        conn.firstResult = success;
        conn.updateState();
      } finally {
        lock.unlock();
      }
    }
  }
}
