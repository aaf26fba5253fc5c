/*
 * Receiving-side Binder stub. It registers itself under ExtraCallbackInterface.DESCRIPTOR and
 * turns incoming transaction 2 into a call to callback.onCallback with a command name and a
 * Bundle; every other code is either answered directly or left to Binder.onTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements ExtraCallbackInterface {
    public final ExtraCallbackReceiver callback;

    public CallbackStub(ExtraCallbackReceiver callback) {
        this.callback = callback;
        attachInterface(this, ExtraCallbackInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Only codes in the user range 1..16777215 must carry the interface token; the system
        // codes above that range skip the check and go to super.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(ExtraCallbackInterface.DESCRIPTOR);
        }
        // 16777215 is the last user code; it is answered with a no-exception header and the int 1,
        // and callback is never called.
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            handled = true;
        } else if (code != 2) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            String commandName = data.readString();
            // These are read in the order the sender wrote them; readTypedObject yields null when
            // a null Bundle was sent.
            Bundle args = data.readTypedObject(Bundle.CREATOR);
            callback.onCallback(commandName, args);
            reply.writeNoException();
            handled = true;
        }
        return handled;
    }
}
