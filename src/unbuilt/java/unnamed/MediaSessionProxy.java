/*
 * Calls a remote media session over Binder. Each call writes the
 * "android.support.v4.media.session.IMediaSession" interface token and sends a fixed transaction
 * code through remote.transact. readException then rethrows any exception the remote side wrote
 * into the reply, and the result is read after that. Both parcels come from Parcel.obtain and are
 * recycled in finally, so they return to the pool even when transact or readException throws.
 * remote must be set before any call, and asBinder returns it as it is.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.session.legacy.PlaybackStateCompat;

public final class MediaSessionProxy implements MediaSessionApi {
    public IBinder remote;
    
    @Override
    public final void unregisterCallback(MediaControllerCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // The callback is written as a strong binder, so it must be a CallbackBinder; any
            // other MediaControllerCallback fails the cast.
            _data.writeStrongBinder((CallbackBinder) callback);
            // Flags 0 makes the call synchronous: transact waits until the reply parcel is filled.
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public final int getRatingType() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            remote.transact(47, _data, _reply, 0);
            _reply.readException();
            // The int is read only after readException, so a remote failure throws instead of
            // returning a value.
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public final boolean isShuffleEnabled() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            remote.transact(45, _data, _reply, 0);
            _reply.readException();
            // The boolean travels as an int, and any non-zero value reads as true.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public final void registerCallback(MediaControllerCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            _data.writeStrongBinder((CallbackBinder) callback);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return remote;
    }
    
    @Override
    public final PlaybackStateCompat getPlaybackState() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            remote.transact(28, _data, _reply, 0);
            _reply.readException();
            // A leading int marks whether a state is present. Zero gives null. Otherwise
            // PlaybackStateCompat.CREATOR builds the state from the rest of the reply.
            return _reply.readInt() != 0 ? (PlaybackStateCompat) PlaybackStateCompat.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public final int getRepeatMode() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            remote.transact(37, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
