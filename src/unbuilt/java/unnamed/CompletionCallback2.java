/*
 * Completion handler invoked with a throwable. Unless the job has already completed, it reports
 * false to the callback and then disposes the handle. It always returns the unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompletionCallback2 implements Function1 {
    public Easing job;

    public Function1 callback;

    public Supplier2 handle;

    @Override
    public final Object invoke(Object obj) {
        Easing easing = this.job;
        Function1 function1 = this.callback;
        Supplier2 supplier2 = this.handle;
        Throwable th = (Throwable) obj;
        if (!easing.isCompleted()) {
            function1.invoke(Boolean.FALSE);
            supplier2.dispose();
        }
        return UnitValue.INSTANCE;
    }
}
