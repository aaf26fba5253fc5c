/*
 * Clears channels under a lock: it queues an update task, has the updater process its queue and
 * commit, and then calls preferences with the channels version key.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class ChannelsVersionManager
{
    /**
     * Static, so clearChannels is serialised across every instance rather than per object.
     */
    public static final Object LOCK;
    public ChannelUpdater updater;
    public SharedPreferencesManager preferences;
    
    static {
        LOCK = new Object();
    }
    
    public final void clearChannels() {
        synchronized (ChannelsVersionManager.LOCK) {
            final ChannelUpdater updater = this.updater;
            final ArrayDeque pendingTasks = updater.pendingTasks;
            final ChannelUpdateTask task = new ChannelUpdateTask((byte)0);
            task.updater = updater;
            pendingTasks.add(task);
            updater.processPendingTasks();
            this.updater.commit();
            this.preferences.l(9, "channels_version_key");
        }
    }
}
