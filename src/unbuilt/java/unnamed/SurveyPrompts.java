/*
 * Shows a survey prompt dialog fragment in an activity. showPrompt packs values from the survey
 * data, the payload, the answer and the entry's priority into an arguments Bundle through
 * createArguments, then adds the fragment under a fixed tag. FragmentActivity hosts take the
 * support fragment path, and other activities take the platform FragmentManager path, each with
 * its own fragment class. If a fragment with that tag is already present, the call only logs a
 * warning.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.surveys.internal.model.Answer;
import com.google.android.libraries.surveys.internal.model.SurveyDataImpl;

public abstract class SurveyPrompts {
    /**
     * num may be null, in which case no logo id is stored. The payload and session are stored as
     * serialized bytes.
     */
    public static Bundle createArguments(String str, ProtoMessage24 payload, SessionProto session, Answer answer, Integer num) {
        Bundle bundle = new Bundle();
        bundle.putString("TriggerId", str);
        // A null payload or session throws NullPointerException on toByteArray.
        bundle.putByteArray("SurveyPayload", payload.toByteArray());
        bundle.putByteArray("SurveySession", session.toByteArray());
        bundle.putParcelable("Answer", answer);
        // The request code, completion and prompt styles, activity class name and boolean flags
        // are the same on every call; only the passed values and the optional logo id vary.
        bundle.putInt("RequestCode", 777);
        if (num != null) {
            bundle.putInt("LogoResId", num.intValue());
        }
        bundle.putSerializable("SurveyCompletionCode", CompletionStyle.CARD);
        bundle.putSerializable("SurveyPromptCode", FirstCardVariant.FIRST_CARD_MODAL);
        bundle.putString("SurveyActivityClassName", "com.google.android.libraries.surveys.internal.view.SurveyActivity");
        bundle.putBoolean("keepNextButtonForLastQuestion", false);
        bundle.putBoolean("isCarDisplayFullyReachable", true);
        bundle.putBoolean("isCarDisplayRightOfUser", true);
        return bundle;
    }

    public static void showPrompt(Activity activity, SurveyEntry surveyEntry, SurveyDataImpl surveyDataImpl, Answer answer, ProtoMessage24 payload) {
        // The entry's priority is what createArguments stores under LogoResId whenever it is
        // non-null.
        Integer num = surveyEntry.priority;
        SessionProto session = surveyDataImpl.X;
        String str = surveyDataImpl.U;
        if (activity instanceof FragmentActivity) {
            BooleanTarget supportManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // The lookup uses the same tag that the transaction adds under, so a second call while
            // the prompt is shown does nothing but log.
            if (supportManager.findByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment") == null) {
                ComponentFragmentBase dialogFragment = ComponentFragmentBase.instantiate(activity, "com.google.android.libraries.surveys.internal.view.PromptDialogFragment", createArguments(str, payload, session, answer, num));
                FragmentTransaction2 fragmentTransaction2 = new FragmentTransaction2(supportManager);
                // Replaces any fragment in the container with this id by the new prompt fragment.
                fragmentTransaction2.replace(2130775464, dialogFragment, "com.google.android.libraries.surveys.internal.PromptDialogFragment");
                fragmentTransaction2.commit(true, true);
                return;
            }
            Log.w("SurveyNavigator", "PromptDialog was already open, bailing out.");
            return;
        }
        // Activities that are not a FragmentActivity fall back to the platform FragmentManager and
        // the platform prompt fragment class.
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment") == null) {
            Fragment instantiate = Fragment.instantiate(activity, "com.google.android.libraries.surveys.internal.view.PlatformPromptDialogFragment", createArguments(str, payload, session, answer, num));
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
            // been saved, at the cost that the change can be lost on restore.
            beginTransaction.replace(2130775464, instantiate, "com.google.android.libraries.surveys.internal.PromptDialogFragment").commitAllowingStateLoss();
            return;
        }
        Log.w("SurveyNavigator", "PromptDialog was already open, bailing out.");
    }
}
