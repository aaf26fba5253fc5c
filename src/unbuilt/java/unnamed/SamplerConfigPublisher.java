/*
 * Sends a sampler config to a remote service. The config and a callback binder that holds the
 * caller's task bridge are written into one parcel and sent with transaction code 2.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.clearcut.sampler.SamplerConfigParcelable;

public final class SamplerConfigPublisher implements PairCallback {
  public SamplerConfigParcelable config;

  @Override
  public final void accept(Object client, Object callback) {
    SamplerConfigParcelable config = this.config;

    ClientConnection clientConnection = (ClientConnection) client;
    TaskCompletionBridge bridge = (TaskCompletionBridge) callback;

    // The service comes from the connection's m() and must be a RemoteSamplerService, or the cast
    // fails.
    AccountService accountService = (AccountService) clientConnection.m();

    ParcelCallback cb = new ParcelCallback("com.google.android.gms.clearcut.sampler.IDeviceSamplerCallback");
    cb.taskSource = bridge;

    BinderBase binder = (RemoteSamplerService) accountService;
    Parcel parcel = binder.obtainParcel();

    ParcelWriter2.writeParcelable(parcel, config);
    ParcelWriter2.writeBinder(parcel, cb);

    binder.transact(2, parcel);
  }
}
