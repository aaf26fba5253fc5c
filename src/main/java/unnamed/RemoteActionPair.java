package unnamed;

import android.app.RemoteAction;

/** A pair of remote actions (start and end) with an enabled flag. */
public final class RemoteActionPair {
  public final RemoteAction startAction;
  public final RemoteAction endAction;
  public boolean enabled;

  public RemoteActionPair(RemoteAction startAction, RemoteAction endAction) {
    this.startAction = startAction;
    this.endAction = endAction;
    this.enabled = false;
  }
}
