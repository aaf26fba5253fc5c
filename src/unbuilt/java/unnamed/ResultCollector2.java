package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback that pushes a ColorSource into vectorGroup, then passes the same source to the group's
 * invalidateListener if one is set, returning the unit value.
 */
public final class ResultCollector2 implements Function1 {
    public VectorGroup vectorGroup;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VectorGroup vectorGroup = this.vectorGroup;
        ColorSource colorSource = (ColorSource) obj;
        // The group is updated first, so the listener runs after updateColorFrom has returned.
        vectorGroup.updateColorFrom(colorSource);
        Function1 function1 = vectorGroup.invalidateListener;
        if (function1 != null) {
            function1.invoke(colorSource);
        }
        return UnitValue.INSTANCE;
    }
}
