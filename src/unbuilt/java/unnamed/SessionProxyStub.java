/*
 * Receives binder calls for the session proxy interface named in the constructor and applies them
 * to one ProxiedCastSession. onTransact reads arguments from data, then acts on the session or
 * forwards to its remote client and service. It writes a no-exception header plus any result to
 * reply. Codes 1 to 9 are handled and return true; any other code returns false without touching
 * either parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashSet;

public final class SessionProxyStub extends BinderStub {
    public final ProxiedCastSession session;

    public SessionProxyStub(ProxiedCastSession session) {
        super("com.google.android.gms.cast.framework.ISessionProxy");
        this.session = session;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            // Replies with the session itself wrapped in an ObjectWrapper.
            case 1:
                ObjectWrapper iObjectWrapper = new ObjectWrapper(this.session);
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, iObjectWrapper);
                break;
            case 2:
                // Codes 2 and 3 are handled identically: the optional Bundle is read, the data
                // parcel is finished, and the Bundle goes to updateStatus before the reply is
                // written.
                Bundle arguments2 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                BinderStub.finishRead(data);
                this.session.updateStatus(arguments2);
                if (arguments2 != null) {
                    arguments2.getInt("com.google.android.gms.cast.EXTRA_WAKE_ON_LAN_STATE", 0);
                }
                reply.writeNoException();
                break;
            case 3:
                Bundle arguments = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                BinderStub.finishRead(data);
                this.session.updateStatus(arguments);
                if (arguments != null) {
                    arguments.getInt("com.google.android.gms.cast.EXTRA_WAKE_ON_LAN_STATE", 0);
                }
                reply.writeNoException();
                break;
            case 4:
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                // Any non-zero int counts as enabled and is forwarded as 1.
                int enabledFlag = data.readInt() != 0 ? 1 : 0;
                BinderStub.finishRead(data);
                ProxiedCastSession castSession = this.session;
                ClientHolder clientHolder = castSession.remoteClient;
                // Both forwarded calls happen only when a remote client exists; the service call
                // is nested inside that check and is also skipped when serviceHolder is null.
                if (clientHolder != null) {
                    try {
                        ClientBinder remote = (ClientBinder) clientHolder;
                        Parcel parcel3 = remote.obtainParcel();
                        parcel3.writeInt(enabledFlag);
                        parcel3.writeInt(0);
                        remote.transact(6, parcel3);
                    } catch (RemoteException e) {
                        // Remote failures are reported and swallowed, so the reply below still
                        // signals success.
                        ThreadAssert.report();
                    }
                    ServiceHolder serviceHolder = castSession.serviceHolder;
                    if (serviceHolder != null) {
                        try {
                            RemoteServiceProxy remote = (RemoteServiceProxy) serviceHolder;
                            Parcel parcel4 = remote.obtainParcel();
                            parcel4.writeInt(0);
                            remote.transact(13, parcel4);
                        } catch (RemoteException unused) {
                            ThreadAssert.report();
                        }
                    }
                }
                reply.writeNoException();
                break;
            case 5:
                ProxiedCastSession castSession2 = this.session;
                MediaPosition mediaPosition = castSession2.position;
                // Elapsed milliseconds are current minus start, e.g. 9000 and 4000 give 5000; with
                // no position the result is 0.
                long duration2 = mediaPosition == null ? 0 : mediaPosition.getCurrentMs() - castSession2.position.getStartMs();
                reply.writeNoException();
                reply.writeLong(duration2);
                break;
            case 6:
                reply.writeNoException();
                reply.writeInt(264405000);
                return true;
            case 7:
                Bundle arguments7 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                BinderStub.finishRead(data);
                this.session.getClass();
                // Codes 7 and 8 both overwrite the session's device with the one read from the
                // Bundle, without comparing it to the old one.
                CastDevice castDevice = CastDevice.getFromBundle(arguments7);
                this.session.castDevice = castDevice;
                if (arguments7 != null) {
                    arguments7.getInt("com.google.android.gms.cast.EXTRA_WAKE_ON_LAN_STATE", 0);
                }
                reply.writeNoException();
                return true;
            case 8:
                Bundle arguments6 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                BinderStub.finishRead(data);
                this.session.getClass();
                CastDevice castDevice2 = CastDevice.getFromBundle(arguments6);
                this.session.castDevice = castDevice2;
                if (arguments6 != null) {
                    arguments6.getInt("com.google.android.gms.cast.EXTRA_WAKE_ON_LAN_STATE", 0);
                }
                reply.writeNoException();
                return true;
            case 9:
                Bundle arguments5 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                BinderStub.finishRead(data);
                this.session.getClass();
                CastDevice castDevice3 = CastDevice.getFromBundle(arguments5);
                if (arguments5 != null) {
                    arguments5.getInt("com.google.android.gms.cast.EXTRA_WAKE_ON_LAN_STATE", 0);
                }
                // Code 9 stores a device only when one is read and differs from the current one.
                if (castDevice3 != null) {
                    String deviceId = castDevice3.X;
                    CastDevice currentDevice = this.session.castDevice;
                    boolean changed = false;
                    if (!castDevice3.equals(currentDevice)) {
                        // A change counts only when the new device id is non-empty and the current
                        // device is absent or has a different id. Ids "a" then "b" count, while an
                        // empty new id is stored but triggers no controller update.
                        changed = !TextUtils.isEmpty(deviceId) && ((currentDevice = this.session.castDevice) == null || !TextUtils.equals(currentDevice.X, deviceId));
                        this.session.castDevice = castDevice3;
                        ThreadAssert.report();
                        if (changed) {
                            CastDevice currentDevice2 = this.session.castDevice;
                            if (currentDevice2 != null) {
                                ProxiedCastSession castSession3 = this.session;
                                SessionController sessionController = castSession3.controller;
                                // The controller receives the new device, logs it and is updated
                                // only when a controller exists.
                                if (sessionController != null) {
                                    Log.i("MediaSessionManager", SessionController.FORMATTER.format("update Cast device to %s", currentDevice2));
                                    sessionController.device = currentDevice2;
                                    sessionController.update();
                                }
                                // The loop walks a HashSet copy of the listeners, so changes to
                                // the session's collection during the loop do not affect it.
                                for (CastSessionListener listener : new HashSet<>(castSession3.listeners)) {
                                    listener.getClass();
                                }
                            }
                        }
                    }
                }
                reply.writeNoException();
                return true;
            default:
                return false;
        }
        return true;
    }
}
