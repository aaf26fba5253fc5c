/*
 * Declares a remote interface whose 55 void methods each take a CustomTabCallback first and, in
 * every case but detach, an int sequence second, followed by values such as ints, flags, floats,
 * IBinder tokens, Bundles or a Surface. Because it extends IInterface, an implementation can be a
 * local object or a proxy to another process, and every method declares RemoteException for a
 * failed cross-process call. No method returns a value, so any outcome can only reach the caller
 * through the callback argument or later calls. The interface sets no call order; the sequence
 * numbers are passed through unchanged and their meaning rests with implementations.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

/** Remote interface whose calls carry a callback and a sequence number. */
public interface IWindowSession extends IInterface {
    /**
     * The sequence number comes right after the callback in every method here except detach, so
     * callers must supply one on every other call.
     */
    void setScale(CustomTabCallback callback, int sequence, int scale, int flags) throws RemoteException;

    void setOrientation(CustomTabCallback callback, int sequence, int orientation) throws RemoteException;

    /**
     * IBinder tokens, as taken here and by setToken, setFocusTarget, setParentWindow and
     * onTokenUpdate, are references that keep their identity across a binder call, unlike plain
     * objects.
     */
    void setInputTarget(CustomTabCallback callback, int sequence, IBinder token, boolean enabled) throws RemoteException;

    void setFocusTarget(CustomTabCallback callback, int sequence, int index, int flags, IBinder token) throws RemoteException;

    void setOffset(CustomTabCallback callback, int sequence, int x, int y) throws RemoteException;

    void onActivated(CustomTabCallback callback, int sequence) throws RemoteException;

    /**
     * The delay is a long in units this interface does not state; onDelayedEvent takes a long
     * delay in the same way.
     */
    void scheduleTimeout(CustomTabCallback callback, int sequence, int index, long delay) throws RemoteException;

    void setToken(CustomTabCallback callback, int sequence, IBinder token) throws RemoteException;

    void onEnter(CustomTabCallback callback, int sequence) throws RemoteException;

    void onFinished(CustomTabCallback callback, int sequence) throws RemoteException;

    void setState(CustomTabCallback callback, int sequence, int state) throws RemoteException;

    void onShown(CustomTabCallback callback, int sequence) throws RemoteException;

    void setKeepScreenOn(CustomTabCallback callback, int sequence, boolean keepOn) throws RemoteException;

    void setParentWindow(CustomTabCallback callback, int sequence, int index, IBinder window) throws RemoteException;

    /**
     * Bundle arguments, here and in the many on… methods below, must hold only values a Parcel can
     * carry for a call to cross processes.
     */
    void dispatchBundle(CustomTabCallback callback, int sequence, Bundle bundle, boolean sync) throws RemoteException;

    void onBackPressed(CustomTabCallback callback, int sequence) throws RemoteException;

    /**
     * detach is the only method without a sequence number; it takes nothing but the callback.
     */
    void detach(CustomTabCallback callback) throws RemoteException;

    void setTimestamp(CustomTabCallback callback, int sequence, long timestamp) throws RemoteException;

    void onResult(CustomTabCallback callback, int sequence, Bundle result) throws RemoteException;

    void onRefresh(CustomTabCallback callback, int sequence) throws RemoteException;

    void setVisibilityFlag(CustomTabCallback callback, int sequence, boolean visible, int index) throws RemoteException;

    void onExtras(CustomTabCallback callback, int sequence, Bundle extras) throws RemoteException;

    void onResumed(CustomTabCallback callback, int sequence) throws RemoteException;

    void onCommand(CustomTabCallback callback, int sequence, Bundle command) throws RemoteException;

    /**
     * A Surface is Parcelable, so it can be handed over a binder call along with its width and
     * height.
     */
    void setSurface(CustomTabCallback callback, int sequence, Surface surface, int width, int height) throws RemoteException;

    void setPreviewSurface(CustomTabCallback callback, int sequence, Surface surface) throws RemoteException;

    void updateVisibility(CustomTabCallback callback, int sequence, boolean visible) throws RemoteException;

    void onAction(CustomTabCallback callback, int sequence, Bundle action) throws RemoteException;

    void onDeactivated(CustomTabCallback callback, int sequence) throws RemoteException;

    void setBounds(CustomTabCallback callback, int sequence, int index, int offset, int count) throws RemoteException;

    void setLayer(CustomTabCallback callback, int sequence, int layer) throws RemoteException;

    void onBundleUpdate(CustomTabCallback callback, int sequence, Bundle bundle) throws RemoteException;

    void onEvent(CustomTabCallback callback, int sequence, Bundle event, boolean handled) throws RemoteException;

    void onDelayedEvent(CustomTabCallback callback, int sequence, Bundle event, long delay) throws RemoteException;

    void onHidden(CustomTabCallback callback, int sequence) throws RemoteException;

    void onLoaded(CustomTabCallback callback, int sequence) throws RemoteException;

    void onStarted(CustomTabCallback callback, int sequence) throws RemoteException;

    void onStopped(CustomTabCallback callback, int sequence) throws RemoteException;

    void onCreated(CustomTabCallback callback, int sequence) throws RemoteException;

    void onPositionChanged(CustomTabCallback callback, int sequence, int position) throws RemoteException;

    void setSelection(CustomTabCallback callback, int sequence, int start, int end) throws RemoteException;

    /**
     * Combines a token with an int index and a long offset in a single call.
     */
    void onTokenUpdate(CustomTabCallback callback, int sequence, IBinder token, int index, long offset) throws RemoteException;

    void setRange(CustomTabCallback callback, int sequence, int from, int to) throws RemoteException;

    void onMessage(CustomTabCallback callback, int sequence, int what, Bundle data) throws RemoteException;

    void onClosed(CustomTabCallback callback, int sequence) throws RemoteException;

    void setFocusable(CustomTabCallback callback, int sequence, boolean focusable) throws RemoteException;

    /**
     * setAlphaValue and setScaleFactor are the only methods here that take float values.
     */
    void setAlphaValue(CustomTabCallback callback, int sequence, float alpha) throws RemoteException;

    void setScaleFactor(CustomTabCallback callback, int sequence, float factor) throws RemoteException;

    void onReady(CustomTabCallback callback, int sequence) throws RemoteException;

    void setExtras(CustomTabCallback callback, int sequence, Bundle extras) throws RemoteException;

    void onPaused(CustomTabCallback callback, int sequence) throws RemoteException;

    void onExtra(CustomTabCallback callback, int sequence, int id, Bundle extras) throws RemoteException;

    void onSizeChanged(CustomTabCallback callback, int sequence, int size) throws RemoteException;

    void onSelect(CustomTabCallback callback, int sequence) throws RemoteException;

    void onChanged(CustomTabCallback callback, int sequence, int value) throws RemoteException;
}
