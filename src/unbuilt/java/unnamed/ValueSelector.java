/*
 * Kotlin function mapping a SelectableItem to an Integer: mode 0 returns its value field, and any
 * other mode returns its source's getValue().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSelector implements Function1 {

    public final byte mode;

    public ValueSelector(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.mode != 0 ? Integer.valueOf(((SelectableItem) obj).source.getValue()) : Integer.valueOf(((SelectableItem) obj).value);
    }
}
