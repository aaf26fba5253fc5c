/*
 * When accepted, casts its argument to ThreadCheckingPlayer and passes the preset int and flag to
 * setState; any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class BooleanIntConsumer implements Consumer {
    public boolean flag;
    public int value;

    @Override
    public final void accept(Object player) {
        boolean flag = this.flag;
        int value = this.value;
        ((ThreadCheckingPlayer) player).setState(value, flag);
    }
}
