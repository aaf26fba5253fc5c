/*
 * Starts the survey library's wear survey activity, named by its class name, and asks for its
 * result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.surveys.internal.model.Answer;

public abstract class SurveyWearLauncher {
    public static void launchSurvey(Activity activity, String triggerId,
                                    ProtoMessage24 sipPayload,
                                    SurveySessionProto sipSessionProto, Answer answer) {
        Intent intent = new Intent();
        intent.setClassName(activity,
                "com.google.android.libraries.surveys.internal.wear.view" +
                        ".SurveyWearActivity");
        // The extra keys, together with the serialized payload and session bytes, are what the
        // activity reads, so both sides must use the same keys.
        intent.putExtra("TriggerId", triggerId);
        intent.putExtra("SurveyPayload", sipPayload.toByteArray());
        intent.putExtra("SurveySession", sipSessionProto.toByteArray());
        intent.putExtra("Answer", answer);
        // The activity's result comes back to this activity's onActivityResult under request code
        // 777.
        activity.startActivityForResult(intent, 777);
    }
}
