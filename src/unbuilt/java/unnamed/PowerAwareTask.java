/*
 * Decides whether a power-sensitive background task may run, runs it by handing the current power
 * state to a native call, and, when that call returns true, schedules a follow-up task with the
 * same constraints. getStartupState compares battery and charging state against the task's
 * BatteryPercentage extra. runWithoutStartup and isAvailableWithBrowser share the lazily created
 * ServiceHolder.instance.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.BaseBundle;
import android.os.PersistableBundle;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.SysUtils;
import org.chromium.components.background_task_scheduler.TaskInfo;

public final class PowerAwareTask extends BrowserStartupTask2 {
    @Override
    public final int getStartupState(Context context, TaskParams taskParams, TaskCallback callback) {
        // Returns 0 when the power test passes and the SysUtils.b() check does not block,
        // otherwise 1; with BatteryPercentage 30, an unplugged device at 45% passes, while the
        // default of 100 lets only charging or a full battery pass.
        BaseBundle extras = taskParams.extras;
        extras.getBoolean("PowerConnected", true);
        int batteryPercent = extras.getInt("BatteryPercentage", 100);
        extras.getBoolean("UnmeteredNetwork", true);
        PowerState state = PowerState.of(context);
        return (state.charging || state.batteryPercent >= batteryPercent)
                && (!SysUtils.b() || !ApplicationStatus.hasVisibleActivities()) ? 0 : 1;
    }

    @Override
    public final void runWithoutStartup(Context context, TaskParams taskParams, TaskCallback callback) {
        // Created on first use here or in isAvailableWithBrowser, whichever runs first.
        if (ServiceHolder.instance == null) {
            ServiceHolder.instance = new ServiceHolder();
        }
        // The forwarder carries the caller's callback into the native call.
        BoolResultForwarder forwarder = new BoolResultForwarder();
        forwarder.target = callback;
        PowerState state = PowerState.of(context);
        boolean charging = state.charging;
        // When the native call returns false, the task ends here without rescheduling.
        if (!N.ZIIOZ(state.batteryPercent, state.batteryThreshold, forwarder, charging)) {
            callback.taskFinished(false);
        } else {
            BaseBundle extras = taskParams.extras;
            // Missing extras default to true, 100 and true, as in getStartupState.
            boolean powerConnected = extras.getBoolean("PowerConnected", true);
            int batteryPercent = extras.getInt("BatteryPercentage", 100);
            // Becomes networkType 1 << 1 = 2 when unmetered, and 1 << 0 = 1 otherwise.
            int unmetered = extras.getBoolean("UnmeteredNetwork", true) ? 1 : 0;
            // The new task carries the same three extras plus ScheduleTime, so the next run
            // applies the same constraints.
            PersistableBundle bundle = new PersistableBundle();
            ((BaseBundle) bundle).putLong("ScheduleTime", System.currentTimeMillis());
            ((BaseBundle) bundle).putBoolean("PowerConnected", powerConnected);
            ((BaseBundle) bundle).putInt("BatteryPercentage", batteryPercent);
            ((BaseBundle) bundle).putBoolean("UnmeteredNetwork", unmetered != 0);
            TaskInfoBuilder builder = TaskInfo.a(77, 300000L, 604800000L);
            builder.networkType = (byte) (1 << unmetered);
            builder.persisted = false;
            builder.requiresDeviceIdle = true;
            builder.extras = bundle;
            // The charging requirement follows the original PowerConnected extra.
            builder.requiresCharging = powerConnected;
            TaskInfo info = builder.build();
            hg2.a().b(AppContextHolder.context, info);
        }
    }

    @Override
    public final boolean isAvailableWithoutBrowser() {
        return true;
    }

    @Override
    public final boolean isAvailableWithBrowser(TaskParams taskParams) {
        // Ensures ServiceHolder exists before the native call below.
        if (ServiceHolder.instance == null) {
            ServiceHolder.instance = new ServiceHolder();
        }
        N.V(29);
        // Always reports availability, whatever the native call does.
        return true;
    }
}
