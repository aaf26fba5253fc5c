/*
 * Checks each scroll step of an animation and cancels the owning job when the converted, decayed
 * delta comes back smaller in magnitude than the input, then returns Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class ScrollCancellationCheck implements Function1 {
    public ScrollingNode scrollingNode;
    public CancellableJob job;
    public ScrollDecay decay;

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        ScrollingNode scrollingNode = this.scrollingNode;
        // The sign is applied before conversion and again on the result, so consumed is compared
        // in the input's own direction.
        float sign = scrollingNode.reverseDirection ? 1.0f : -1.0f;
        float delta = sign * floatValue;
        ScrollDeltaConverter converter = scrollingNode.modifierState;
        float consumed = sign * converter.toScalar(converter.fromDelta(ScrollDecay.applyTo(this.decay, converter.fromDelta(converter.toDelta(delta)))));
        // For example, an input of 10 with 4 consumed gives 4 < 10, so the job is cancelled.
        if (Math.abs(consumed) < Math.abs(floatValue)) {
            CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |" + floatValue + "|)");
            cancellationException.initCause(null);
            CancellableJob job = this.job;
            job.cancel(cancellationException);
        }
        return UnitValue.INSTANCE;
    }
}
