/*
 * Relays survey UI callbacks to a SurveyController. showSystemInfoDialog builds a dialog fragment
 * with the account name and the psdData bundle, then records timing. onSurveyResponseCode logs an
 * event and stores a ProtoRequest, which carries the response code only when the feature flag is
 * on. It then restores state, settles the question index and calls update(). accept stores the
 * chosen text, logs a result, and then either finishes or advances.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.surveys.internal.view.PlatformSystemInfoDialogFragment;
import com.google.android.libraries.surveys.internal.view.SystemInfoDialogFragment;

import java.util.Objects;

/**
 * Shows the system info dialog and handles survey responses for a survey controller.
 */
public final class SurveyDialogPresenter implements Listener4, SystemInfoListener,
    ResponseListener {
    public SurveyController surveyController;
    /**
     * Holds two kinds of value: showSystemInfoDialog casts it to String, while the other two
     * methods cast it to FragmentManagerState. A value of the wrong kind makes that method throw
     * ClassCastException.
     */
    public Object accountName;

    @Override
    public final void showSystemInfoDialog() {
        SurveyController controller = surveyController;
        String str = (String) accountName;
        // Throws NullPointerException before any work if no controller is set.
        controller.getClass();
        // The elapsed time passed to recordEvent5 at the end is measured from here.
        ElapsedClock startNow = ElapsedClock.startNow();
        Activity activity = controller.activity;
        // A FragmentActivity gets the support SystemInfoDialogFragment; any other activity gets
        // the platform fragment through its own FragmentManager.
        if (activity instanceof FragmentActivity) {
            BooleanTarget fragmentManager = ((FragmentActivity) activity).k0();
            SystemInfoDialogFragment fragment = new SystemInfoDialogFragment();
            Bundle bundle = new Bundle(2);
            bundle.putString("EXTRA_ACCOUNT_NAME", str);
            bundle.putBundle("EXTRA_PSD_BUNDLE", ProtoParser.toBundle(controller.state.psdData));
            fragment.S1(bundle);
            fragment.b2(fragmentManager, "com.google.android.libraries.surveys.internal.view.SystemInfoDialogFragment");
            fragmentManager.executePending();
        } else {
            FragmentTransaction beginTransaction = activity.getFragmentManager().beginTransaction();
            Fragment fragment2 = new PlatformSystemInfoDialogFragment();
            Bundle bundle2 = new Bundle(2);
            bundle2.putString("EXTRA_ACCOUNT_NAME", str);
            bundle2.putBundle("EXTRA_PSD_BUNDLE", ProtoParser.toBundle(controller.state.psdData));
            fragment2.setArguments(bundle2);
            beginTransaction.add(fragment2, "com.google.android.libraries.surveys.internal.view.PlatformSystemInfoDialogFragment");
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state.
            beginTransaction.commitAllowingStateLoss();
        }
        MetricsUtil.recordEvent5(startNow, controller.context, str);
    }

    @Override
    public final void onSurveyResponseCode(int i) {
        SurveyController controller = surveyController;
        FragmentManagerState fragmentManagerState = (FragmentManagerState) accountName;
        // Without an activity the response is dropped entirely: nothing is logged and the question
        // index is left unchanged.
        if (controller.host.getActivity() != null) {
            SurveyInternalEvent buildEvent = controller.buildEvent();
            if (buildEvent != null) {
                SurveyEventLogger.logger.logEvent(buildEvent);
            }
            // With the flag off, the stored request is the default message, built without an id or
            // payload.
            ProtoRequest protoRequest = ProtoRequest.DEFAULT_INSTANCE;
            DefaultDelegateView defaultDelegateView = new DefaultDelegateView(protoRequest);
            String num = Integer.toString(i);
            FeatureFlagsImpl featureFlagsImpl = controller.featureFlags;
            // For example, code 3 gives responseCode_ 3, responseText_ "3" and kind
            // ChoiceValues.of(2). That entry is wrapped as settings, with bit 1 of bitField0_ set.
            // The request then gets id_ from the state's count and payloadCase_ 4.
            if (featureFlagsImpl.isEnabled()) {
                EntryMessage entryMessage = EntryMessage.DEFAULT_INSTANCE;
                EntryListCollector entryListCollector = new EntryListCollector(entryMessage);
                entryListCollector.ensureMutable();
                EntryMessage entryMessage2 = (EntryMessage) entryListCollector.instance;
                entryMessage2.responseCode_ = i;
                entryListCollector.ensureMutable();
                EntryMessage entryMessage3 = (EntryMessage) entryListCollector.instance;
                entryMessage3.getClass();
                Objects.requireNonNull(num);
                entryMessage3.responseText_ = num;
                entryListCollector.ensureMutable();
                EntryMessage entryMessage4 = (EntryMessage) entryListCollector.instance;
                entryMessage4.getClass();
                entryMessage4.kind_ = ChoiceValues.of(2);
                EntryMessage entryMessage5 = (EntryMessage) entryListCollector.build();
                SettingsMessage4 settingsMessage4 = SettingsMessage4.DEFAULT_INSTANCE;
                EntryListCollector entryListCollector2 = new EntryListCollector(settingsMessage4);
                entryListCollector2.ensureMutable();
                SettingsMessage4 settingsMessage42 = (SettingsMessage4) entryListCollector2.instance;
                settingsMessage42.getClass();
                settingsMessage42.settings_ = entryMessage5;
                settingsMessage42.bitField0_ |= 1;
                SettingsMessage4 settingsMessage43 = (SettingsMessage4) entryListCollector2.build();
                int count = fragmentManagerState.count;
                defaultDelegateView.ensureMutable();
                ((ProtoRequest) defaultDelegateView.instance).id_ = count;
                defaultDelegateView.ensureMutable();
                ProtoRequest protoRequest2 = (ProtoRequest) defaultDelegateView.instance;
                protoRequest2.getClass();
                protoRequest2.payload_ = settingsMessage43;
                protoRequest2.payloadCase_ = 4;
            }
            ProtoRequest protoRequest3 = (ProtoRequest) defaultDelegateView.build();
            controller.state.request = protoRequest3;
            controller.restore(fragmentManagerState);
            // A failed policy check forces the question index to 1 whatever the response code was.
            if (!PolicyConfig.isEligible(PolicyClient.fromContext(PolicyConfig.context))) {
                controller.questionIndex = 1;
            } else {
                int questionIndex = controller.questionIndex;
                // Only an index of 1 or less is recomputed from the selector; any later index is
                // kept.
                if (questionIndex <= 1) {
                    // -1 maps to 1. With 5 questions, select 6 gives zeroBased 5, which equals
                    // size, so the index becomes 5. Any other select is kept.
                    int select = new ChoiceSelector().select(SurveyController.SELECTOR_TYPE, controller.survey.questions.size(), i, fragmentManagerState);
                    if (select == -1) {
                        controller.questionIndex = 1;
                    } else {
                        int zeroBased = select - 1;
                        controller.questionIndex = zeroBased == controller.survey.questions.size() ? zeroBased : select;
                    }
                }
            }
            // update runs after either branch, once the index is settled.
            controller.update();
        }
    }

    @Override
    public final void accept(IndexedText selectedText) {
        SurveyController controller = surveyController;
        FragmentManagerState fragmentManagerState = (FragmentManagerState) accountName;
        controller.selectedText = selectedText;
        SurveyInternalEvent buildEvent = controller.buildEvent();
        // A null event skips logging, but the finish or advance below still happens.
        if (buildEvent != null) {
            SurveyEventLogger.logger.logResult(buildEvent);
        }
        // A start value of 3 finishes the survey with true; any other value advances using the
        // state held in accountName.
        if (selectedText.start == 3) {
            controller.finish(true);
        } else {
            controller.advance(fragmentManagerState);
        }
    }

}
