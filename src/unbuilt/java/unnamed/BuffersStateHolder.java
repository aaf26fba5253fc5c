/*
 * Moves an atomic state from one EndpointPair to the next only if it still holds the expected one,
 * by reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BuffersStateHolder {
    public AtomicReference state;

    public final void transitionState(EndpointPair expected, EndpointPair next) {
        AtomicReference atomicReference = this.state;
        while (!atomicReference.compareAndSet(expected, next)) {
            // The loop retries only while the value still equals expected. Any other value is
            // reported through ExceptionThrowers with both values.
            if (atomicReference.get() != expected) {
                ExceptionThrowers.throwIllegalStateWithValues("buffersState: expected ", expected, ", but current value is ", atomicReference.get());
                return;
            }
        }
    }
}
