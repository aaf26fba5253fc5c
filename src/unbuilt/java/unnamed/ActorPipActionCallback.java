/*
 * Handles an actor broadcast once the Profile arrives as the callback result. It reads the task id
 * and pause/resume source extras and looks the task up through the profile's ActorKeyedService.
 * For the pause action it calls the task's h(); for the resume action it passes the task's native
 * handle to N.VJ. When the source is 0, it also records an Actor.Pip.UserInteractions sample: 0
 * for pause and 1 for resume, out of 3 buckets.
 */
package unnamed;

import J.N;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.actor.notifications.ActorBroadcastReceiver;
import org.chromium.chrome.browser.profiles.Profile;

public final class ActorPipActionCallback implements Callback {
    public BroadcastReceiver.PendingResult pendingResult;
    public Intent intent;
    public String action;

    @Override
    public final void onResult(Object result) {
        Intent intent = this.intent;
        String action = this.action;
        BroadcastReceiver.PendingResult result2 = this.pendingResult;
        Profile profile = (Profile) result;
        boolean assertionsOff = ActorBroadcastReceiver.$assertionsOff;
        try {
            // Missing extras default to -1, and only a source of exactly 0 records a histogram
            // sample.
            int intExtra = FlagUtil.getIntExtra(intent, "org.chromium.chrome.browser.actor.TASK_ID", -1);
            int intExtra2 = FlagUtil.getIntExtra(intent, "org.chromium.chrome.browser.actor.PAUSE_RESUME_SOURCE", -1);
            // A null profile, service or task falls straight through to the finally block without
            // acting.
            if (profile != null) {
                ActorKeyedService forProfile = ActorServiceFactory.forProfile(profile);
                if (forProfile != null) {
                    ActorTask taskById = forProfile.f(intExtra);
                    if (taskById != null) {
                        if ("org.chromium.chrome.browser.actor.ACTION_PAUSE".equals(action)) {
                            if (intExtra2 == 0) {
                                Set features = ActorFeatures.FEATURES;
                                HistogramRecorder.recordEnumerated(0, 3, "Actor.Pip.UserInteractions");
                            }
                            taskById.h();
                        } else if ("org.chromium.chrome.browser.actor.ACTION_RESUME".equals(action)) {
                            if (intExtra2 == 0) {
                                Set features2 = ActorFeatures.FEATURES;
                                HistogramRecorder.recordEnumerated(1, 3, "Actor.Pip.UserInteractions");
                            }
                            // A zero handle is skipped, so N.VJ only ever receives a non-zero
                            // value.
                            long nativeTask = taskById.a;
                            if (nativeTask != 0) {
                                N.VJ(6, nativeTask);
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs on every path, including exceptions, so the broadcast's pending result is
            // always finished.
            result2.finish();
        }
    }
}
