/*
 * Binder interface for reading the playback state and for registering and unregistering playback
 * state listeners. Each call can throw RemoteException when the call to the remote process fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackControllerAidl extends IInterface
{
    PlaybackStateCompat getPlaybackState() throws RemoteException;

    void registerCallbackListener(MediaPlaybackStateListener listener) throws RemoteException;

    void unregisterCallbackListener(MediaPlaybackStateListener listener) throws RemoteException;
}
