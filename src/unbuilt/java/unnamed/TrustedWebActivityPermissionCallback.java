/*
 * One-shot listener for a trusted web activity permission request. Whichever callback arrives
 * first, no-connection or result, sets requireHandle and handles the request, and any later call
 * is ignored.
 */
package unnamed;

import android.content.ComponentName;

import org.chromium.chrome.browser.browserservices.permissiondelegation.InstalledWebappBridge;

public final class TrustedWebActivityPermissionCallback implements PermissionRequestListener {
   public boolean requireHandle = false;
   public String origin;
   public OriginPermission permissionCallback;
   public long requestId;

   @Override
   public final void onNoConnection() {
      // With no connection, the origin is looked up to find a service. If none is found, the
      // result callback gets null; otherwise the service is queried and its answer is forwarded
      // through an adapter.
      if (!this.requireHandle) {
         this.requireHandle = true;
         String and = this.origin;
         OriginPermission caller = this.permissionCallback;
         long id = this.requestId;

         PermissionResultCallback result = new PermissionResultCallback();
         result.permission = caller;
         result.requestId = id;

         String service = TwaPackageLookup.find(AppContextHolder.context, and);
         if (service == null) {
            result.onResult(null);
         } else {
            StringResultAdapter result2 = new StringResultAdapter();
            result2.callback = result;
            result2.origin = service;
            ForegroundListenerHolder.request(service, result2);
         }
      }
   }

   @Override
   public final void onPermissionResult(ComponentName componentName, int lower) {
      if (!this.requireHandle) {
         this.requireHandle = true;

         // The result value is recorded in a histogram with bound 5 and in web app metrics, then
         // passed to the native bridge with the request id.
         HistogramRecorder.recordEnum(lower, 5, "TrustedWebActivity.Notification.PermissionRequestResult");
         OriginPermission caller = this.permissionCallback;
         long id = this.requestId;
         WebApkMetrics.record(caller, componentName.getPackageName(), 6, lower);
         InstalledWebappBridge.b(lower, id);
      }
   }
}
