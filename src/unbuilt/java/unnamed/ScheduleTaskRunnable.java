package unnamed;

import org.chromium.components.background_task_scheduler.TaskInfo;

// Schedules background task 71300 unless it was already scheduled, remembering whether scheduling succeeded.
public final class ScheduleTaskRunnable implements Runnable {
    @Override
    public final void run() {
        if (!TaskScheduleState.scheduled) {
            TaskInfo info = TaskInfo.a(71300, 0L, 0L).a();
            TaskScheduleState.scheduled = TaskSchedulerHolder.get().schedule(AppContextHolder.applicationContext, info);
        }
    }
}
