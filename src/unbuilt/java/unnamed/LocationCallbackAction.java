/*
 * Handles location events in one of four ways chosen by the kind byte: 0 forwards the newest fix
 * from a LocationResult for a GmsLocationCallback, 1 calls the stub's dispatcher, 2 stores the
 * payload Location in GeolocationHeader.c, and any other kind notifies the stub's notifier. For
 * kind 0, results for a callback that is no longer the provider's active one are ignored and
 * metrics are recorded. Under a flag, a precise fix for a coarse request may stop the provider
 * instead of being forwarded.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import org.chromium.chrome.browser.omnibox.geo.GeolocationHeader;
import org.chromium.device.geolocation.LocationProviderAdapter;

public final class LocationCallbackAction implements MessageHandler2 {
   public final byte kind;
   /**
    * Its type depends on kind: LocationResult, LocationCallbackStub, Location or
    * LocationRequestStub.
    */
   public Object payload;

   public LocationCallbackAction(byte b) {
      this.kind = b;
   }

   @Override
   public final void onEvent(Object x0) {
      byte kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               LocationUpdate update = (LocationUpdate)x0;
               LocationRequestStub stub = (LocationRequestStub)this.payload;
               stub.notifier.notifyChanged();
            } else {
               LocationUpdate update = (LocationUpdate)x0;
               Location location = (Location)this.payload;
               update.getClass();
               GeolocationHeader.c = location;
            }
         } else {
            GmsLocationCallback callback = (GmsLocationCallback)x0;
            LocationCallbackStub stub = (LocationCallbackStub)this.payload;
            stub.dispatcher.dispatch();
         }
      } else {
         GmsLocationCallback callback = (GmsLocationCallback)x0;
         LocationResult result = (LocationResult)this.payload;
         GmsLocationProvider provider = callback.provider;
         GmsLocationCallback activeCallback = provider.activeCallback;
         Context context = provider.context;
         // Stale callbacks and null results are dropped.
         if(activeCallback == callback && result != null) {
            List locations = result.U;
            int size = locations.size();
            Location location;
            if(size == 0) {
               location = null;
            } else {
               // The last entry is taken as the newest; an empty list forwards nothing.
               location = (Location)locations.get(size - 1);
            }

            if(location != null) {
               // Recorded once per provider; for example ".Precise" gives
               // "Geolocation.GMSCoreLocationProvider.TimeToFirstPosition.Precise", over 1 to
               // 10000 with 50 buckets.
               if(!provider.firstPositionRecorded) {
                  long elapsed = SystemClock.elapsedRealtime() - provider.startTimeMs;
                  String suffix;
                  if(provider.isHighAccuracy) {
                     suffix = ".Precise";
                  } else {
                     suffix = ".Approximate";
                  }

                  HistogramRecorder.recordCustomTimes("Geolocation.GMSCoreLocationProvider.TimeToFirstPosition".concat(suffix), elapsed, 1L, 10000L, 50);
                  provider.firstPositionRecorded = true;
               }

               if(location.hasAccuracy()) {
                  String hint;
                  if(provider.isHighAccuracy) {
                     hint = ".HighAccuracyHint";
                  } else {
                     hint = ".LowAccuracyHint";
                  }

                  String histogram = "Geolocation.GMSCoreLocationProvider" + hint + ".Accuracy";
                  // The accuracy is truncated, so 12.7 is counted as 12.
                  HistogramRecorder.recordCount((int)location.getAccuracy(), histogram);
               }

               if(NativeClockFlag.INSTANCE.isEnabled("ApproximateGeolocationPermission")) {
                  // Only a coarse request that holds fine location permission (0 is
                  // PERMISSION_GRANTED) and gets accuracy under 2000 qualifies.
                  if(!provider.isHighAccuracy && context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 && location.hasAccuracy() && location.getAccuracy() < 2000.0F) {
                     // Stays 1 unless there is no package manager, the availability check returns
                     // nonzero, or it throws.
                     int playServicesAvailable = 1;
                     try {
                        if(context.getPackageManager() != null) {
                           ParentAuthPrefs prefs = ParentAuthPrefs.instance;
                           if(PlayServicesChecker.checkAvailability(context, 224400000) != 0) {
                              playServicesAvailable = 0;
                           }
                        } else {
                           playServicesAvailable = 0;
                        }
                     } catch (Exception e) {
                        playServicesAvailable = 0;
                     }

                     HistogramRecorder.recordEnumerated(playServicesAvailable, 2, "Geolocation.GMSCoreLocationProvider.CoarseRequest.PreciseLocationReceived");
                     FeatureToggle toggle = FeatureToggle.INSTANCE;
                     // With the toggle on, the provider stops, the message goes to
                     // LocationProviderAdapter.a and the fix is not forwarded.
                     if(toggle.isEnabled()) {
                        provider.stop();
                        LocationProviderAdapter.a("Cannot generate approximate location.");
                        return;
                     }
                  }
               }

               LocationProviderAdapter.b(location, callback.adapterToken);
            }
         }
      }

   }
}
