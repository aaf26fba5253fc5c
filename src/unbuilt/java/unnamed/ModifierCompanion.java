/*
 * Empty element for chaining UiModifier values. fold returns its initial value untouched, all is
 * true for any predicate, and then returns the other modifier, so chaining with INSTANCE leaves a
 * modifier unchanged. One shared INSTANCE is created in the static initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierCompanion implements UiModifier {

    public static final ModifierCompanion INSTANCE;

    static {
        ModifierCompanion modifierCompanion = new ModifierCompanion();
        INSTANCE = modifierCompanion;
    }

    @Override
    public final Object fold(ElementFolder folder, Object object) {
        return object;
    }

    @Override
    public final boolean all(Function1 function1) {
        return true;
    }

    @Override
    public final UiModifier then(UiModifier modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
