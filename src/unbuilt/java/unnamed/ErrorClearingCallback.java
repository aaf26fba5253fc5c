/*
 * Function1 callback that clears the current task of its PageData owner. It ignores the throwable
 * argument and returns the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorClearingCallback implements Function1 {

    public PageData owner;

    @Override
    public final Object invoke(Object throwable) {
        PageData owner = this.owner;
        Throwable error = (Throwable) throwable;
        owner.currentTask = null;
        return UnitValue.INSTANCE;
    }
}
