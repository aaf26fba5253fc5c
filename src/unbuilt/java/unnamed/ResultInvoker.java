/*
 * Applies a FutureCompletionCallback's mapper to the stored long and hands the outcome to the
 * callback's future; an error thrown by the mapper is wrapped by FailureWrapper.failure and
 * dispatched in place of a result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultInvoker implements Function1 {
    public long argument;

    @Override
    public final Object invoke(Object o) {
        long argument = this.argument;
        FutureCompletionCallback receiver = (FutureCompletionCallback) o;
        Function1 mapper = receiver.mapper;
        // When either the mapper or the future is null nothing runs, and UnitValue.INSTANCE is
        // still returned.
        if (mapper != null) {
            ActionDispatcher3 execution = receiver.future;
            if (execution != null) {
                Object result;
                try {
                    result = mapper.invoke(argument);
                } catch (Throwable throwable) {
                    result = FailureWrapper.failure(throwable);
                }

                execution.dispatch(result);
            }
        }

        return UnitValue.INSTANCE;
    }
}
