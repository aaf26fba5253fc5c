/*
 * Builds the app's shared services: get() switches on a small case id to build one of thirty-seven
 * objects, cases 0 to 36, from the fields of the shared AppServicesModule. Most cases resolve
 * their inputs by calling get() on other providers held by the module, so asking for one object
 * can build a chain of others first. The class keeps no result between calls. Cases 0 and 30 also
 * write static globals, ContextRegistry.contextSupplier and the SchedulerHooks fields, so running
 * either again replaces those values for the whole process.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader.FailingControllerModuleLoader;
import com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader.FailingPublicKeyVerifierProvider;
import com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader.WeakResourceLoaderDelegate;
import com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader.XUiKitCacheStrategyDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentProvider implements Provider {
  public final AppServicesModule componentModule;
  public final byte caseId;

  public ComponentProvider(AppServicesModule componentModule, int caseId) {
    this.componentModule = componentModule;
    // The id is narrowed to a byte, so ids above 127 wrap: caseId 200 becomes -56, matches no
    // case, and get() then throws AssertionError(-56).
    this.caseId = (byte) caseId;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0:
      {
        // Builds the loader holder: a wrapped resource cache plus a ResourceLoadTracker whose
        // future gets a cleaner listener that reaches back to this same holder.
        Context appContext = ContextUtils.getContext(componentModule.application);
        ScheduledTaskExecutor scheduledTaskExecutor = (ScheduledTaskExecutor) componentModule.executor.get();
        XUiKitLoaderHolder holder = new XUiKitLoaderHolder();
        // Same object as holder; the fields are set through this alias and holder itself is
        // returned.
        XUiKitLoaderHolder holderImpl = holder;
        holderImpl.resourceCache = HelperWrappers.wrapSafely(new ResourceCacheFactory());
        ValueSupplier loaderSupplier = new ValueSupplier();
        loaderSupplier.value = appContext;
        // Static write: every run of case 0 replaces the global context supplier with a new one
        // holding the application context.
        ContextRegistry.contextSupplier = loaderSupplier;
        ValueSupplier holderSupplier = new ValueSupplier();
        holderSupplier.value = holder;
        ResourceLoadTracker loadDelegate = new ResourceLoadTracker();
        // The counter starts at this fixed constant, and both references start out null.
        loadDelegate.counter = new AtomicLong(-9223372034707292160L);
        loadDelegate.pendingReference = new AtomicReference(null);
        loadDelegate.activeReference = new AtomicReference(null);
        loadDelegate.directExecutor = ExecutorWrappers.listeningDecorator(DirectExecutor.INSTANCE);
        PendingFuture pendingFuture = (loadDelegate.future = new PendingFuture());
        ReferenceClearer cleanerSupplier = new ReferenceClearer();
        cleanerSupplier.source = holderSupplier;
        cleanerSupplier.executor = scheduledTaskExecutor;
        loadDelegate.cleaner = cleanerSupplier;
        // The cleaner is registered on the tracker's future with the direct executor and reaches
        // the holder only through holderSupplier, not by a direct field.
        pendingFuture.addListener(cleanerSupplier, DirectExecutor.INSTANCE);
        holderImpl.loader = loadDelegate;
        return holder;
      }

      case 1:
        // Every call makes a new one-thread scheduled pool wrapped by the scheduled decorator.
        return ExecutorWrappers.scheduledDecorator(Executors.newScheduledThreadPool(1));
      case 2:
        return ContextUtils.provideApplication(componentModule.application);
      case 3:
      {
        // The preloader here and the providers of cases 19 and 22 all take the module's
        // application field as is, not a value from a provider.
        TaskRunnerHolder taskRunnerHolder = componentModule.application;
        ImagePreloader imagePreloader = new ImagePreloader();
        imagePreloader.host = taskRunnerHolder;
        return imagePreloader;
      }

      case 4:
        // appFlowOptions is resolved now, while the logger config provider is passed wrapped by
        // ConfigUtils.lazyOf instead of having get() called on it here.
        return AppFlowLoggerModule.provideAppFlowLogger(
            componentModule.createDependencies(),
            ConfigUtils.lazyOf(componentModule.appFlowLoggerConfig),
            Optional.of(6),
            (Optional) componentModule.appFlowOptions.get());

      case 5:
        return ClockModule.clock();
      case 6:
        // The six module fields go straight to the constructor; none of them is resolved with
        // get() in this case.
        return new LogPipeline(
            componentModule.logPipelineInput,
            componentModule.logPipelineOptions,
            componentModule.logger,
            componentModule.logPipelineOutput,
            componentModule.sharedPrefs,
            componentModule.featureFlags);
      case 7:
        // Uses the same logger and sharedPrefs fields that case 6 also hands to LogPipeline.
        return new LogSink(componentModule.logger, componentModule.sharedPrefs);
      case 8:
      {
        Integer optParam = componentModule.getAppId();
        // The app id from the module is wrapped as is in a ByteArrayOptional.
        return new ByteArrayOptional(optParam);
      }
      case 9:
        // The reporter gets the resolved app logger and Absent for its second input.
        return EventReporterFactory.newInstance((AppLogger) componentModule.logger.get(), Absent.INSTANCE);
      case 10:
        return RecordFactory.newInstance();
      case 11:
      {
        // getClass() here only forces a NullPointerException if componentModule is null; its
        // result is discarded.
        componentModule.getClass();
        // The policy comes fresh from a static factory, and the client config is built from the
        // application and its version info; the transport config is passed through lazyOf.
        EncodingUtils policy = AppServicesModule.createDefaultPolicy();
        return AppFlowTransportModule.appFlowTransport(
            policy,
            TransportSupport.createClientConfig(componentModule.application, componentModule.getChromeVersionInfo()),
            ConfigUtils.lazyOf(componentModule.appFlowTransportConfig));
      }
      case 12:
        // Cases 12 and 13 both build from the application; case 12 also passes its resolved
        // context.
        return TransportSupport.createWithContext(ContextUtils.getContext(componentModule.application), componentModule.application);
      case 13:
        return TransportSupport.createDefault(componentModule.application);
      case 14:
      {
        Optional options = (Optional) componentModule.appFlowOptions.get();
        return UmsFactory.newInstance();
      }
      case 15:
      {
        // Cases 15 and 20 build identical coroutine scopes and differ only in the executor,
        // scheduledExecutor here and executor in case 20; each scope joins the executor settings
        // with a newly created job.
        ExecutorService executorService = (ExecutorService) componentModule.scheduledExecutor.get();
        DocumentSettings documentSettings =
            new DocumentSettings(executorService);
        return CoroutineRunner.createScope(CoroutineContextUtil.plus(documentSettings, JobFactory.create()));
      }
      case 16:
        return ContextUtils.provideDefaults();
      case 17:
        return new ContentBinding();
      case 18:
      {
        // The applier keeps the analytics holder itself; case 29 later reads source.instance
        // through it.
        Holder analyticsHolder = componentModule.analytics;
        TabStateApplier tabStateApplier = new TabStateApplier();
        tabStateApplier.source = analyticsHolder;
        return tabStateApplier;
      }
      case 19:
      {
        TaskRunnerHolder taskRunnerHolder = componentModule.application;
        AppInfoProvider appInfoProvider = new AppInfoProvider();
        appInfoProvider.taskRunner = taskRunnerHolder;
        return appInfoProvider;
      }
      case 20:
      {
        // Same scope recipe as case 15, but on the module's executor.
        ExecutorService executorService = (ExecutorService) componentModule.executor.get();
        DocumentSettings documentSettings =
            new DocumentSettings(executorService);
        return CoroutineRunner.createScope(CoroutineContextUtil.plus(documentSettings, JobFactory.create()));
      }
      case 21:
        return ContextUtils.provideSettings();
      case 22:
      {
        TaskRunnerHolder taskRunnerHolder = componentModule.application;
        TaskRunnerReference taskRunnerReference = new TaskRunnerReference();
        taskRunnerReference.holder = taskRunnerHolder;
        return taskRunnerReference;
      }
      case 23:
      {
        // The logger is resolved once here and stored in a new holder on each call.
        Logger logger = (Logger) componentModule.loggerSource.get();
        LoggerHolder loggerHolder = new LoggerHolder();
        loggerHolder.logger = logger;
        return loggerHolder;
      }
      case 24:
      {
        // Each call gets its own new HashMap and its own new plain Object.
        MapHolder mapHolder = new MapHolder();
        mapHolder.map = new HashMap();
        mapHolder.value = new Object();
        return mapHolder;
      }
      case 25:
      {
        Object logger = EmlResourceLoader.LOGGER;
        XUiKitResourceLoader resourceLoader = (XUiKitResourceLoader) componentModule.resourceLoader.get();
        Context appContext = ContextUtils.getContext(componentModule.application);
        CloseableExecutorService mainExecutor = (CloseableExecutorService) componentModule.closeableExecutor.get();
        AppLogger appLogSource = (AppLogger) componentModule.logger.get();
        // The app logger is wrapped in a WrapperSource before being handed over; case 26 does the
        // same for its stopwatch.
        WrapperSource appLog =
            new WrapperSource();
        appLog.source = appLogSource;
        MetricsRecorder metricsRecorder = (MetricsRecorder) componentModule.metricsRecorder.get();
        Optional empty = Optional.empty();
        EmlResourceLoader emlResourceLoader = new EmlResourceLoader();
        emlResourceLoader.resourceLoader = resourceLoader;
        emlResourceLoader.context = appContext;
        emlResourceLoader.executor = mainExecutor;
        emlResourceLoader.appLog = appLog;
        emlResourceLoader.metricsRecorder = metricsRecorder;
        emlResourceLoader.options = empty;
        // Pending requests start empty in an insertion-ordered LinkedHashSet, and options are
        // always empty here.
        emlResourceLoader.pendingRequests = new LinkedHashSet();
        return emlResourceLoader;
      }
      case 26:
      {
        // Assembles the resource loader from about a dozen inputs, most resolved from module
        // providers; configSource is kept as a provider and stored unresolved next to the built
        // configProvider.
        CoroutineScopeRef coroutineScope =
            (CoroutineScopeRef) componentModule.coroutineScope.get();
        XUiKitLoaderHolder xUiKitLoaderHolder = (XUiKitLoaderHolder) componentModule.loaderHolder.get();
        Context appContext = ContextUtils.getContext(componentModule.application);
        MetricsRecorder metricsRecorder = (MetricsRecorder) componentModule.metricsRecorder.get();
        Optional empty = Optional.empty();
        Optional empty2 = Optional.empty();
        Optional empty3 = Optional.empty();
        CloseableExecutorService mainExecutor = (CloseableExecutorService) componentModule.closeableExecutor.get();
        // The config provider gets context, metrics, the closeable executor and three empty
        // options.
        ResourceLoaderConfigProvider configProvider =
            new ResourceLoaderConfigProvider();
          configProvider.context = appContext;
          configProvider.metricsRecorder = metricsRecorder;
          configProvider.primaryOption = empty;
          configProvider.secondaryOption = empty2;
          configProvider.tertiaryOption = empty3;
          configProvider.executor = mainExecutor;
        Provider configSource = componentModule.resourceLoaderConfig;
        FailingControllerModuleLoader controllerModuleLoader =
            new FailingControllerModuleLoader();

        FailingPublicKeyVerifierProvider
            publicKeyVerifierProvider = new FailingPublicKeyVerifierProvider();
        ResourceLoaderMonitor resourceLoaderMonitor =
            (ResourceLoaderMonitor) componentModule.resourceLoaderMonitor.get();

        ServingEntry cornerServingEntry =
            (ServingEntry) componentModule.servingEntry.get();
        AppServicesModule appServicesModule = componentModule;
        appServicesModule.getClass();
        Object logger2 =
            XUiKitElementsErrorLogger.LOGGER;
        // logRecordFactory is cast to ComponentProvider and called directly, so any other provider
        // type in that field fails here with ClassCastException.
        LogRecordFactory recordFactory = (LogRecordFactory) ((ComponentProvider) appServicesModule.logRecordFactory).get();

        XUiKitElementsErrorLogger recorder1 =
            new XUiKitElementsErrorLogger(recordFactory);
        AppServicesModule appServicesModule2 = componentModule;
        FailureHandler failureWrapper = (FailureHandler) appServicesModule2.failureHandler.get();
        // A second get() and a second XUiKitElementsErrorLogger go into the cache strategy
        // delegate; only recorder1 is stored on the loader itself.
        LogRecordFactory stem2 = (LogRecordFactory) ((ComponentProvider) appServicesModule2.logRecordFactory).get();
        XUiKitElementsErrorLogger recorder2 = new XUiKitElementsErrorLogger(stem2);
        XUiKitCacheStrategyDelegate delegate =
            new XUiKitCacheStrategyDelegate(
                failureWrapper,
                recorder2,
                (MetricsRecorder) appServicesModule2.metricsRecorder.get(),
                (ScheduledTaskExecutor) appServicesModule2.scheduledExecutor.get());
        // failureHandler and metricsRecorder are resolved again here, apart from the copies
        // already passed to the delegate.
        FailureHandler failureWrapper2 = (FailureHandler) componentModule.failureHandler.get();
        AppLogger appLogSource = (AppLogger) componentModule.logger.get();
        WrapperSource appLog =
            new WrapperSource();
        appLog.source = appLogSource;

        MetricsRecorder delegate2 = (MetricsRecorder) componentModule.metricsRecorder.get();

        ContextUtils.getContext(componentModule.application);
        XUiKitResourceLoader resourceLoader =
            new XUiKitResourceLoader();
        resourceLoader.loaderHolder = xUiKitLoaderHolder;
        resourceLoader.config = configProvider;
          resourceLoader.configProvider = configSource;
          resourceLoader.controllerModuleLoader = controllerModuleLoader;
          resourceLoader.publicKeyVerifierProvider = publicKeyVerifierProvider;
          resourceLoader.monitor = resourceLoaderMonitor;
          resourceLoader.servingEntry = cornerServingEntry;
          resourceLoader.errorLogger = recorder1;
          resourceLoader.cacheStrategyDelegate = delegate;
          resourceLoader.failureHandler = failureWrapper2;
          resourceLoader.metricsRecorder = delegate2;
        // Launches the init task on the shared scope once the fields above are set; weakDelegate,
        // stopwatch and lazyLoader are assigned only after the launch call returns.
        resourceLoader.initJob =
            Coroutines.launch(
                1,
                null,
                coroutineScope,
                new ResourceLoaderInitTask(resourceLoader, null));

        resourceLoader.weakDelegate =
            new WeakResourceLoaderDelegate(resourceLoaderMonitor);
        resourceLoader.stopwatch = new Stopwatch(appLog);
        ResourceLoaderSupplier passthrough = new ResourceLoaderSupplier();
        passthrough.loader = resourceLoader;
        // lazyLoader wraps a supplier that hands back this same loader, so the loader holds a lazy
        // reference to itself.
        resourceLoader.lazyLoader = new SafeLazy(passthrough);
        return resourceLoader;
      }
      case 27:
      {
        AppServicesModule app1 = componentModule;
        Provider clientInfoSource = app1.clientInfoSource;
        AppInfoProvider appInfoProvider = (AppInfoProvider) app1.appInfo.get();
        Context context2 = ContextUtils.getContext(componentModule.application);

        // Starts from the default client-info message and sets only its name, to the app's package
        // name.
        TabInfoProto mCreateInfoSupplier = TabInfoProto.DEFAULT_INSTANCE;
          mCreateInfoSupplier.getClass();
        MessageBuilder bu = new ProfileWrapper(mCreateInfoSupplier);

        String newPackageName = context2.getPackageName();
        // copyOnWrite runs before the direct writes to bu.instance.
        bu.copyOnWrite();
        TabInfoProto otherAppName = (TabInfoProto) bu.instance;
          otherAppName.getClass();
          // Sets bit 2 of bitField0 together with name, so a bitField0 of 0 becomes 2.
          otherAppName.bitField0 |= 2;
          otherAppName.name = newPackageName;
        TabInfoProto result = (TabInfoProto) bu.build();
        return new XUiKitClientInfo(clientInfoSource, appInfoProvider, result);
      }
      case 28:
      {
        // The write lock is held while the executor and interval are set and, when there is an
        // executor, the first refresh is scheduled.
        ClientBuilderFactory clientFactory = (ClientBuilderFactory) componentModule.clientBuilderFactory.get();
        ScheduledTaskExecutor scheduledTaskExecutor = (ScheduledTaskExecutor) componentModule.scheduledExecutor.get();
        RefreshingClientHolder clientHolder = new RefreshingClientHolder(clientFactory);
        clientHolder.lock.writeLock().lock();
        try {
          clientHolder.executor = scheduledTaskExecutor;
          // With no executor the interval is 0 and scheduleRefresh is never called.
          if (scheduledTaskExecutor != null) {
            clientHolder.refreshIntervalMs = 300000;
            clientHolder.scheduleRefresh();
          } else {
            clientHolder.refreshIntervalMs = 0;
          }
          clientHolder.lock.writeLock().unlock();
          return clientHolder;
        } catch (Throwable th) {
          clientHolder.lock.writeLock().unlock();
          throw th;
        }
      }
      case 29:
      {
        // The call state is read through the applier's own source; when it is not enabled, a plain
        // factory with a null third argument is returned and the applier's state is not applied.
        TabStateApplier jpqImpl = (TabStateApplier) componentModule.tabStateApplier.get();
        Context context = ContextUtils.getContext(componentModule.application);
        CallStateHolder call = (CallStateHolder) jpqImpl.source.instance;
        if (!call.isEnabled()) {
          return new ClientBuilderFactory(context, "XUIKIT", null);
        }
        StateTarget target = ClientBuilderFactory.builder(context, "XUIKIT");
        jpqImpl.applyTo(target);
        return target.build();
      }

      case 30:
      {
        // Pool with core size 0; this one decorated executor backs both scheduler hooks and is
        // also the returned value.
        ScheduledTaskExecutor singleScheduledTaskExecutor = ExecutorWrappers.scheduledDecorator(Executors.newScheduledThreadPool(0));
        ExecutorTaskFunction directScheduler = new ExecutorTaskFunction((byte) 2);
        directScheduler.executor = singleScheduledTaskExecutor;
        // Static writes: every run of case 30 replaces the global single and new-thread scheduler
        // hooks.
        SchedulerHooks.singleScheduler = directScheduler;
        ExecutorTaskFunction directScheduler2 = new ExecutorTaskFunction((byte) 3);
        directScheduler2.executor = singleScheduledTaskExecutor;
        SchedulerHooks.newThreadScheduler = directScheduler2;
        return singleScheduledTaskExecutor;
      }
      case 31:
      {
        // Runs the same feature check three times on the application context and returns the three
        // wrapped results as an immutable list in that order.
        Boolean firstEnabled = FeatureChecks.isFeatureEnabled(ContextUtils.getContext(componentModule.application));
        ByteArrayOptional firstOptional = new ByteArrayOptional(firstEnabled);
        Boolean secondEnabled = FeatureChecks.isFeatureEnabled(ContextUtils.getContext(componentModule.application));
        ByteArrayOptional secondOptional = new ByteArrayOptional(secondEnabled);
        Boolean thirdEnabled = FeatureChecks.isFeatureEnabled(ContextUtils.getContext(componentModule.application));
        return ImmutableLists.of(firstOptional, secondOptional, new ByteArrayOptional(thirdEnabled));
      }

      case 32:
      {
        Object logger2 = ResourceLoaderMonitorImpl.LOGGER;
        Context appContext = ContextUtils.getContext(componentModule.application);
        MetricsRecorder metricsRecorder = (MetricsRecorder) componentModule.metricsRecorder.get();
        CoroutineScopeRef coroutineScope = (CoroutineScopeRef) componentModule.coroutineScope.get();
        // The monitor receives the resourceLoader provider list, not a resolved loader, so no
        // loader is built in this case.
        ProviderList providerList = componentModule.resourceLoader;
        Optional empty = Optional.empty();
        ResourceLoaderMonitorImpl monitor = new ResourceLoaderMonitorImpl();
        monitor.context = appContext;
        monitor.metricsRecorder = metricsRecorder;
        monitor.coroutineScope = coroutineScope;
        monitor.resourceLoader = providerList;
        monitor.options = empty;
        // activeRequests is a set backed by a ConcurrentHashMap, so it can take concurrent adds
        // and removes.
        monitor.activeRequests = Collections.newSetFromMap(new ConcurrentHashMap());
        return monitor;
      }
      case 33:
      {
        ServingEntry cornerServingEntry = new ServingEntry();
        // A new empty serving entry on each call; case 26 receives it through the module's
        // servingEntry provider.
        return cornerServingEntry;
      }
      case 34:
      {
        Object logger3 = LogRecordFactory.LOGGER;
        MetricsRecorder metricsLogger = (MetricsRecorder) componentModule.metricsRecorder.get();
        componentModule.getClass();

        AppInfoProvider xmaImpl = (AppInfoProvider) componentModule.appInfo.get();
        Context context = ContextUtils.getContext(componentModule.application);

        // Two inputs are Absent; the factory otherwise takes the resolved metrics recorder, app
        // info and the context.
        return new LogRecordFactory(
            metricsLogger, Absent.INSTANCE, Absent.INSTANCE, xmaImpl, context);
      }
      case 35:
      {
        CallStateHolder call = (CallStateHolder) componentModule.callState.get();
        AppServicesModule appServicesModule = componentModule;
        // Both checks run on the provider fields before the store is built.
        DependencyChecks.checkPresent(1, 2, appServicesModule.scheduledExecutor);
        DependencyChecks.checkPresent(2, 2, appServicesModule.metricsRecorder);
        ComponentFactory factory = (ComponentFactory) call.getValue();
        KeyedStore store = new KeyedStore();
        KeyIndex keyIndex = new KeyIndex();
        // The store's items come from an empty item provider over a key index sized to start at
        // 12.
        keyIndex.initialCapacity = 12;
        EmptyItemProvider emptyItemProvider = new EmptyItemProvider();
        keyIndex.isEmpty();
        emptyItemProvider.index = keyIndex;
        store.items = emptyItemProvider;
          return store;
      }
      case 36:
      {
        AppServicesModule app3 = componentModule;
        Context context = ContextUtils.getContext(app3.application);
        ScheduledTaskExecutor taskExecutor = (ScheduledTaskExecutor) app3.executor.get();
        MetricsRecorder metricsRecorder =
            (MetricsRecorder) app3.metricsRecorder.get();
        Optional empty = Optional.empty();
        Object loggerInit = SrsCacheInitializer.LOGGER;
        FluentLoggerBase logger = SrsCacheInitializer.LOGGER;

        // Both paths return Absent.INSTANCE: with the disk cache off, options is always empty
        // here, so the info message is logged; with it on, the warning is logged instead.
        if (!DiskCacheSupport.isEnabled(context)) {
          if (!empty.isPresent() || !(Boolean) ((FlagSupplier) empty.get()).get()) {
            ((LogBuilder) ((LogBuilder) logger.info())
                    .atSite(
                            "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer",
                            60, "initialize",
                            "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer.java"))
                    .log("SRS disk cache is not enabled");
            return Absent.INSTANCE;
          }
        }
        ((LogBuilder) ((LogBuilder) logger.warning())
                .atSite(
                        "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer",
                        66, "initialize",
                        "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer.java"))
                .log("SRS cannot be used since ProtoDataStoreFactory is absent");
        return Absent.INSTANCE;
      }

      default:
        // Unknown ids fail fast, with the byte id as the message.
        throw new AssertionError((int) caseId);
    }
  }
}
