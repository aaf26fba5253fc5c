/*
 * Completion callback that clears the owner's activeJob, ignores the Throwable it is passed, and
 * returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClearDataCallback implements Function1 {
    public CoroutineFunction owner;

    @Override
    public final Object invoke(Object obj) {
        Throwable thr = (Throwable) obj;
        this.owner.activeJob = null;
        return UnitValue.INSTANCE;
    }
}
