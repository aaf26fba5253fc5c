/*
 * Builds an InstallationService from the dependency container. It pulls the app, a heartbeat
 * provider and two executors, then wires up a sequential executor, a service client, a persisted
 * store and a lazily wrapped id store loader. It hands all of them to the service. Shared time and
 * id utility singletons are created on first use and reused afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

public final class ServiceRegistrarFactory implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer container) {
        final Object lock = InstallationService.LOCK;
        final AppInstance app = (AppInstance) container.get(AppInstance.class);
        final Factory heartbeatProvider = container.getProvider(HeartbeatSource.class);
        final ExecutorService backgroundExecutor = (ExecutorService) container.getQualified(new QualifiedKey(BackgroundQualifier.class, ExecutorService.class));
        final Executor lightweightExecutor = (Executor) container.getQualified(new QualifiedKey(LightweightQualifier.class, Executor.class));
        // The sequential executor delegates to the lightweight executor. Its worker and the
        // executor point at each other, and both links plus the queue must be in place before any
        // task is submitted.
        final SequentialExecutor sequentialExecutor = new SequentialExecutor();
        sequentialExecutor.queue = new ArrayDeque<>();
        sequentialExecutor.workerState = 1;
        sequentialExecutor.workerRunCount = 0L;
        final QueueWorker worker = new QueueWorker((byte) 0);
        worker.owner = sequentialExecutor;
        sequentialExecutor.runner = worker;
        sequentialExecutor.delegate = lightweightExecutor;
        final Object sharedState = ServiceClient.SHARED_STATE;
        // Checks the app is not deleted before its application context is read.
        app.checkNotDeleted();
        final Context context = app.applicationContext;
        final ServiceClient serviceClient = new ServiceClient();
        serviceClient.context = context;
        serviceClient.heartbeatProvider = heartbeatProvider;
        final RequestLimiter requestLimiter = new RequestLimiter();
        if (SystemTimeSource.instance == null) {
            final Pattern pattern = IdUtils.PATTERN;
            SystemTimeSource.instance = new SystemTimeSource();
        }
        // Reuses the process-wide IdUtils when present, so services built here share one instance.
        IdUtils utils = IdUtils.instance;
        if (utils == null) {
            utils = new IdUtils();
            IdUtils.instance = utils;
        }
        serviceClient.requestLimiter = requestLimiter;
        final PersistedStore persistedStore = new PersistedStore();
        persistedStore.app = app;
        if (SystemTimeSource.instance == null) {
            SystemTimeSource.instance = new SystemTimeSource();
        }
        final IdStoreLoader idStoreLoader = new IdStoreLoader();
        idStoreLoader.app = app;
        // The loader is handed to LazyValue rather than run here.
        final LazyValue idStore = new LazyValue(idStoreLoader);
        final UuidGenerator idGenerator = new UuidGenerator();
        final InstallationService service = new InstallationService();
        // Each service gets its own lock object, separate from the static LOCK read above.
        service.lock = new Object();
        service.listeners = new HashSet<>();
        service.pendingCallbacks = new ArrayList<>();
        service.app = app;
        service.serviceClient = serviceClient;
        service.persistedStore = persistedStore;
        service.utils = utils;
        service.idStore = idStore;
        service.idGenerator = idGenerator;
        service.backgroundExecutor = backgroundExecutor;
        service.sequentialExecutor = sequentialExecutor;
        return service;
    }
}
