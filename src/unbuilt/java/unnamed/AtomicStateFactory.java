/*
 * Factory whose create returns a new AtomicState holding a fresh AtomicBoolean (false) and
 * AtomicInteger (0), so each call yields independent state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicStateFactory extends AbstractFactory {
    @Override
    public final Object create() {
        AtomicState state = new AtomicState();
        state.flag = new AtomicBoolean();
        state.counter = new AtomicInteger();
        return state;
    }

}
