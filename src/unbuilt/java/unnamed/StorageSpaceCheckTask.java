/*
 * Checks in the background whether the data partition has room for a WebApk install, then passes a
 * status code to native code together with the installer's pointer. Status 0 means enough free
 * space, 1 means enough only if the cache directory were emptied, and 2 means too little even
 * then.
 */
package unnamed;

import J.N;

import android.content.ContentResolver;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import org.chromium.chrome.browser.webapps.WebApkInstaller;

public final class StorageSpaceCheckTask extends AsyncTaskBase {
   public final WebApkInstaller installer;

   public StorageSpaceCheckTask(WebApkInstaller installer) {
      this.installer = installer;
   }

   @Override
   public final Object doInBackground() {
      StatFs stats = new StatFs(Environment.getDataDirectory().getAbsolutePath());
      long availableBytes = stats.getAvailableBytes();
      long totalBytes = stats.getTotalBytes();
      ContentResolver resolver = AppContextHolder.context.getContentResolver();
      int thresholdPercentage = Settings.Global.getInt(resolver, "sys_storage_threshold_percentage", 10);
      // The reserve is the smaller of the system max-bytes setting (default 500 MiB) and the
      // threshold percentage (default 10) of total space, and 100 MiB is added back. For example,
      // with 32 GiB total, 10% is about 3.2 GiB, so the reserve is 500 MiB. With 450 MiB
      // available, spare = 450 - 500 + 100 = 50 MiB, which is positive, so the status is 0.
      long spareBytes = availableBytes - Math.min(Settings.Global.getLong(resolver, "sys_storage_threshold_max_bytes", 524288000L), totalBytes * thresholdPercentage / 100L) + 104857600L;

      if (spareBytes > 0L) {
         return 0;
      } else {
         // Space would suffice only if the cache directory were cleared.
         return FileUtils2.getDirectorySize(AppContextHolder.context.getCacheDir()) + spareBytes > 0L ? 1 : 2;
      }
   }

   @Override
   public final void onPostExecute(Object value) {
      // Runs after doInBackground and forwards the boxed status with the installer's native
      // pointer field.
      Integer status = (Integer)value;
      long nativePointer = this.installer.a;
      N.VIJ(44, status, nativePointer);
   }
}
