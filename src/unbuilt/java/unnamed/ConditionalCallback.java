package unnamed;

import kotlin.jvm.functions.Function1;

/** Cancels the handler unless the job is already done. */
public final class ConditionalCallback implements Function1 {
    public Easing job;
    public BrushInput cancelHandler;

    @Override
    public final Object invoke(Object cause) {
        // cause is ignored; the handler is cancelled only while job is not done.
        if (job.isDone()) return Unit.INSTANCE;
        cancelHandler.cancel();
        return Unit.INSTANCE;
    }
}
