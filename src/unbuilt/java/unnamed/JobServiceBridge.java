/*
 * Turns notification-sink calls into tasks posted with PostTask.f, each carrying this bridge for
 * the posted code to use. Visibility changes always post a StopRequestTask. Notifications are
 * posted only on Android 14 and above.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.os.Build;

import org.chromium.base.task.PostTask;
import org.chromium.components.background_task_scheduler.internal.BackgroundTaskJobService;

public final class JobServiceBridge implements NotificationSink {
    public BackgroundTaskJobService service;
    public JobParameters params;
    public long startTime;
    public JobTaskHolder task;

    @Override
    public final void setVisible(boolean visible) {
        StopRequestTask task = new StopRequestTask();
        task.visible = visible;
        task.bridge = this;
        PostTask.f(task);
    }

    @Override
    public final void notify(int id, Notification notification) {
        // Below UPSIDE_DOWN_CAKE the notification is silently dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NotificationTask task = new NotificationTask();
            task.bridge = this;
            task.id = id;
            task.notification = notification;
            PostTask.f(task);
        }
    }
}
