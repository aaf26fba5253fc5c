/*
 * Collects task settings in fields and copies them into a new TaskInfo each time build() is
 * called.
 */
package unnamed;

import android.os.PersistableBundle;

import org.chromium.components.background_task_scheduler.TaskInfo;

/** Helper class for building {@link TaskInfo}s. */
public final class TaskInfoBuilder {
    public int taskId;
    public PersistableBundle extras;
    public byte networkType;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean persisted;
    public TaskTiming schedulerTask;

    /**
     * @return An instance of {@link TaskInfo}.
     */
    public final TaskInfo build() {
        TaskInfo task = new TaskInfo();
        task.a = taskId;
        // A null extras becomes an empty bundle, so every built TaskInfo carries a non-null
        // bundle.
        task.b = extras == null ? new PersistableBundle() : extras;
        task.c = networkType;
        task.d = requiresCharging;
        // e is always set to false; no builder field feeds it.
        task.e = false;
        task.f = requiresDeviceIdle;
        task.g = persisted;
        task.h = schedulerTask;
        return task;
    }
}
