/*
 * Function that ignores its argument and returns a transition built from createSpec(700, 0, null,
 * 6), the reverse variant when the dark byte is nonzero and the forward one otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorFunction implements Function1{
    public final byte dark;

    public ColorFunction(byte dark) {
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object object) {
        return dark != 0 ? AnimationSpecFactory2.createReverseTransition(AnimationSpecs2.createSpec(700, 0, null, 6), 0f, 2) : AnimationSpecFactory2.createTransition(AnimationSpecs2.createSpec(700, 0, null, 6), 0f, 2);
    }
}
