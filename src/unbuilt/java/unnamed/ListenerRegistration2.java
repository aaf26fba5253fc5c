/*
 * One-shot action that marks emoji initialization done, then removes itself from the loader's init
 * callbacks while holding the loader's state write lock.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public final class ListenerRegistration2 extends Action4 {

    public EmojiLoader registry;

    @Override
    public final void execute() {
        EmojiInitState.initialized = true;
        EmojiLoader installer = registry;
        Lock writeLock = installer.stateLock.writeLock();
        writeLock.lock();
        try {
            installer.initCallbacks.remove(this);
        } finally {
            writeLock.unlock();
        }
    }
}
