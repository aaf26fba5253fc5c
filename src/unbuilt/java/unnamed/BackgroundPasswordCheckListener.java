/*
 * Reacts to the end of a background password check. Every safety hub observer is told it was
 * dismissed, and then the check callback gets the flag. When the flag is false, task 112 is
 * cancelled and a new check is scheduled after the configured interval in days.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class BackgroundPasswordCheckListener implements CompletionListener {
    public ProfileKeyedService safetyHub;
    public PasswordCheckCallback passwordCheckManager;

    @Override
    public final void onComplete(boolean z) {
        ProfileKeyedService safetyHub = this.safetyHub;
        PasswordCheckCallback passwordCheckManager = this.passwordCheckManager;

        ObserverCollection observers = safetyHub.observers;
        // getClass() throws NullPointerException if the hub has no observer collection, before any
        // observer is called.
        observers.getClass();

        ObserverIterator iterator = new ObserverIterator(observers);
        while (iterator.hasNext()) {
            ((PanelCallbacks) iterator.next()).onDismissed();
        }

        passwordCheckManager.onCheckCompleted(z);

        if (!z) {
            FeatureMap featureMap = FeatureMapHolder.featureMap;
            int intervalDays = FeatureList.params.getIntParam(1, "SafetyHub", "background-password-check-interval-in-days");
            // The param is read in days and turned into milliseconds; for example, 7 days gives
            // 604,800,000 ms.
            long intervalMs = TimeUnit.DAYS.toMillis(intervalDays);

            TaskScheduler manager = TaskSchedulerFactory.get();
            Context context = AppContextHolder.applicationContext;
            manager.getClass();
            // Task 112 is cancelled before scheduleCheck queues the next check.
            TaskScheduler.cancelTask(context, 112);

            safetyHub.scheduleCheck(intervalMs);
        }
    }
}
