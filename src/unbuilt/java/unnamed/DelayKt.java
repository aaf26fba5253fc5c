/*
 * Implements coroutine delays. A time is first converted, then a cancellable continuation is
 * scheduled on the context's interceptor when that can schedule delayed work, otherwise on the
 * main dispatcher. Callers get the suspended marker while waiting and the unit value when no
 * suspension happened.
 */
package unnamed;

public abstract class DelayKt {
    /**
     * Zero or negative input yields 0; positive input has a 999999-nanosecond duration added
     * before it is converted to whole units.
     */
    public static final long toDelayNanos(long time) {
        TimeSourceCompanion unit = TimeSource.COMPANION;
        boolean isPositive = time > 0;
        long value = 0;
        if (isPositive) {
            value = TimeSource.inWholeUnits(TimeSource.plus(time, DurationFactory.of(999999L, TimeUnit.NANOSECONDS)));
        } else if (isPositive) {
            Assertions.unreachable();
        }

        return value;
    }

    public static final Object awaitDelay(long time, ContinuationFrame continuation) {
        Object result = delay(toDelayNanos(time), continuation);
        // Any non-suspended result is replaced by the unit value, so callers see only the unit
        // value or the suspended marker.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }

    /**
     * When the context's interceptor is not a DelayedTaskScheduler, or is absent, the shared main
     * dispatcher is used.
     */
    public static final DelayedTaskScheduler getDelayExecutor(CoroutineScope2 context) {
        Listener element = context.get(ContinuationInterceptorKey.KEY);
        DelayedTaskScheduler dispatcher = element instanceof DelayedTaskScheduler ? (DelayedTaskScheduler) element : null;

        return dispatcher == null ? MainDispatcherHolder.mainDispatcher : dispatcher;
    }

    public static final Object delay(long time, Continuation continuation) {
        Object result = UnitValue.INSTANCE;
        // A time of zero or less returns the unit value at once without suspending.
        if (time > 0) {
            ActionDispatcher3 coroutine = new ActionDispatcher3(1, CoroutineUtilsKt.intercepted(continuation));
            coroutine.initCancellability();
            // Long.MAX_VALUE is never scheduled, so the coroutine stays suspended until it is
            // resumed or cancelled some other way.
            if (time < Long.MAX_VALUE) {
                getDelayExecutor(coroutine.context).scheduleAt(time, coroutine);
            }
            Object obj = coroutine.getResult();
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = obj;
            }
        }
        return result;
    }
}
