/*
 * Gives each thread one executor, created on first use and cached in a thread-local. The first
 * call on a thread creates a message pipe and starts a native watcher on one end, with the
 * executor as its callback. It also stores both pipe ends on the executor, along with an empty
 * task list and a lock object. Later calls on the same thread return the cached executor.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.mojo.system.impl.CoreImpl;
import org.chromium.mojo.system.impl.WatcherImpl;

public abstract class MojoExecutorProvider {
    public static final ThreadLocal EXECUTOR_HOLDER = new ThreadLocal();

    public static Executor getExecutor(CoreImpl coreImpl) {
        ThreadLocal threadLocal = EXECUTOR_HOLDER;
        Executor executor = (Executor) threadLocal.get();
        if (executor == null) {
            WatcherExecutor watcherExecutor = new WatcherExecutor();
            // getClass here only forces a null check on coreImpl before any native state is
            // created.
            coreImpl.getClass();
            WatcherImpl watcherImpl = new WatcherImpl();
            watcherImpl.nativeWatcherPtr = N.J(32);
            watcherExecutor.watcher = watcherImpl;
            watcherExecutor.lock = new Object();
            MessagePipeOptions options = new MessagePipeOptions();
            options.flags = PipeFlags.DEFAULT;
            HandlePair pair = coreImpl.createMessagePipe(options);
            watcherExecutor.closeHandle = (PipeHandle) pair.first;
            watcherExecutor.handle = (PipeHandle) pair.second;
            watcherExecutor.tasks = new ArrayList();
            watcherImpl.start((PipeHandle) pair.first, OneValueSingleton.INSTANCE, watcherExecutor);
            // The executor is cached only after the watcher starts, so if an earlier step throws,
            // the thread has no cached executor and the next call tries again.
            threadLocal.set(watcherExecutor);
            return watcherExecutor;
        }
        return executor;
    }
}
