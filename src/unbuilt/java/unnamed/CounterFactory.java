/*
 * Factory whose create method builds a fresh CounterState with its AtomicLong counter starting at
 * -1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterFactory extends AbstractFactory {
    @Override
    public final Object create() {
        CounterState counterState = new CounterState();
        counterState.counter = new AtomicLong(-1L);
        return counterState;
    }
}
