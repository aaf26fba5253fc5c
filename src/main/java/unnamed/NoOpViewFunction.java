/*
 * One-argument function that casts its argument to a View, ignores it and returns the unit value.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NoOpViewFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-View argument fails here with ClassCastException.
        View view = (View) obj;
        return UnitValue.INSTANCE;
    }
}
