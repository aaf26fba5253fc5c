/*
 * Handles three kinds of tracing results for a TracingController, chosen by a step byte. Step 0
 * takes an array of category names, stores them as a set and moves the controller to state 1. Step
 * 1 moves to state 5 and shows a completion notification. That notification has an action that
 * opens tracing settings and a delete intent that sends a discard action to
 * TracingNotificationService. Any other step takes a buffer-usage Pair; in state 3 it updates the
 * progress notification and hands a mode-1 TracingUpdateRunnable to PostTask with 1000L.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashSet;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.settings.SettingsHostFragment;
import org.chromium.chrome.browser.tracing.TracingNotificationService;
import org.chromium.chrome.browser.tracing.settings.TracingSettings;
import org.chromium.ui.accessibility.AccessibilityState;

public final class TracingResultCallback implements Callback {
    /**
     * Must be set before onResult runs, because every branch dereferences it.
     */
    public TracingController controller;
    public final byte step;

    public TracingResultCallback(byte step) {
        this.step = step;
    }

    @Override
    public final void onResult(Object paramObject) {
        boolean bool = true;
        byte localStep = this.step;
        TracingController localController = this.controller;
        if (localStep != 0) {
            if (localStep != 1) {
                Pair localPair = (Pair)paramObject;
                // Outside state 3 the Pair is ignored and no follow-up runnable is created here.
                if (localController.state == 3) {
                    float f = ((Float)localPair.first).floatValue();
                    if (!AccessibilityState.j()) {
                        // The fraction becomes a whole percent, so 0.347 rounds to 35. The
                        // notification is rebuilt only when that percent changes, so repeated
                        // equal readings post nothing new.
                        int i = Math.round(f * 100.0F);
                        if (TracingNotifications.lastBufferPercent != i) {
                            TracingNotifications.lastBufferPercent = i;
                            String s = "Trace buffer usage: " + i + "%";
                            TracingNotifications.progressBuilder.setContentText(s);
                            BuiltNotification localNotification = TracingNotifications.progressBuilder.build();
                            NotificationManager2.getInstance().show(localNotification);
                        }
                    }
                    // The follow-up runnable is created whether or not the notification changed.
                    TracingUpdateRunnable localUpdateRunnable = new TracingUpdateRunnable((byte) 1);
                    localUpdateRunnable.controller = localController;
                    PostTask.b(7, localUpdateRunnable, 1000L);
                    return;
                }
            } else {
                localController.setState(5);
                Context localContext = AppContextHolder.applicationContext;
                NotificationBuilder localBuilder = TracingNotifications.createBuilder();
                NotificationContent localContent = localBuilder.content;
                localContent.setTitle("Chrome trace is complete");
                localContent.setText("The trace is ready. Open tracing settings to share.");
                localBuilder.setOngoing(false);
                String settingsName = TracingSettings.class.getName();
                // Falls back to ApplicationStatus.d when the context does not resolve to an
                // activity.
                Activity localActivity = AppContextHolder.activityFromContext(localContext);
                if (localActivity == null) {
                    localActivity = ApplicationStatus.d;
                }
                // bool starts true. It is replaced by the BooleanProvider's isActive result, or by
                // the large-screen check when b2 returns null; otherwise it stays true. It then
                // goes into the settings intent.
                if ((localActivity instanceof BooleanProvider)) {
                    bool = ((BooleanProvider)localActivity).isActive();
                } else if (SettingsHostFragment.b2(localActivity) == null) {
                    bool = DeviceLayoutUtils.isLargeScreen();
                }
                // An activity intent and a service intent can both use request code 0 without
                // clashing.
                localBuilder.addAction(0, PendingIntent.getActivity(localContext, 0, IntentFactory.createSettingsIntent(localContext, settingsName, null, false, bool), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT),
                        "Open tracing settings");
                // This intent becomes the notification's deleteIntent, so dismissing the
                // notification sends DISCARD_TRACE to the service.
                Intent discardIntent = new Intent(localContext, TracingNotificationService.class);
                discardIntent.setAction("org.chromium.chrome.browser.tracing.DISCARD_TRACE");
                PendingIntent discardPendingIntent = PendingIntent.getService(localContext, 0, discardIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                localContent.notification.deleteIntent = discardPendingIntent;
                BuiltNotification localNotification = localBuilder.build();
                NotificationManager2.getInstance().show(localNotification);
            }
        } else {
            // Step 0 expects a String array, and duplicate names collapse in the HashSet.
            String[] localObject = (String[])paramObject;
            localController.categories = new HashSet<>(Arrays.asList(localObject));
            // The categories are stored first, so the set is already in place when the state
            // becomes 1.
            localController.setState(1);
        }

    }
}
