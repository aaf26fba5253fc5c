/*
 * Runnable that saves a TopicOperationQueue's items to SharedPreferences as one string under the
 * queue's key, joined with the queue's separator.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class StringSetPersister implements Runnable {
    public TopicOperationQueue store;

    @Override
    public final void run() {
        TopicOperationQueue queue = this.store;
        // Holding the deque's lock stops other code that locks it from changing it while it is
        // iterated.
        synchronized (queue.queue) {
            SharedPreferences preferences = queue.preferences;
            SharedPreferences.Editor edit = preferences.edit();
            String key = queue.queueKey;
            StringBuilder sb = new StringBuilder();
            // Every item, the last included, is followed by the separator; an empty queue stores
            // an empty string.
            for (String item : (ArrayDeque<String>) queue.queue) {
                sb.append(item).append(queue.separator);
            }
            String fmt = sb.toString();
            edit.putString(key, fmt).apply();
        }
    }
}
