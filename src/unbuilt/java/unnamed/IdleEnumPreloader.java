/*
 * On an idle pass of the message queue, trims every value in BitmapCache2's weak cache once. It
 * then returns false to unregister itself.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleEnumPreloader implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        CacheTrimmer.trimAll(BitmapCache2.weakCache.values());
        return false;
    }
}
