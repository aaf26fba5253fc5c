/*
 * Sends controller callbacks to a remote process over Binder. Each method follows the same
 * sequence: obtain a Parcel, write the media3 IMediaController interface token, write its
 * arguments in a fixed order, send a one-way transaction with a method-specific code to remote,
 * and recycle the parcel in a finally block. The only shared state is remote, which must be set
 * before any callback runs. The receiver has to read the arguments in the same order they are
 * written here.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaControllerProxy implements CustomTabCallback {

    /**
     * The target binder for every transaction. If it is null, each callback throws
     * NullPointerException at transact, and the finally block still recycles the parcel.
     */
    public IBinder remote;

    @Override
    public final void onNavigationEvent(int code, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            // The token has to come first so the receiving stub can check it (Binder's
            // enforceInterface convention) before it reads any arguments.
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(code);
            // The bundle goes after the int; swapping the two writes would make the receiver read
            // them as the wrong types.
            BundleParcelUtils.writeBundle(parcel, bundle);

            // One-way: there is no reply parcel and the call does not wait for the receiver.
            this.remote.transact(3003, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // Returns the remote binder itself, so callers see the same IBinder this proxy writes to.
        return this.remote;
    }

    @Override
    public final void onSessionStatus(int status) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(status);

            // The literal 1 equals IBinder.FLAG_ONEWAY, so this call does not wait for a reply
            // either.
            this.remote.transact(3011, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onRelationChanged(int code, int arg1, int arg2) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(code);
            parcel.writeInt(arg1);
            parcel.writeInt(arg2);

            this.remote.transact(3018, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onExtraCallback(int msg, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(msg);
            BundleParcelUtils.writeBundle(parcel, bundle);

            this.remote.transact(3002, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onNavigationStarted(int flags, Bundle bundle, boolean flag) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(flags);

            BundleParcelUtils.writeBundle(parcel, bundle);
            // The boolean travels as an int: true becomes 1 and false becomes 0.
            parcel.writeInt(flag ? 1 : 0);
            this.remote.transact(3007, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onRequestReceived(int cmd, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(cmd);
            BundleParcelUtils.writeBundle(parcel, bundle);

            this.remote.transact(3001, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            // This transaction carries a fixed int 0 as its only payload after the token.
            parcel.writeInt(0);
            this.remote.transact(3006, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPostMessage(int msg, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(msg);
            BundleParcelUtils.writeBundle(parcel, bundle);

            this.remote.transact(3009, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onMessageChannelReady(int msg, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(msg);
            BundleParcelUtils.writeBundle(parcel, bundle);

            this.remote.transact(3008, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onSessionReady(int sessionId, Bundle arg1, Bundle arg2) throws RemoteException {
        // The bundle written second is always Bundle.EMPTY, whatever the caller passes as arg2.
        Bundle emptyBundle = Bundle.EMPTY;
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");

            parcel.writeInt(sessionId);

            BundleParcelUtils.writeBundle(parcel, arg1);
            BundleParcelUtils.writeBundle(parcel, emptyBundle);
            this.remote.transact(3005, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onTransferComplete(int flags, Bundle bundle1, Bundle bundle2) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(flags);

            BundleParcelUtils.writeBundle(parcel, bundle1);
            BundleParcelUtils.writeBundle(parcel, bundle2);
            // Both bundles are written in parameter order, bundle1 before bundle2.
            this.remote.transact(3013, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
