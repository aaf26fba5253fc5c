/*
 * Runs callback on the item first, then fades the item out if condition reports false. It always
 * returns the Unit instance to the Kotlin caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackWithCondition implements Function1 {
    public Function1 callback;
    public Supplier2 condition;

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        Supplier2 supplier2 = this.condition;
        AnimatedItem animatedItem = (AnimatedItem) obj;
        function1.invoke(animatedItem);
        if (!((Boolean) supplier2.get()).booleanValue()) {
            animatedItem.fadeOut();
        }
        return UnitValue.INSTANCE;
    }
}
