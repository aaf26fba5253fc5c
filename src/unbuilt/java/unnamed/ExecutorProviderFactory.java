/*
 * Provider that builds a ComposeHost from the client handle and an executor. It uses the
 * configured executor when the config Optional2 holds one and otherwise wraps a newly created
 * scheduler.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider {

	public Holder configProvider;
	public Holder contextProvider;
	public Holder ioExecutorProvider;
	public Provider clientProvider;
	public Provider supportProvider;

	@Override
	public final Object get() {
		ClientHandle client = (ClientHandle)this.clientProvider.get();
		Optional2 config = (Optional2)this.configProvider.value;
		// A scheduler is created on every get(), even when the configured executor ends up being
		// used.
		ScheduledTaskExecutor scheduler = SessionFactory4.createScheduler();
		Optional2 context = (Optional2)this.contextProvider.value;
		SupportService support = (SupportService)this.supportProvider.get();
		Optional2 ioExecutor = (Optional2)this.ioExecutorProvider.value;
		Executor executor;
		if(config.isPresent()) {
			executor = (Executor)config.get();
		} else {
			executor = ExecutorWrappers.wrap(scheduler);
		}

		ComposeHost host = new ComposeHost();
		host.composer = client;
		host.executor = executor;
		Collections.newSetFromMap(new ConcurrentHashMap<>());
		return host;
	}
}
