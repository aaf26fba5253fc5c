/*
 * Function that ignores its argument, calls dispose on each of the first size entries of the
 * stored ResultVector after casting each to DisposableResult, and returns the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposeAllFunction implements Function1 {
    public ResultVector disposables;

    @Override
    public final Object invoke(Object obj) {
        ResultVector vector = this.disposables;
        Object[] objArr = vector.content;
        int count = vector.size;
        for (int i = 0; i < count; i++) {
            ((DisposableResult) objArr[i]).dispose();
        }
        return UnitValue.INSTANCE;
    }
}
