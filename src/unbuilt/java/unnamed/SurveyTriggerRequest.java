/*
 * Survey trigger request whose body is the serialized request message. Its URL uses an
 * authenticated or an anonymous path on the shared server address.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class SurveyTriggerRequest extends SurveyRequestBase {
   public SurveyRequestProto request;

   public SurveyTriggerRequest(String triggerId, Context context, String apiKey, SurveyContextProvider provider) {
      super(triggerId, context, apiKey, provider);
   }

   @Override
   public final byte[] getRequestBody() {
      return this.request.toByteArray();
   }

   @Override
   public final String getRequestUrl() {
      String path;
      // With an auth token the plain trigger path is used; without one, the anonymous path is
      // used.
      if (this.authToken != null) {
         path = "/v1/survey/trigger";
      } else {
         path = "/v1/survey/trigger/trigger_anonymous";
      }

      // encodedPath replaces any path on the server URL and keeps its scheme and host.
      return Uri.parse(SurveyRequestBase.getServerUrl()).buildUpon().encodedPath(path).build().toString();
   }
}
