/*
 * Callback base for cast sessions: subclasses must handle a failed connection and an application
 * connecting or disconnecting, while the starting, resuming and stopped hooks default to doing
 * nothing.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;

public abstract class CastSessionListener {
  public abstract void onConnectionFailed();

  public abstract void onApplicationConnected(ApplicationMetadata applicationInfo);

  public abstract void onApplicationDisconnected();

  public void onSessionStarting(int errorMessage) {}

  public void onSessionResuming(int errorMessage) {}

  public void onSessionStopped(int errorMessage) {}
}
