/*
 * Session token that forwards events to a client over Binder, through either a Custom Tabs
 * callback or an Auth Tab callback. Every method tries customTabsCallback first and uses
 * authTabCallback when it is null, except the minimize pair, which only reaches Custom Tabs
 * clients. Remote failures are logged under a per-protocol tag and swallowed, so callers never see
 * a RemoteException. Some events go through the provider's own methods, while others are sent as
 * one-way transactions whose parcels are built here by hand.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public final class CallbackSessionToken {
    public AuthTabCallbackHolder authTabCallback;
    public CustomTabsCallbackHolder customTabsCallback;

    /**
     * Returns the client's extras. A failed Custom Tabs call yields null, while a failed Auth Tab
     * call yields Bundle.EMPTY because the result is preset before the try.
     */
    public final Bundle getExtras() {
        CustomTabsCallbackHolder callback = customTabsCallback;
        Bundle result;
        if (callback != null) {
            try {
                CustomTabsCallbackProvider provider = (CustomTabsCallbackProvider)callback.wrapper.proxy;
                result = provider.getExtras();
            } catch (RemoteException exception) {
                Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                result = null;
            }
        } else {
            AuthTabCallbackHolder authCallback = authTabCallback;
            // Preset so that the Auth Tab branch returns an empty bundle rather than null if the
            // remote call throws.
            result = Bundle.EMPTY;

            try {
                AuthTabCallbackProvider authProvider = (AuthTabCallbackProvider)authCallback.wrapper.proxy;
                result = authProvider.getExtras();
            } catch (RemoteException exception) {
                Log.e("AuthTabSessionToken", "RemoteException during IAuthTabCallback transaction");
            }
        }
        return result;
    }

    /**
     * Sends onMinimized as transaction code 11. There is no Auth Tab path, so when only an Auth
     * Tab callback is set, this method does nothing.
     */
    public final void notifyMinimized(Bundle args) {
        CustomTabsCallbackHolder callback = customTabsCallback;
        if (callback != null) {
            try {
                CustomTabsCallbackProvider provider = (CustomTabsCallbackProvider)callback.wrapper.proxy;
                // The parcel comes from the pool and is recycled in finally, so it is returned
                // even when transact fails or throws.
                Parcel data = Parcel.obtain();

                try {
                    // The interface token is written first so the receiving stub can check it; the
                    // bundle follows, written with flag 0.
                    data.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    data.writeTypedObject(args, 0);
                    // FLAG_ONEWAY sends without waiting, so no reply parcel is passed. A false
                    // result means the remote side did not handle this code, and it is turned into
                    // a RemoteException that the catch below logs.
                    boolean success = provider.binder.transact(11, data, null, IBinder.FLAG_ONEWAY);
                    if (!success)
                        throw new RemoteException("Method onMinimized is unimplemented.");
                } finally {
                    data.recycle();
                }
            } catch (RemoteException exception) {
                Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
            }
        }
    }

    /**
     * Forwards a numbered callback event with its extras. The Auth Tab path replaces null extras
     * with Bundle.EMPTY, while the Custom Tabs path passes null through unchanged.
     */
    public final void sendCallback(int callbackType, Bundle extras) {
        CustomTabsCallbackHolder callback = customTabsCallback;
        if (callback != null) {
            try {
                CustomTabsCallbackProvider provider = (CustomTabsCallbackProvider)callback.wrapper.proxy;
                provider.notifyCallback(callbackType, extras);
            } catch (RemoteException exception) {
                Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
            }
        } else {
            AuthTabCallbackHolder authCallback = authTabCallback;
            if (extras == null)
                extras = Bundle.EMPTY;

            try {
                AuthTabCallbackProvider authProvider = (AuthTabCallbackProvider)authCallback.wrapper.proxy;
                authProvider.notifyCallback(callbackType, extras);
            } catch (RemoteException exception) {
                Log.e("AuthTabSessionToken", "RemoteException during IAuthTabCallback transaction");
            }
        }
    }

    /**
     * Same one-way pattern as notifyMinimized, using transaction code 12, and likewise only for
     * Custom Tabs clients.
     */
    public final void notifyUnminimized(Bundle args) {
        CustomTabsCallbackHolder callback = customTabsCallback;
        if (callback != null) {
            try {
                CustomTabsCallbackProvider provider = (CustomTabsCallbackProvider)callback.wrapper.proxy;
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    data.writeTypedObject(args, 0);
                    boolean success = provider.binder.transact(12, data, null, IBinder.FLAG_ONEWAY);
                    if (!success)
                        throw new RemoteException("Method onUnminimized is unimplemented.");
                } finally {
                    data.recycle();
                }
            } catch (RemoteException exception) {
                Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
            }
        }
    }

    /**
     * Warmup completion is sent on both protocols as a hand-built one-way transaction.
     */
    public final void notifyWarmupCompleted(Bundle args) {
        CustomTabsCallbackHolder callback = customTabsCallback;
        if (callback != null) {
            try {
                CustomTabsCallbackProvider provider = (CustomTabsCallbackProvider)callback.wrapper.proxy;
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    data.writeTypedObject(args, 0);
                    // Custom Tabs numbers this call 9.
                    boolean success = provider.binder.transact(9, data, null, IBinder.FLAG_ONEWAY);
                    if (!success)
                        throw new RemoteException("Method onWarmupCompleted is unimplemented.");
                } finally {
                    data.recycle();
                }
            }
            catch (RemoteException exception) {
                Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
            }
        } else {
            AuthTabCallbackHolder authCallback = authTabCallback;
            try {
                AuthTabCallbackProvider authProvider = (AuthTabCallbackProvider)authCallback.wrapper.proxy;
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(ovc.e);
                    data.writeTypedObject(args, 0);
                    // The Auth Tab interface numbers the same event 5, so transaction codes are
                    // not shared between the two protocols.
                    boolean success = authProvider.binder.transact(5, data, null, IBinder.FLAG_ONEWAY);
                    if (!success)
                        throw new RemoteException("Method onWarmupCompleted is unimplemented.");
                } finally {
                    data.recycle();
                }
            } catch (RemoteException exception) {
                Log.e("AuthTabSessionToken", "RemoteException during IAuthTabCallback transaction");
            }
        }
    }
}
