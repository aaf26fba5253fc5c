/*
 * Two-argument suspend block: invoke builds a continuation from the second argument and resumes it
 * with unit, and resuming only rethrows a failure result before returning unit.
 */
package unnamed;

public final class SuspendCoroutineAction extends SuspendBlock implements BiCallback {

    public final Object invoke(Object ix, Object repeatStatus) {
        TaskScope params = (TaskScope) ix;
        // createContinuation ignores params and creates a new action of arity 2 around the given
        // handle on every call.
        SuspendCoroutineAction action = (SuspendCoroutineAction) createContinuation((ResumeHandle) repeatStatus, params);
        UnitValue unit = UnitValue.INSTANCE;
        action.resumeWithResult(unit);
        return unit;
    }

    public final ResumeHandle createContinuation(ResumeHandle continuation, Object obj) {
        return new SuspendCoroutineAction(2, continuation);
    }

    public final Object resumeWithResult(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    public SuspendCoroutineAction(int arity, ResumeHandle continuation) {
        super(arity, continuation);
    }
}
