/*
 * Removes one location listener or callback registration from a location service client and
 * reports the outcome through a task completion bridge. accept() takes and clears the holder's key
 * under this object's lock, looks it up in the client's listeners or callbacks map by registration
 * kind, then either sends a removal transaction to the service or completes at once. cancel()
 * marks the callback inactive first, so a later accept() that still finds the entry completes with
 * TRUE without contacting the service. A cleared key makes any repeated accept() report FALSE.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.internal.LocationReceiver;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

import java.util.Objects;

public final class LocationRemovalCallback implements BiConsumerCallback {

    /**
     * Set false only by cancel(); read together with the key under this object's lock.
     */
    public boolean active;
    /**
     * Its key links to the client's map entry; a null key means removal has already been claimed.
     */
    public ListenerHolder holder;

    public final LocationClient client;
    public final ListenerRegistration registration;

    public LocationRemovalCallback(LocationClient locationCallbackClient, ListenerHolder listenerHolder, ListenerRegistration listenerRegistration) {
        // Only the client is null-checked; holder and registration are stored as given.
        Objects.requireNonNull(locationCallbackClient);
        this.client = locationCallbackClient;
        active = true;
        holder = listenerHolder;
        this.registration = listenerRegistration;
    }

    public final synchronized ListenerHolder getHolder() {
        return holder;
    }

    @Override
    public final void accept(Object clientObject, Object completionObject) {
        LocationServiceClient locationClient = (LocationServiceClient) clientObject;
        TaskCompletionBridge taskCompletionSource = (TaskCompletionBridge) completionObject;
        ListenerKey listenerKeyHolderKey;
        boolean wasActive;
        // Reading and clearing the key in one locked step lets only one accept() proceed with a
        // given key; later calls see null.
        synchronized (this) {
            listenerKeyHolderKey = this.holder.key;
            wasActive = this.active;
            this.holder.key = null;
        }
        if (listenerKeyHolderKey == null) {
            taskCompletionSource.trySetResult(Boolean.FALSE);
            return;
        }
        // Kind 1 registrations are looked up in the callbacks map; every other kind uses the
        // listeners map.
        if (this.registration.kind != 1) {
            synchronized (locationClient.listeners) {
                ListenerRemover remove = (ListenerRemover) locationClient.listeners.remove(listenerKeyHolderKey);
                if (remove != null) {
                    // Also clears the key on the removed entry's own holder, which may be a
                    // different holder object from this.holder.
                    remove.callback.getHolder().key = null;
                    if (wasActive) {
                        // When the client supports the receiver form, a LocationReceiver and a
                        // status callback preset to TRUE are sent; otherwise a
                        // LocationRequestUpdateData with a callback wrapping the same completion
                        // goes under a different transaction code.
                        if (locationClient.supportsLocationReceiver()) {
                            LocationService service = (LocationService) locationClient.getService();
                            // The receiver name joins the interface name and the entry's identity
                            // hash, as in ILocationListener@12345.
                            String name = "ILocationListener@" + System.identityHashCode(remove);
                            LocationReceiver receiver = new LocationReceiver(1, null, remove, null, name);
                            Boolean removed = Boolean.TRUE;
                            StatusResultCallback resultCallback = new StatusResultCallback(removed, taskCompletionSource);
                            BinderProxy proxy = (LocationServiceProxy) service;
                            Parcel parcel = proxy.obtainData();
                            ParcelUtils.writeParcelable(parcel, receiver);
                            ParcelUtils.writeStrongBinder(parcel, resultCallback);
                            proxy.transact(89, parcel);
                        } else {
                            LocationService service = (LocationService) locationClient.getService();
                            FusedLocationCallback updateCallback = new FusedLocationCallback(taskCompletionSource);
                            LocationRequestUpdateData data = new LocationRequestUpdateData(2, null, remove, null, null,
                                    updateCallback, null);
                            BinderProxy proxy = (LocationServiceProxy) service;
                            Parcel parcel = proxy.obtainData();
                            ParcelUtils.writeParcelable(parcel, data);
                            proxy.transact(59, parcel);
                        }
                    } else {
                        // An inactive callback skips the service call and reports success
                        // directly.
                        taskCompletionSource.trySetResult(Boolean.TRUE);
                    }
                    return;
                }
                // No map entry for the key, so nothing was removed and the result is FALSE.
                taskCompletionSource.trySetResult(Boolean.FALSE);
            }
            return;
        }
        ListenerMap locationClientCallback = locationClient.callbacks;
        synchronized (locationClientCallback) {
            // Same flow as the listener branch but on the callbacks map; the entry takes the
            // fourth slot of LocationRequestUpdateData instead of the third, and the receiver's
            // first argument is 2 instead of 1.
            LocationCallbackStub remove = (LocationCallbackStub) locationClient.callbacks.remove(listenerKeyHolderKey);
            if (remove == null) {
                taskCompletionSource.trySetResult(Boolean.FALSE);
            } else {
                remove.callback.getHolder().key = null;
                if (wasActive) {
                    if (locationClient.supportsLocationReceiver()) {
                        LocationService service = (LocationService) locationClient.getService();
                        String name = "ILocationCallback@" + System.identityHashCode(remove);
                        LocationReceiver receiver = new LocationReceiver(2, null, remove, null, name);
                        Boolean removed = Boolean.TRUE;
                        StatusResultCallback resultCallback = new StatusResultCallback(removed, taskCompletionSource);
                        BinderProxy proxy = (LocationServiceProxy) service;
                        Parcel parcel = proxy.obtainData();
                        ParcelUtils.writeParcelable(parcel, receiver);
                        ParcelUtils.writeStrongBinder(parcel, resultCallback);
                        proxy.transact(89, parcel);
                    } else {
                        LocationService service = (LocationService) locationClient.getService();
                        FusedLocationCallback updateCallback = new FusedLocationCallback(taskCompletionSource);
                        LocationRequestUpdateData data = new LocationRequestUpdateData(2, null, null, remove, null,
                                updateCallback, null);
                        BinderProxy proxy = (LocationServiceProxy) service;
                        Parcel parcel = proxy.obtainData();
                        ParcelUtils.writeParcelable(parcel, data);
                        proxy.transact(59, parcel);
                    }
                } else {
                    taskCompletionSource.trySetResult(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Clears active before reading the key, so an accept() that runs afterwards skips the service
     * call; unregister runs outside the lock and only when a key is still present.
     */
    public final void cancel() {
        ListenerKey listenerKeyHolderKey;
        synchronized (this) {
            this.active = false;
            listenerKeyHolderKey = this.holder.key;
        }
        if (listenerKeyHolderKey != null) {
            this.client.unregister(listenerKeyHolderKey, 2441);
        }
    }

}
