/*
 * Connection state used before any connection attempt. Calls passed to enqueue wait in the
 * client's pendingCalls, while execute refuses to run anything. connect installs a new
 * ConnectingState under the holder's lock and wakes threads waiting on its condition. Connection
 * callbacks are ignored in this state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;

public final class NotConnectedState implements ConnectionState {
  public final ApiClientStateHolder owner;

  public NotConnectedState(ApiClientStateHolder holder) {
    this.owner = holder;
  }

  @Override // ConnectionState
  public final ApiResultSink enqueue(ApiResultSink api) {
    this.owner.apiClient.pendingCalls.add(api);
    return api;
  }

  @Override // ConnectionState
  public final ApiResultSink execute(ApiResultSink api) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  @Override // ConnectionState
  public final void onConnected(Bundle bundle) {}

  @Override // ConnectionState
  public final void onConnectionFailed(ConnectionResult connectionResult, NamedPair namedPair, boolean z) {}

  @Override // ConnectionState
  public final void onConnectionSuspended(int i) {}

  @Override // ConnectionState
  public final void connect() {
    ApiClientStateHolder holder = this.owner;
    holder.lock.lock();
    try {
      holder.state = new ConnectingState(this.owner, holder.clientSettings, holder.apiFlags, holder.availability, holder.clientBuilder, holder.lock, holder.context);
      // This disconnect runs on the newly installed state, not on this one.
      this.owner.state.disconnect();
      // Wakes threads waiting for the state change; signalAll requires the lock, which is held
      // here.
      this.owner.condition.signalAll();
    } finally {
      this.owner.lock.unlock();
    }
  }

  @Override // ConnectionState
  public final boolean isConnected() {
    return false;
  }

  @Override // ConnectionState
  public final void disconnect() {
    ApiClientStateHolder holder = this.owner;
    // Visits every client in the holder's map, then resets requiredScopes to the shared empty set.
    Iterator it = ((ArraySetCollection) holder.clients.values()).iterator();
    while (it.hasNext()) {
      ((com.google.android.gms.common.internal.a) it.next()).d();
    }
    holder.apiClient.requiredScopes = Collections.EMPTY_SET;
  }
}
