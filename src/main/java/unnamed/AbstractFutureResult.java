/*
 * Implements the Future methods over state held by the base class, and both get variants hand off
 * to its blocking or timed wait.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFutureResult extends FutureStateBase implements ListenableFuture
{
	@Override
	public final Object get() throws InterruptedException, ExecutionException
	{
		return blockingGet();
	}

	@Override
	public final boolean isCancelled()
	{
		// A result counts as cancelled only when the stored value is a CancelledResult.
		return valueField instanceof CancelledResult;
	}

	@Override
	public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException
	{
		return timedGet(timeout, timeUnit);
	}
}
