/*
 * Issues one remote settings call for the stored account name. It takes the connected client's
 * service, wraps the completion callback in a callback stub, and sends the stub, the account name
 * and default metadata in one parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class ChromeSyncSettingsCall implements BiConsumerCallback {
   public String accountName;

   @Override
   public final void accept(Object client, Object completion) {
      String accountName = this.accountName;
      com.google.android.gms.common.internal.a gmsClient = (ChromeSyncClient) client;
      Callback2 callback = (Callback2) completion;
      SettingsService service = (SettingsService) gmsClient.m();
      SettingsCallbackStub callbackStub = new SettingsCallbackStub("com.google.android.gms.chromesync.firstparty.internal.ISettingsCallback");
      callbackStub.callback = callback;
      ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
      BinderProxyBase proxy = (SettingsServiceProxy) service;
      Parcel data = proxy.obtainData();
      // The write order of binder, then string, then parcelable is the request layout; reordering
      // changes what the receiving side reads.
      ParcelWriter2.writeBinder(data, callbackStub);
      data.writeString(accountName);
      ParcelWriter2.writeParcelable(data, metadata);
      proxy.transact(5, data);
   }
}
