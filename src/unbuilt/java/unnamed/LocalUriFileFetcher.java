/*
 * Resolves a content URI to a local File by querying the content resolver for its _data column. It
 * reports either the File or a FileNotFoundException through the callback. All the work happens
 * inside loadData, and both cancel and cleanup are empty.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class LocalUriFileFetcher implements TaskHandle {
   public static final String[] PROJECTION = {"_data"};
   public Context context;
   public Uri uri;

   @Override
   public final void cleanup() {
   }

   @Override
   public final Class getDataClass() {
      return File.class;
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final void loadData(Priority2 priority, ResultCallback5 callback) {
      ContentResolver contentResolver = this.context.getContentResolver();
      Uri target = this.uri;
      Cursor cursor = contentResolver.query(target, PROJECTION, null, null, null);
      String path = null;
      // A null cursor, an empty result or an empty path all lead to the failure callback.
      if (cursor != null) {
         try {
            if (cursor.moveToFirst()) {
               path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
         } finally {
            // The cursor is closed even when getColumnIndexOrThrow throws.
            cursor.close();
         }
      }

      if (TextUtils.isEmpty(path)) {
         callback.onFailure(new FileNotFoundException("Failed to find file path for: ".concat(String.valueOf(target))));
      } else {
         callback.onSuccess(new File(path));
      }
   }

   @Override
   public final int getDataSource() {
      return 1;
   }
}
