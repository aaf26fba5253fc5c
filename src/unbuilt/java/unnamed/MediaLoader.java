/*
 * Runs loading work on one dedicated named thread and handles cancelling and shutting it down. The
 * constructor wraps a single-thread executor in a LoaderExecutor. cancel stops the current
 * loadable. release stops it if present, queues an optional release task, then shuts the executor
 * service down.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class MediaLoader {
	public static final RetryPolicy DEFAULT_RETRY_POLICY = new RetryPolicy(2, -9223372036854775807L);
	public static final RetryPolicy ALT_RETRY_POLICY = new RetryPolicy(3, -9223372036854775807L);
	public IOException fatalError;
	public vhf currentLoadable;
	public final LoaderExecutor executor;

	public MediaLoader(String threadNameSuffix) {
		// The thread name is the fixed prefix plus the suffix, so a suffix of "Progressive" names
		// the thread "ExoPlayer:Loader:Progressive".
		String threadName = "ExoPlayer:Loader:".concat(threadNameSuffix);
		String tag = AdConstants.TAG;
		NamedThreadFactory factory = new NamedThreadFactory((byte) 0);
		factory.namePrefix = threadName;
		ExecutorService executorService = Executors.newSingleThreadExecutor(factory);
		ExecutorShutdownConsumer shutdownConsumer = new ExecutorShutdownConsumer();
		LoaderExecutor loaderExecutor = new LoaderExecutor();
		loaderExecutor.executorService = executorService;
		loaderExecutor.shutdownConsumer = shutdownConsumer;
		this.executor = loaderExecutor;
	}

	/**
	 * Requires currentLoadable to be non-null, unlike release, which checks it first.
	 */
	public final void cancel() {
		this.currentLoadable.a(false);
	}

	public final void release(xsl releaseCallback) {
		vhf loadable = this.currentLoadable;
		if (loadable != null) {
			loadable.a(true);
		}
		LoaderExecutor executor = this.executor;
		if (releaseCallback != null) {
			ResourceReleaser2 releaser = new ResourceReleaser2();
			releaser.owner = releaseCallback;
			// Queued before the executor service is shut down below, because an ExecutorService
			// rejects new tasks after shutdown but still runs tasks already queued.
			executor.execute(releaser);
		}
		Consumer consumer = executor.shutdownConsumer;
		executor.executorService.shutdown();
	}
}
