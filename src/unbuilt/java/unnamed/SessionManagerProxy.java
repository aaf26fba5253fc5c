/*
 * Sends session manager calls over Binder through delegate, which must be a BinderProxy3. Each
 * call obtains a parcel, writes its arguments and transacts with its own code: 2 adds a listener,
 * 6 ends a session and 1 fetches the current session. A RemoteException in any call is caught and
 * handed to ThreadAssert.assertOnThread instead of propagating, so callers never see it.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionManagerProxy {
    public static final ThreadAssert LOG;
    public ConfigurableDelegate delegate;
    public Context context;

    public final void addListener(SessionCallback callback) {
        try {
            ConfigurableDelegate mgr = this.delegate;
            // The callback travels to the remote side as a listener stub written into the parcel.
            SessionManagerListenerStub listener = new SessionManagerListenerStub(callback);
            BinderProxy3 proxy = (BinderProxy3) mgr;
            Parcel parcel = proxy.obtainParcel();
            ParcelWriter2.write(parcel, listener);
            proxy.transact(2, parcel);
        } catch (RemoteException main) {
            ThreadAssert.assertOnThread();
        }
    }

    public final void endSession(boolean finalize) {

        ThreadAssert tag = LOG;
        String fmt = "End session for %s";
        Context ctx = this.context;
        ThreadAssert threadAssert = tag;
        // The message names the context's package and is logged before the transaction is
        // attempted, so it appears even when the call then fails.
        String formattedMessage = threadAssert.format(fmt, ctx.getPackageName());
        try {
            Log.i("SessionManager", formattedMessage);
            BinderProxy3 proxy = (BinderProxy3) delegate;
            Parcel parcel = proxy.obtainParcel();
            ClassLoader loader = ParcelWriter2.classLoader;
            parcel.writeInt(1);
            parcel.writeInt(finalize ? 1 : 0);  // Write boolean as int
            proxy.transact(6, parcel);
        } catch (RemoteException main) {
            ThreadAssert.assertOnThread();
        }
    }

    public final SessionHandle getSession() {

        IBinder binder;
        String description;
        IInterface iface;
        SessionHandle handle;

        handle = null;

        try {
            BinderProxy3 proxy = (BinderProxy3) delegate;
            Parcel input = proxy.obtainParcel();
            Parcel reply = proxy.transactForResult(1, input);
            binder = reply.readStrongBinder();
            description = ObjectWrapperStub.DESCRIPTOR;
            // A null binder leaves iface null; otherwise, when queryLocalInterface returns no
            // ObjectWrapperInterface, the binder is wrapped in a remote proxy.
            if (binder == null) {
                iface = null;
            } else {
                iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                if (!(iface instanceof ObjectWrapperInterface)) {
                    iface = new ObjectWrapperRemote(binder, "com.google.android.gms.dynamic.IObjectWrapper");
                }
            }
            reply.recycle();
            handle = (SessionHandle) ObjectWrapper.unwrap((ObjectWrapperInterface) iface);

        } catch (RemoteException main) {
            ThreadAssert.assertOnThread();
        }

        // handle stays null when the transaction throws.
        return handle;
    }

    static {
        final String tag = "SessionManager";
        // LOG is built once at class load with the SessionManager tag, and endSession formats its
        // message through it.
        LOG = new ThreadAssert(tag, null);
    }
}
