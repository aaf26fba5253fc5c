/*
 * Plain holder for a broadcast receiver, its IntentFilter, callbacks, listener and a registered
 * flag, plus one static task runner shared by all instances.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.chromium.base.task.PostTask;

public final class ReceiverRegistration {
    public static final AccessibilityFlag taskRunner = PostTask.a(1);
    public boolean registered;
    public ReceiverCallback callbacks;
    public IntentFilter intentFilter;
    public BroadcastReceiver receiver;
    public PendingTaskDispatcher listener;
}
