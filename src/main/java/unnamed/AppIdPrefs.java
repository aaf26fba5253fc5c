/*
 * Opens the private app-id preference store and, on the first run that creates the marker file in
 * the no-backup directory, wipes any entries already stored. The marker is kept out of backups, so
 * preferences that hold data while the marker is absent are treated as restored state. Both the
 * emptiness check and the clear are done while holding this instance's lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class AppIdPrefs {
   public final SharedPreferences prefs;

   public AppIdPrefs(Context context) {
      this.prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
      File noBackupFilesDir = context.getNoBackupFilesDir();
      File marker = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
      // A missing marker in the no-backup directory alongside existing prefs means the app was restored.
      if (!marker.exists()) {
         try {
            // The check runs only when this call actually created the file. If the file already
            // existed, createNewFile returns false and nothing is cleared.
            if (marker.createNewFile()) {
               boolean empty;
               synchronized(this) {
                  empty = this.prefs.getAll().isEmpty();
               }

               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized(this) {
                     this.prefs.edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // If the marker can't be created, the constructor returns and leaves the preferences
            // untouched.
            return;
         }
      }

   }
}
