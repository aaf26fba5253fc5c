/*
 * Forwards a connection request to the delegate listener only after the session's registry accepts
 * it, and logs remote failures instead of rethrowing them.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaSessionLegacyForwarder implements ScaleListener {
    public ScaleOwner session;
    public ItemId sessionToken;
    public char keyCode;
    public ScaleListener delegate;

    @Override
    public final void dispatch(ConnectionRequest connectionRequest) {
        ScaleOwner scaleOwner = this.session;
        ItemId itemId = this.sessionToken;
        char c = this.keyCode;
        ScaleListener scaleListener = this.delegate;
        RequestRegistry controllerRegistry = scaleOwner.registry;
        
        // When a session token is set, the token-based check is used; otherwise the check uses
        // keyCode.
        boolean matched = (itemId != null) ? 
                controllerRegistry.matchesPermission(connectionRequest, itemId) : 
                controllerRegistry.hasItemWithId(connectionRequest, c);
        
        // A request that fails the check is dropped without logging.
        if (matched) {
            try {
                // Lets the catch clause below compile; never taken.
                if (false) {
                    throw (RemoteException) null;
                }
                scaleListener.dispatch(connectionRequest);
            } catch (RemoteException e) {
                // A RemoteException from the delegate is logged together with the request's string
                // form and then swallowed.
                Logger2.log("MediaSessionLegacyStub", "Exception in ".concat(String.valueOf(connectionRequest)), e);
            }
        }
    }
}
