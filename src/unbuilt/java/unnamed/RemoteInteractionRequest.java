/*
 * Forwards a bounds update to a window session, passing the service's window id, the given int and
 * the three stored flag values, in that order.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteInteractionRequest implements BoundsCallback {
  public ConnectionManager service;
  public int flagsA;
  public int flagsB;
  public int flagsC;

  @Override
  public final void apply(IWindowSession iWindowSession, int i) throws RemoteException {
    ConnectionManager originator = service;
    iWindowSession.setBounds(originator.windowId, i, flagsA, flagsB, flagsC);
  }
}
