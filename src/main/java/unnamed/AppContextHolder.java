package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** The app's context and the receivers registered on it. */
public abstract class AppContextHolder {
    /** The app's context, set when the app starts. */
    public static Context context;

    /** Registers a receiver of system broadcasts, which other apps cannot send. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }
}
