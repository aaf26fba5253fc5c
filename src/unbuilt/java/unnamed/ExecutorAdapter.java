/*
 * Executor that posts every submitted runnable to handler, which must be assigned before execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor
{
	public Handler2 handler;
	
	@Override
	public final void execute(Runnable runnable)
	{
		handler.post(runnable);
	}
}
