/*
 * Stores preview details in a registered share session's runtime data under a fixed key, and logs
 * an error instead when the session is unknown or the details are null.
 */
package unnamed;

import android.util.Log;

public abstract class ShareKitSessions {
   public static void setPreviewDetails(String sessionId, PreviewDetails details) {
      ShareSession session = SessionRegistry.INSTANCE.get(sessionId);
      if (session == null) {
         Log.e("ShareKitFactory", "Session not found.");
      } else {
         ResultHolder13 data = session.runtimeData;
         if (details != null) {
            data.put("runtime_data.preview_details_data", details);
         } else {
            Log.e("ShareKitFactory", "Run time data not processed.");
         }
      }
   }
}
