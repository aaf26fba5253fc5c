/*
 * Adapter that forwards a dispatch to an IWindowSession, choosing one of four session methods by
 * the type byte fixed at construction. Callers set mTarget and the two int arguments before
 * dispatchTo runs. The session handle comes from the target, and the int passed to dispatchTo is
 * forwarded as the second argument of the chosen session method.
 */
package unnamed;

import android.os.RemoteException;

public final class DispatchAdapter implements heg {
    public Object mTarget;
    public int mFirstArg;
    public int mSecondArg;
    /**
     * Types 0, 1 and 2 expect mTarget to be a ConnectionManager; any other value expects a
     * ConnectionHolder, otherwise the cast throws ClassCastException.
     */
    public final byte mType;

    public DispatchAdapter(byte b) {
        this.mType = b;
    }

    @Override
    public final void dispatchTo(
            IWindowSession session, int i) throws RemoteException {
        switch (this.mType) {
            case 0:
                ConnectionManager primaryManager = (ConnectionManager)
                        this.mTarget;
                session.dispatch(
                        primaryManager.handle,
                        i,
                        this.mFirstArg,
                        this.mSecondArg);
                break;
            case 1:
                ConnectionManager alternateManager = (ConnectionManager)
                        this.mTarget;
                session.dispatchAlternate(
                        alternateManager.handle,
                        i,
                        this.mFirstArg,
                        this.mSecondArg);
                break;
            case 2:
                ConnectionManager keyedManager = (ConnectionManager)
                        this.mTarget;
                session.dispatchKeyed(
                        keyedManager.handle,
                        i,
                        this.mFirstArg,
                        this.mSecondArg);
                break;
            default:
                // The holder path reaches the handle one level deeper, through holder.connection.
                ConnectionHolder holder = (ConnectionHolder) this.mTarget;
                session.dispatchNested(
                        holder.connection.handle,
                        i,
                        this.mFirstArg,
                        this.mSecondArg);
                break;
        }
    }
}
