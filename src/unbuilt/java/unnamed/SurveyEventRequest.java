/*
 * Builds the body and URL for a survey event request: the body is the serialized payload, and the
 * URL is the shared base URL with one of two fixed paths.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** Request for a survey event; uses the anonymous path when no credential is set. */
public final class SurveyEventRequest extends SurveyRequestBase {
    public SurveyEventPayload payload;

    public SurveyEventRequest(
            String profileId,
            Context context,
            String triggerId,
            SurveyContextProvider surveyContextProvider) {
        super(profileId, context, triggerId, surveyContextProvider);
    }

    @Override
    public final byte[] getRequestBody() {
        // payload must be set before the request body is built, otherwise this throws
        // NullPointerException.
        return this.payload.toByteArray();
    }

    @Override
    public final String getRequestUrl() {
        String str =
                this.credential != null ? "/v1/survey/event" : "/v1/survey/event_anonymous";
        // encodedPath replaces any path already in the base URL and keeps its scheme and host. The
        // literal path is taken as already encoded.
        return Uri.parse(SurveyRequestBase.getBaseUrl()).buildUpon().encodedPath(str).build().toString();
    }
}
