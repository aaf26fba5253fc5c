/*
 * Writes error-level log entries under the tag prefixed with "TRuntime.", and only when the
 * platform reports that level enabled for that prefixed tag.
 */
package unnamed;

import android.util.Log;

public abstract class RuntimeLogger {
   public static void logError(String tag, String message, Exception exception) {
      String fullTag = buildTag(tag);
      // The level is checked against the prefixed tag.
      if (Log.isLoggable(fullTag, Log.ERROR)) {
         Log.e(fullTag, message, exception);
      }

   }

   public static String buildTag(String tag) {
      return "TRuntime.".concat(tag);
   }
}
