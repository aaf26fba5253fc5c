/*
 * Applies a ResourceRequest to an ElementsModule in two independent parts chosen by bits of
 * presentFields. Bit 0x2 loads resource entries through the module's EmlResourceLoader, and bit
 * 0x4 passes the status message to the module's StatusReporter. A missing sub-message is replaced
 * by its default instance. Resource handling first obtains the ResourceLoader, recording how long
 * it waited if the loader was not ready. Then, holding the seenIds lock, it hands the built
 * entries to the loader and schedules a ResourceLoadTask2 on the parser executor for the linked
 * resource ids.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Applies resource and status updates from a request.
 */
public abstract class ResourceUpdater {

    /** Apply the resources from the given request to the loader, and report its status. */
    public static void applyRequest(ElementsModule module, ResourceRequest request) {
        if ((request.presentFields & 0x2) != 0) {
            EmlResourceLoader loader = (EmlResourceLoader) module.clientConfig.lazyResourceLoader.get();
            ConfigProto4 legacyConfig = request.resourceConfig != null ? request.resourceConfig : ConfigProto4.defaultInstance;

            TimeUnit timeUnit = TimeUnit.MICROSECONDS;

            MetricsRecorder recorder = loader.store;

            LoaderSource lazyLoader = loader.renderer;

            // If the asynchronous load has already finished, its result is taken directly;
            // otherwise the lazy value is read here and the stopwatch times the wait.
            Future loaderFuture = lazyLoader.loadAsync();
            ResourceLoader resourceLoader;
            if (loaderFuture.isDone()) {
                loaderFuture.isDone();
                resourceLoader = (ResourceLoader) FutureUtils.getUninterruptibly(loaderFuture);
            } else {
                // Time how long rendering is blocked while the loader initializes.
                Stopwatch stopwatch = Stopwatch.start(loader.settings);
                try {
                    resourceLoader = (ResourceLoader) lazyLoader.lazyLoader.getValue();
                } catch (Exception e) {
                    // Only InterruptedException is converted: the interrupt flag is restored and a
                    // RuntimeException is thrown, while other exceptions propagate unchanged.
                    if (!(e instanceof InterruptedException)) {
                        throw e;
                    }
                    Thread.currentThread().interrupt();
                    throw new RuntimeException("Interrupted while initializing the ResourceLoader.", e);
                } finally {
                    // The elapsed time is recorded in microseconds in finally, so it is logged
                    // even when initialization fails.
                    stopwatch.stop();
                    recorder.recordLong(stopwatch.elapsed(timeUnit),
                            "Srs.DiskCache.Initialization.UiRenderingBlockedForUs");
                }
            }

            // Building the entries, handing them over and collecting the linked ids all happen
            // under a single lock on seenIds.
            synchronized (loader.seenIds) {
                ArrayList resourceEntries = loader.buildResourceEntries(legacyConfig);
                if (!resourceEntries.isEmpty()) {
                    ClassNameLogger logger = EmlResourceLoader.LOGGER;
                    TraceSection.logResult("handleResources()", resourceLoader.handleResources(resourceEntries));
                }
                TreeSet resourceIds = loader.collectLinkedResourceIds(legacyConfig);

                // The task is scheduled if either collection is non-empty; for example, no new
                // entries but two linked ids still schedules it.
                if ((!resourceEntries.isEmpty()) || (!resourceIds.isEmpty())) {
                    Executor executor = loader.parser;

                    ResourceLoadTask2 task = new ResourceLoadTask2();
                    task.omittedResources = resourceIds;
                    task.resourceLoader = resourceLoader;

                    executor.execute(CallbackFactory.wrap(task));
                }
            }
        }

        // Report the status message, or its default if none is set.
        if ((request.presentFields & 0x4) != 0) {
            StatusReporter statusReporter = (StatusReporter) ((DependencyProvider) module.lazyPrimaryElements).get();

            ProtoMessage22 statusMessage = request.statusMessage != null ? request.statusMessage : ProtoMessage22.DEFAULT_INSTANCE;

            statusReporter.report(statusMessage);
        }
    }
}
