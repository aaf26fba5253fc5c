/*
 * Callback that takes an AnimatedItem, reads its current size, transforms its easing through the
 * animation settings' converter, passes both to the stored holder function, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public ComposeFunction2 stateHolder;
    public AnimationSettings flowSource;

    @Override
    public final Object invoke(Object object) {
        ComposeFunction2 holder = this.stateHolder;
        AnimationSettings spec = this.flowSource;
        AnimatedItem item = (AnimatedItem) object;
        
        Object value = item.sizeState.getValue();
        IndexTransformer converter = spec.converter;
        Object invoked = converter.transform(item.easing);
        
        holder.invoke(value, invoked);
        return UnitValue.INSTANCE;
    }
}
