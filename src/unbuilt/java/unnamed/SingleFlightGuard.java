/*
 * Holds a mutex and an AtomicReference for the last exception, which starts empty. runSingleFlight
 * wraps the guard and the function in a SingleFlightBlock and runs it through ScopeRunner with the
 * given resume handle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class SingleFlightGuard
{
    public final AtomicReference lastException;
    public final SimpleMutex mutex;
    
    public SingleFlightGuard() {
        this.lastException = new AtomicReference(null);
        this.mutex = new SimpleMutex();
    }
    
    public static Object runSingleFlight(final SingleFlightGuard singleFlightGuard, final Function1 function1, final ResumeHandle resumeHandle) {
        return ScopeRunner.runInScope(new SingleFlightBlock(singleFlightGuard, function1, null), resumeHandle);
    }
}
