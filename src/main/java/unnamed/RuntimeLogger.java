package unnamed;

import android.util.Log;

public abstract class RuntimeLogger {
   public static void logError(String tag, String message, Exception exception) {
      String fullTag = buildTag(tag);
      // Level 6 is Log.ERROR, checked against the prefixed tag.
      if (Log.isLoggable(fullTag, 6)) {
         Log.e(fullTag, message, exception);
      }

   }

   public static String buildTag(String tag) {
      return "TRuntime.".concat(tag);
   }
}
