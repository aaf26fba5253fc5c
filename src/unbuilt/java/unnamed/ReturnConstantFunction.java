package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Casts its argument to InputItem and always returns AnimationSpecs2.DEFAULT; an argument of
 * another type throws ClassCastException.
 */
public final class ReturnConstantFunction implements Function1 {

    @Override
    public final Object invoke(Object p1) {

        InputItem model = (InputItem) p1;

        return AnimationSpecs2.DEFAULT;
    }
}
