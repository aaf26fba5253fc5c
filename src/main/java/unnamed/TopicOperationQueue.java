/*
 * Builds a queue of topic operation strings by reading one comma-joined preference value; create
 * sets every field and fills the deque before returning it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Manages the topic operations queue. */
public final class TopicOperationQueue {
    public SharedPreferences preferences;
    public String queueKey;
    public String separator;
    public ArrayDeque queue;
    public ScheduledThreadPoolExecutor executor;

    public static TopicOperationQueue create(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        TopicOperationQueue taskQueue = new TopicOperationQueue();
        taskQueue.queue = new ArrayDeque();
        taskQueue.preferences = prefs;
        taskQueue.queueKey = "topic_operation_queue";
        taskQueue.separator = ",";
        taskQueue.executor = executor;
        // Locks on the deque itself while it is cleared and refilled.
        synchronized (taskQueue.queue) {
            taskQueue.queue.clear();
            String stored = prefs.getString("topic_operation_queue", "");
            // A stored value with no comma is skipped entirely, so a lone item saved without a
            // separator is not loaded.
            if (!TextUtils.isEmpty(stored) && stored.contains(",")) {
                // Limit -1 keeps trailing empty strings; e.g. "a,,b," gives ["a", "", "b", ""],
                // and the empty ones are skipped below, leaving a and b.
                String[] items = stored.split(",", -1);
                if (items.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : items) {
                    if (!TextUtils.isEmpty(item)) {
                        taskQueue.queue.add(item);
                    }
                }
            }
        }
        return taskQueue;
    }
}
