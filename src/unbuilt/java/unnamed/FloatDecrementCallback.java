/*
 * Function that subtracts each received float from the target's boxed value, passes the new value
 * to the callback and returns Unit. Both kind values run the same code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatDecrementCallback implements Function1 {
    public final byte kind;
    public Animatable2 target;
    public Function1 callback;

    public FloatDecrementCallback(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Animatable2 animatable2 = this.target;
        Object unit = UnitValue.INSTANCE;
        byte b = this.kind;
        Function1 function1 = this.callback;
        float floatValue = ((Float) obj).floatValue();
        switch (b) {
            case 0:
                // For example, a value of 10 and an input of 2.5 leave 7.5, which the consumer
                // then receives; the callback must be a FloatConsumer or the cast throws.
                animatable2.value = Float.valueOf(animatable2.value.floatValue() - floatValue);
                ((FloatConsumer) function1).accept(animatable2.value);
                break;
            default:
                animatable2.value = Float.valueOf(animatable2.value.floatValue() - floatValue);
                ((FloatConsumer) function1).accept(animatable2.value);
                break;
        }
        return unit;
    }
}
