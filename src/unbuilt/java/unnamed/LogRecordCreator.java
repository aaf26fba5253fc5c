/*
 * Creates a LogRecord for a component event at a given level, or returns PendingTaskQueue.DEFAULT
 * when that level is not recorded. Level 6 also settles the context's shared tracing flag. It does
 * so from a registered component registry or from the flag's current value. The first time the
 * static firstLoad flag is seen true, a ScheduledTask is handed to the connection's executor. Each
 * record takes its clock, executor, sink and session id from the shared SessionIdManager.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class LogRecordCreator implements LogInterceptor {
    public SessionIdManager sharedState;

    @Override // unnamed.LogInterceptor
    public final boolean isEnabled() {
        return true;
    }

    @Override // unnamed.LogInterceptor
    public final PendingTaskQueue createRecord(ComponentContext2 componentContext2, int i) {
        boolean z;
        int traced;
        SessionIdManager sessionIdManager = this.sharedState;
        Logger osRequirements = sessionIdManager.store;
        PendingShareState pendingShareState = (PendingShareState) componentContext2.getService(PendingShareState.class);
        AtomicReference atomicReference = componentContext2.tracingState;
        boolean onMainThread = true;
        // compareAndSet both reads and clears the pending-share flag, so of several concurrent
        // calls only one sees pending true.
        if (pendingShareState == null || !pendingShareState.pending.compareAndSet(true, false)) {
            z = false;
        } else {
            z = true;
        }
        // Only level 6 decides and records tracing; every other level starts untraced.
        if (i == 6) {
            ComponentRegistry componentRegistry = (ComponentRegistry) LogRecord.registries.get(i);
            TriState triState = TriState.TRUE;
            // A registry for level 6 forces tracing on; otherwise tracing follows whether the
            // shared state is already TRUE. For example, no registry and state UNSET give traced
            // 0, and FALSE is stored.
            if (componentRegistry != null) {
                osRequirements.getClass();
                traced = 1;
            } else if (atomicReference.get() != triState) {
                traced = 0;
            } else {
                traced = 1;
            }
            TriState triState2 = traced == 0 ? TriState.FALSE : triState;
            // Store the decision only if no other value has been set yet.
            while (!atomicReference.compareAndSet(TriState.UNSET, triState2)) {
                if (atomicReference.get() != TriState.UNSET) {
                    break;
                }
            }
        } else {
            traced = 0;
        }
        // A registry for the level always yields a record; without one, an untraced level gets the
        // shared default instead.
        ComponentRegistry componentRegistry2 = (ComponentRegistry) LogRecord.registries.get(i);
        if (componentRegistry2 != null) {
            osRequirements.getClass();
        } else if (traced == 0) {
            return PendingTaskQueue.DEFAULT;
        }
        // The swap to false lets only one caller schedule the connection's task.
        if (SessionIdManager.firstLoad.compareAndSet(true, false)) {
            NativeLibEventBuilder libProcessor = sessionIdManager.connection;
            Executor executor = libProcessor.executor;
            ScheduledTask lifetimeState = new ScheduledTask();
            lifetimeState.target = libProcessor;
            executor.execute(lifetimeState);
        }
        String sessionId = sessionIdManager.sessionId;
        Clock clock = sessionIdManager.clock;
        TraceSink idProvider = sessionIdManager.idProvider;
        Executor executor2 = sessionIdManager.executor;
        LogRecord logRecord = new LogRecord();
        logRecord.pending = false;
        logRecord.sequence = -1;
        logRecord.finished = false;
        logRecord.payload = null;
        logRecord.depth = -1;
        // The level is kept as a byte, so a level of 200 would be stored as -56.
        logRecord.level = (byte) i;
        logRecord.clock = clock;
        logRecord.executor = executor2;
        logRecord.sink = idProvider;
        // The start time comes from the shared clock when the record is built.
        logRecord.startTime = clock.now();
        // Comparing with the main looper's thread tags the record with its thread kind and thread
        // id.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            onMainThread = false;
        }
        logRecord.threadInfo = new ThreadInfo(onMainThread, Thread.currentThread().getId());
        logRecord.sessionId = sessionId;
        Object obj = ComponentNameTracker.attributesOf(componentContext2).get("Component name");
        // A missing component-name attribute becomes an empty string, so componentName is never
        // null.
        if (obj == null) {
            obj = "";
        }
        logRecord.componentName = (String) obj;
        logRecord.depth = -1;
        // Carries the share flag consumed at the start.
        logRecord.pending = z;
        return logRecord;
    }
}
