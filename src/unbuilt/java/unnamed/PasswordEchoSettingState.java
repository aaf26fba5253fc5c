/*
 * Builds the single shared PasswordEchoState when the class first loads and records how long that
 * took. The handler depends on the platform level. SDK 37 or higher gets a ModernEchoHandler;
 * older levels get a LegacyEchoHandler seeded from the system show_password setting. A trace event
 * spans the work and is closed on both the success and the failure path.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import org.chromium.base.TraceEvent;

public abstract class PasswordEchoSettingState {
    public static final PasswordEchoState passwordEchoState;

    static {
        PasswordEchoState state = new PasswordEchoState();
        state.listeners = new ObserverList2();
        TraceEvent event = TraceEvent.k("PasswordEchoSettingState.constructor", null);
        try {
            long startNanos = SystemClock.elapsedRealtimeNanos();
            EchoHandler handler;
            if (Build.VERSION.SDK_INT >= 37) {
                handler = new ModernEchoHandler();
            }
            else {
                LegacyEchoHandler legacyHandler = new LegacyEchoHandler();
                handler = legacyHandler;
                // A missing setting reads as 1, so the legacy handler then starts enabled.
                legacyHandler.enabled = Settings.System.getInt(AppContextHolder.context.getContentResolver(), "show_password", 1) == 1;
            }

            state.handler = handler;
            EchoStateHolder holder = new EchoStateHolder();
            holder.state = state;
            // The handler is linked back to the state through the holder before init runs.
            handler.setHandler(holder);
            state.init();
            // Elapsed nanoseconds divided by 1000 are recorded as microseconds; for example,
            // 2,500,000 ns records 2500.
            HistogramRecorder.recordDuration((SystemClock.elapsedRealtimeNanos() - startNanos) / 1000L, "Android.PasswordEcho.SettingStateInitializationTime");
        }
        catch (Throwable e) {
            if (event != null) {
                try {
                    event.close();
                }
                catch (Throwable closeError) {
                    // The original failure is rethrown below.
                }
            }

            throw e;
        }

        if (event != null) {
            event.close();
        }

        passwordEchoState = state;
    }
}
