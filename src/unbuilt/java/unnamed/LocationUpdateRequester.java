/*
 * Registers location updates with a LocationServiceClient for the listener key held by
 * callbackHolder, and the mode byte chooses between two parallel paths. A nonzero mode uses the
 * client's listenerBinders map and a listener binder, and zero uses callbackBinders and a callback
 * binder. Under the map's lock, the code either reuses the binder already stored for the key,
 * pointing its dispatcher at the current holder, or creates and stores a new one. It then writes
 * the request into a Parcel and sends it through the service proxy: as a LocationReceiver plus
 * request and status callback when the client uses a receiver, or as LocationRequestUpdateData
 * otherwise.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationReceiver;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

import java.util.Objects;

public final class LocationUpdateRequester implements PairCallback {
    /**
     * Fixed at construction: nonzero selects the listener path in accept, and zero selects the
     * callback path.
     */
    public final byte mode;
    public LocationRequest locationRequest;
    /**
     * Supplies the ListenerRef whose key identifies the registration, and becomes the dispatcher
     * of any newly created binder.
     */
    public LocationRemovalCallback callbackHolder;

    @Override
    public final void accept(Object obj, Object obj2) {
        // The nonzero branch ends with a return, so the code after it runs only for mode zero.
        if (this.mode != 0) {
            LocationServiceClient client = (LocationServiceClient) obj;
            ResultSource source = (ResultSource) obj2;
            ListenerRef holder = this.callbackHolder.getHolder();
            ListenerId listenerId = holder.key;
            // The holder's key must already be set; a null key throws here, before any map lookup
            // or transaction.
            Objects.requireNonNull(listenerId);
            boolean useReceiver = client.usesLocationReceiver();
            // Among callers that lock this same map, the lookup, the reuse or insertion, and the
            // outgoing transaction happen as one step.
            synchronized (client.listenerBinders) {
                LocationListenerBinder previous = (LocationListenerBinder) client.listenerBinders.get(listenerId);
                LocationListenerBinder binder;
                // An existing binder is reused only on the non-receiver path. On the receiver path
                // a new binder is created even when one exists, and the old one stays in previous
                // so it can be handed to the LocationReceiver.
                if (previous != null && !useReceiver) {
                    LocationRemovalCallback locationRemovalCallback = previous.dispatcher;
                    synchronized (locationRemovalCallback) {
                        ListenerRef current = locationRemovalCallback.holder;
                        // When the stored dispatcher points at a different holder, that holder's
                        // key is cleared and the dispatcher is switched to the new holder; for the
                        // same holder nothing changes.
                        if (current != holder) {
                            current.key = null;
                            locationRemovalCallback.holder = holder;
                        }
                    }
                    binder = previous;
                    previous = null;
                } else {
                    binder = new LocationListenerBinder("com.google.android.gms.location.ILocationListener");
                    binder.dispatcher = this.callbackHolder;
                    // put replaces any binder already stored for the key, which happens on the
                    // receiver path.
                    client.listenerBinders.put(listenerId, binder);
                }
                if (useReceiver) {
                    LocationServiceInterface service = (LocationServiceInterface) client.getService();
                    // Passes both the replaced binder, possibly null, and the current one, with 1
                    // as the first argument; the callback path passes 2.
                    LocationReceiver locationReceiver = new LocationReceiver(1, previous, binder, null, listenerId.asString());
                    StatusResultCallback statusCallback = new StatusResultCallback(null, source);
                    CredentialServiceProxy credentialServiceProxy = (CredentialServiceProxy) service;
                    Parcel parcel = credentialServiceProxy.obtainParcel();
                    ParcelWriter2.writeParcelable(parcel, locationReceiver);
                    ParcelWriter2.writeParcelable(parcel, this.locationRequest);
                    ParcelWriter2.writeBinder(parcel, statusCallback);
                    // Sends transaction 88 after writing three values in this order: receiver,
                    // request and status callback binder.
                    credentialServiceProxy.transact(88, parcel);
                } else {
                    LocationServiceInterface service2 = (LocationServiceInterface) client.getService();
                    LocationRequestInternal locationRequestInternal = new LocationRequestInternal(this.locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                    // The trailing byte 1 matches this listener path; the callback path passes 0.
                    UpdateResultCallback updateCallback = new UpdateResultCallback(source, binder, (byte) 1);
                    String tag = listenerId.asString();
                    // The binder goes in the third argument slot here; the callback path puts it
                    // in the fourth.
                    LocationRequestUpdateData updateData = new LocationRequestUpdateData(1, locationRequestInternal, binder, null, null, updateCallback, tag);
                    CredentialServiceProxy credentialServiceProxy2 = (CredentialServiceProxy) service2;
                    Parcel parcel2 = credentialServiceProxy2.obtainParcel();
                    ParcelWriter2.writeParcelable(parcel2, updateData);
                    credentialServiceProxy2.transact(59, parcel2);
                }
            }
            return;
        }
        LocationServiceClient client2 = (LocationServiceClient) obj;
        ResultSource source2 = (ResultSource) obj2;
        ListenerRef holder2 = this.callbackHolder.getHolder();
        ListenerId listenerId2 = holder2.key;
        Objects.requireNonNull(listenerId2);
        boolean useReceiver2 = client2.usesLocationReceiver();
        synchronized (client2.callbackBinders) {
            LocationCallbackBinder previous2 = (LocationCallbackBinder) client2.callbackBinders.get(listenerId2);
            LocationCallbackBinder binder2;
            // Same reuse rule as the listener path, applied to callbackBinders.
            if (previous2 != null && !useReceiver2) {
                LocationRemovalCallback locationRemovalCallback2 = previous2.dispatcher;
                synchronized (locationRemovalCallback2) {
                    ListenerRef current2 = locationRemovalCallback2.holder;
                    if (current2 != holder2) {
                        current2.key = null;
                        locationRemovalCallback2.holder = holder2;
                    }
                }
                binder2 = previous2;
                previous2 = null;
            } else {
                binder2 = new LocationCallbackBinder("com.google.android.gms.location.ILocationCallback");
                binder2.dispatcher = this.callbackHolder;
                client2.callbackBinders.put(listenerId2, binder2);
            }
            if (useReceiver2) {
                LocationServiceInterface service3 = (LocationServiceInterface) client2.getService();
                LocationReceiver locationReceiver2 = new LocationReceiver(2, previous2, binder2, null, listenerId2.asString());
                StatusResultCallback statusCallback2 = new StatusResultCallback(null, source2);
                CredentialServiceProxy credentialServiceProxy3 = (CredentialServiceProxy) service3;
                Parcel parcel3 = credentialServiceProxy3.obtainParcel();
                ParcelWriter2.writeParcelable(parcel3, locationReceiver2);
                ParcelWriter2.writeParcelable(parcel3, this.locationRequest);
                ParcelWriter2.writeBinder(parcel3, statusCallback2);
                credentialServiceProxy3.transact(88, parcel3);
            } else {
                LocationServiceInterface service4 = (LocationServiceInterface) client2.getService();
                LocationRequestInternal locationRequestInternal2 = new LocationRequestInternal(this.locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                UpdateResultCallback updateCallback2 = new UpdateResultCallback(source2, binder2, (byte) 0);
                String tag2 = listenerId2.asString();
                LocationRequestUpdateData updateData2 = new LocationRequestUpdateData(1, locationRequestInternal2, null, binder2, null, updateCallback2, tag2);
                CredentialServiceProxy credentialServiceProxy4 = (CredentialServiceProxy) service4;
                Parcel parcel4 = credentialServiceProxy4.obtainParcel();
                ParcelWriter2.writeParcelable(parcel4, updateData2);
                credentialServiceProxy4.transact(59, parcel4);
            }
        }
    }

    public LocationUpdateRequester(byte b) {
        this.mode = b;
    }
}
