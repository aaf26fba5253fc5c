/*
 * Extends a with fixed connection details for the client telemetry service. c turns a binder into
 * that service's interface, and f returns the telemetry feature list. h builds a Bundle from
 * options, and n and o return the interface descriptor and the start action. options must be set
 * before h runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ClientTelemetryClient extends com.google.android.gms.common.internal.a {
   public StringKey2 options;

   public ClientTelemetryClient(Context context, Looper looper, int gravity, ClientSettings2 clientSettings, BundleResultListener googleApiClient, Marker googleApiClient2) {
      super(context, looper, gravity, clientSettings, googleApiClient, googleApiClient2);
   }

   @Override
   public final IInterface c(IBinder service) {
      boolean assertionsOff = AssertionSettings.$assertionsOff;
      IInterface queryLocalInterface;
      // A null binder yields null instead of a proxy.
      if (service == null) {
         queryLocalInterface = null;
      } else {
         queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         // A local object that already implements the interface is returned as is; otherwise calls
         // go through a proxy over the binder with the same descriptor.
         if (queryLocalInterface instanceof ClientTelemetryService) {
            queryLocalInterface = (ClientTelemetryService) queryLocalInterface;
         } else {
            queryLocalInterface = new ClientTelemetryServiceProxy(service, "com.google.android.gms.common.internal.service.IClientTelemetryService");
         }
      }

      return queryLocalInterface;
   }

   @Override
   public final Feature[] f() {
      return TelemetryFeatures.features;
   }

   @Override
   public final Bundle h() {
      StringKey2 options = this.options;
      Bundle bundle = new Bundle();
      String key = options.key;
      // The bundle stays empty when options has no key.
      if (key != null) {
         bundle.putString("api", key);
      }

      return bundle;
   }

   @Override
   public final int i() {
      return 203400000;
   }

   @Override
   public final String n() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final String o() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final boolean q() {
      return true;
   }
}
