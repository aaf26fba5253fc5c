/*
 * Starts a trace span on the current thread's trace state and returns a TraceScope describing it.
 * A sentinel current trace is cleared first, and the scope reports that. With no current trace a
 * new root trace is built with a random UUID; otherwise the new trace is a child of the current
 * one. The new trace then becomes current in the state.
 */
package unnamed;

import android.os.Looper;

import com.google.apps.tiktok.tracing.ErrorTrace$TraceCauseCheckingDisabled;

import java.util.UUID;

public abstract class TraceFactory {
    public static TraceScope createTraceWithContext(String name, SpanExtras spanExtras, boolean recordTrace) {
        Subscription2 state = FutureSupport.currentState();
        ExtendedSession currentTrace = state.currentTrace;
        SentinelSession sentinel = SentinelSession.INSTANCE;
        boolean onMainThread = true;
        boolean clearedSentinel;
        // The sentinel counts as no trace: it is removed from the state, and clearedSentinel
        // carries that fact into the scope.
        if (currentTrace == sentinel) {
            currentTrace = null;
            FutureSupport.setCurrentTrace(state, null);
            clearedSentinel = true;
        } else {
            clearedSentinel = false;
        }
        ExtendedSession trace;
        if (currentTrace == null) {
            UUID uuid = UuidGenerator.INSTANCE.nextUuid();
            String uuidString = UuidFormatter.format(uuid);
            ErrorTrace$TraceCauseCheckingDisabled causeChecking = TraceCauseChecks.DISABLED;
            ImmutableHashSet callbacks = (ImmutableHashSet) FutureSupport.callbacks.get();
            // Each registered callback is handed to a new CallbackRunner before a root trace is
            // built; an empty set skips this.
            if (!callbacks.isEmpty()) {
                callbacks.forEach(new CallbackRunner());
            }
            // Root names get a fixed "<missing root>:" prefix, and the extras are merged with the
            // root defaults.
            RootTrace rootTrace = new RootTrace("<missing root>:".concat(name), uuid, uuidString,
                    SpanExtras.withDefaults(spanExtras, DefaultConfig2.ROOT_CONFIG), state);
            trace = rootTrace;
            rootTrace.finished = false;
            rootTrace.causeChecking = causeChecking;
            rootTrace.recordTrace = recordTrace;
        } else if (currentTrace instanceof FlaggedSession) {
            trace = ((FlaggedSession) currentTrace).startChildTrace(name, spanExtras, recordTrace, state);
        } else {
            trace = currentTrace.startChild(name, spanExtras, state);
        }
        FutureSupport.setCurrentTrace(state, trace);
        TraceScope scope = new TraceScope();
        scope.clearedSentinel = false;
        scope.trace = trace;
        scope.activeTrace = trace;
        Thread currentThread = Thread.currentThread();
        Thread mainThread = MainThreadUtil.mainThread;
        // The main thread is read once from the main Looper and cached in MainThreadUtil for later
        // calls.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
            MainThreadUtil.mainThread = mainThread;
        }
        // onMainThread ends up true exactly when the caller runs on the main thread.
        scope.onMainThread = currentThread != mainThread ? false : onMainThread;
        scope.clearedSentinel = clearedSentinel;
        return scope;
    }

    /**
     * Uses empty extras and records the trace.
     */
    public static TraceScope createTrace(String name) {
        return createTraceWithContext(name, DefaultConfig2.EMPTY_CONFIG, true);
    }
}
