/*
 * Sends a RegisterRequest over Binder. It stamps the request with the app's version code, then
 * writes a callback wrapping the second argument, the request and a metadata copy into a parcel.
 * Finally it transacts code 1 on the remote interface of the first argument.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ApiMetadata;

public final class RegisterRequestConsumer extends Object implements BiConsumerCallback {
  public RegisterRequestConsumer() {
    super();
  }

  public final void accept(Object p0, Object p1) {
    CloudMessagingClient ctx = this.context;
    RegisterRequest req = this.request;

    CloudMessagingClient2 serviceClient = (CloudMessagingClient2) p0;

    ResultCallbackAdapter promiseCb = new ResultCallbackAdapter((Callback2) p1);
    Context ct = ctx.context;

    // A missing package leaves the version code at 0 instead of failing the request.
    int versionCode = 0;
    try {
      versionCode = PackageInfoProvider.forContext(ct).getPackageInfo(0, ct.getPackageName()).versionCode;
    }
    catch (PackageManager.NameNotFoundException enf) {
      versionCode = 0;
    }

    req.Z = versionCode;
    ComponentInterface remote = ((ComponentInterface) serviceClient.m());

    ApiMetadata metadata = ApiMetadataFactory.createMetadataCopy();
    BinderProxyBase proxy = ((ServiceBinderProxy) remote);

    Parcel data = proxy.createParcel();

    // A Binder parcel is read in the order it was written, so these three writes must keep this
    // sequence.
    ParcelHelper.writeCallback(data, promiseCb);
    ParcelHelper.writeValue(data, req);
    ParcelHelper.writeValue(data, metadata);

    proxy.transact(1, data);
  }

  public CloudMessagingClient context;
  public RegisterRequest request;
}
