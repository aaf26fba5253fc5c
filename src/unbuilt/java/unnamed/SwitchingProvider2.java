/*
 * Acts as one Provider that can build any of 37 dependency objects, picking the recipe by the id
 * fixed at construction. get() switches on that id and pulls its inputs from the shared
 * ComponentContainer's modules and sibling providers, so the objects it builds tie together
 * executors, configuration, logging, transport and a resource-loading stack. Nothing is cached in
 * this class, so every get() call reruns the chosen case. Some cases also write static fields as a
 * side effect, and an id outside 0 to 36 ends in an AssertionError.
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
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SwitchingProvider2 implements Provider {
   /**
    * Shared container whose modules and providers feed every case; case 26 also reaches back into
    * it through cacheConfigProvider cast to this class.
    */
   public final ComponentContainer component;
   /**
    * Selects which recipe get() runs and never changes after construction.
    */
   public final byte switchId;

   public SwitchingProvider2(ComponentContainer component, int switchId) {
      this.component = component;
      // The int is narrowed with no range check, so for example 200 becomes -56, which matches no
      // case and makes get() throw AssertionError(-56).
      this.switchId = (byte)switchId;
   }

   /**
    * Most cases assign result and fall through to the shared return at the end, while cases 3, 30,
    * 32, 35 and 36 return from inside the switch.
    */
   @Override
   public final Object get() {
      // Shared empty placeholder that is passed into cases 9 and 34 and returned by case 36.
      EmptyOptional emptyValue = EmptyOptional.INSTANCE;
      Object result;
      switch(switchId) {
         // Builds a SequencedExecutionContext whose sequencer's head node carries the background
         // executor fetched from the container.
         case 0: {
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            ScheduledListeningExecutor executor = (ScheduledListeningExecutor)component.backgroundExecutorProvider.get();
            SequencedExecutionContext executionContext = new SequencedExecutionContext();
            // The memoized supplier is set first, and the sequencer is attached only at the end of
            // this case.
            executionContext.memoizedValue = Memoizer.memoize(new DefaultValueSupplier());

            ValueHolder contextHolder = new ValueHolder();
            contextHolder.value = context;
            // Static write, so every run of case 0 replaces the holder that
            // AppFlowComponentFactory sees.
            AppFlowComponentFactory.contextHolder = contextHolder;

            // The context is wrapped in its own holder so the head node can point at its owner
            // before executionContext.sequencer is assigned.
            ValueHolder executionContextHolder = new ValueHolder();
            executionContextHolder.value = executionContext;

            TaskSequencer sequencer = new TaskSequencer();
            // The sequencer starts from this fixed state value, and both task slots below start as
            // null.
            AtomicLong atomic = new AtomicLong(-9223372034707292160L);
            sequencer.state = atomic;
            sequencer.currentTask = new AtomicReference(null);
            sequencer.pendingTask = new AtomicReference(null);
            // The sequencer's own executor is a sequential wrapper over the same-thread executor,
            // separate from the background executor given to the node.
            sequencer.executor = ExecutorUtils.newSequentialExecutor(SameThreadExecutor.INSTANCE);
            TaskQueue queue = new TaskQueue();
            sequencer.taskQueue = queue;
            
            // The head node is linked and enqueued right away, so the queue already holds it when
            // the context is returned.
            SequencerNode node = new SequencerNode();
            node.ownerHolder = executionContextHolder;
            node.executor = executor;
            sequencer.head = node;
            queue.enqueue(node, SameThreadExecutor.INSTANCE);

            // Attached last, once the sequencer's fields, head node and queue are all set.
            executionContext.sequencer = sequencer;
            result = executionContext;
         } break;
         // Each call creates a fresh scheduled pool with one core thread and wraps it as a
         // listening executor.
         case 1:
            result = ExecutorUtils.listeningDecorator(Executors.newScheduledThreadPool(1));
            break;
         case 2:
            result = ApplicationModule.provideApplication(component.applicationContextModule);
            break;
         // Wraps the application context module and returns it directly, which has the same effect
         // as going through result.
         case 3: {
            ContextModuleWrapper wrapper = new ContextModuleWrapper();
            ApplicationContextModule a = component.applicationContextModule;
            wrapper.contextModule = a;
            
            return wrapper;
         }
         case 4:
            // The logger backend provider is wrapped by LazyProviders.lazy instead of being
            // fetched here, while the logger options are fetched now.
            result = AppFlowLoggerModule.provideAppFlowLogger(component.loggerConfig(), LazyProviders.lazy(component.loggerBackendProvider), Optional.of(6), (Optional)component.loggerOptionsProvider.get());
            break;
         case 5:
            result = ClockModule.clock();
            break;
         // Passes the providers and factories themselves rather than their values, so none of them
         // is resolved while building the coordinator.
         case 6:
         {
            ComponentContainer component = this.component;
            Provider eventLoggers = component.eventLoggerProvider;
            Provider metricsLoggers = component.metricsLoggerProvider;
            Provider timeSources = component.timeSourceProvider;
            Provider uploaders = component.uploaderProvider;
            ValueFactory primaryConfig = component.primaryConfigFactory;
            ValueFactory secondaryConfig = component.secondaryConfigFactory;
            
            result = new LoggerCoordinator(eventLoggers, metricsLoggers, timeSources, uploaders, primaryConfig, secondaryConfig);
         } break;
         // Like case 6, hands over the time source provider and primary config factory unresolved.
         case 7: {
            TimedConfigProvider configProvider;
            ComponentContainer component = this.component; {
               Provider a = component.timeSourceProvider;
               ValueFactory b = component.primaryConfigFactory;
               
               configProvider = new TimedConfigProvider(a, b);
               result = configProvider;
            }
         } break;
         case 8: {
            // Wraps the container's app version in a PresentOptional.
            result = new PresentOptional(component.appVersion());
         } break;
         case 9: {
            // Resolves the time source now and pairs it with the shared empty placeholder.
            result = TimeoutTracker.newInstance((TimeSource) this.component.timeSourceProvider.get(), emptyValue);
         } break;
         case 10: {
            result = DefaultEventHandler.newInstance();
         } break;
         case 11: {
            // The channel is built now from the context module and channel config, while the
            // transport backend stays behind a lazy wrapper.
            result = AppFlowTransportModule.appFlowTransport(
                ComponentContainer.transportConfig(),
                TransportModule.provideChannel(component.applicationContextModule, component.channelConfig()),
                LazyProviders.lazy(component.transportBackendProvider));
         } break;
         case 12: {
            // The context module is passed twice, once resolved to a Context and once as the
            // module itself.
            result = TransportModule.provideEndpoint(
                ApplicationModule.provideContext(component.applicationContextModule),
                component.applicationContextModule
                );
         } break;
         case 13: {
            result = TransportModule.provideAuthority(component
                .applicationContextModule);
         } break;
         case 14: {
            Optional options = (Optional) component.loggerOptionsProvider.get();
            result = SettingsHandler.newInstance();
         } break;
         case 15: {
            ExecutorService executorservice = (ExecutorService) component.lightweightExecutorProvider.get();
            // Builds a scope from a dispatcher over the lightweight executor plus a new supervisor
            // job; case 20 builds the same shape over the background executor.
            result = ScopeFactory.create(
                ContextCombiner.combine(
                    new ExecutorDispatcher(executorservice),
                    SupervisorJobs.create()));
         } break;
         case 16: {
            result = ApplicationModule.provideDefaultConfig();
         } break;
         case 17: {
            result = new StateRegistry();
         } break;
         // The configurer keeps the settings factory itself, and case 29 later reads that
         // factory's instance to choose how the database is created.
         case 18: {
            ComponentContainer component = this.component;
            ValueFactory settingsFactory = component.databaseSettingsFactory;
            DatabaseConfigurer configurer = new DatabaseConfigurer();
            configurer.settingsFactory = settingsFactory;
            result = configurer;
         } break;
         // Cases 19 and 22 both just store the application context module, in different holder
         // types.
         case 19: {
            ComponentContainer component = this.component;
            ApplicationContextModule a = component.applicationContextModule;
            ApplicationInfoSource infoSource = new ApplicationInfoSource();
            infoSource.contextModule = a;
            result = infoSource;
         } break;
         case 20: {
            ExecutorService executorService = (ExecutorService) component.backgroundExecutorProvider.get();
            result = ScopeFactory.create(ContextCombiner.combine(new ExecutorDispatcher(executorService), SupervisorJobs.create()));
         } break;
         case 21:
            result = ApplicationModule.provideDefaultSettings();
            break;
         case 22:
         {
            ContextModuleHolder holder = new ContextModuleHolder();
            ComponentContainer component = this.component;
            ApplicationContextModule a = component.applicationContextModule;
            holder.contextModule = a;
            result = holder;
         } break;
         case 23: {
            ComponentContainer component = this.component;
            // The account source is resolved at build time and kept in a new holder.
            AccountSource accountSource = (AccountSource) component.accountSourceProvider.get();
            AccountHolder accountHolder = new AccountHolder();
            accountHolder.accountSource = accountSource;
            result = accountHolder;
         } break;
         case 24: {
            HashMap hashmap = new HashMap();
            // Each call gets its own empty map paired with a dedicated lock object.
            RegistryCache registryCache = new RegistryCache();
            registryCache.entries = hashmap;
            registryCache.lock = new Object();
            result = registryCache;
         } break;
         // Builds the prefetcher from a resolved registry, context, listening executor and
         // rendering config, with the time source wrapped in a TimeSourceWrapper and options
         // starting empty.
         case 25: {
            Object logger = ResourcePrefetcher.logger;
            ResourceRegistry registry = (ResourceRegistry) component.resourceRegistryProvider.get();
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            ListeningExecutor listeningExecutor = (ListeningExecutor) component.listeningExecutorProvider.get();
            TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
            TimeSourceWrapper timeSourceWrapper = new TimeSourceWrapper();
            timeSourceWrapper.timeSource = timeSource;
            RenderingConfig config = (RenderingConfig) component.renderingConfigProvider.get();
            Optional empty = Optional.empty();
            ResourcePrefetcher prefetcher = new ResourcePrefetcher();
            prefetcher.registry = registry;
            prefetcher.context = context;
            prefetcher.executor = listeningExecutor;
            prefetcher.timeSource = timeSourceWrapper;
            prefetcher.config = config;
            prefetcher.options = empty;
            // LinkedHashSet keeps pending keys in insertion order and drops duplicates.
            prefetcher.pendingKeys = new LinkedHashSet();
            result = prefetcher;
         } break;
         // Assembles the resource registry, the largest recipe: an environment with seven empty
         // extension slots, FailingControllerModuleLoader and FailingPublicKeyVerifierProvider
         // instances, two cache strategies, a disk cache, a timer and a lazy loader, then launches
         // its init job on the task scope.
         case 26: {
            TaskScope scope = (TaskScope) component.taskScopeProvider.get();
            SequencedExecutionContext executionContext = (SequencedExecutionContext) component.executionContextProvider.get();
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            RenderingConfig config = (RenderingConfig) component.renderingConfigProvider.get();
            Optional opt2 = Optional.empty();
            Optional empty6 = Optional.empty();
            Optional empty5 = Optional.empty();
            Optional empty8 = Optional.empty();
            Optional empty7 = Optional.empty();
            Optional empty1 = Optional.empty();
            Optional empty2 = Optional.empty();
            ListeningExecutor listeningExecutor = (ListeningExecutor) component.listeningExecutorProvider.get();
            // All seven extension slots are Optional.empty(), so the environment starts with none
            // of them set.
            ResourceLoaderEnvironment environment = new ResourceLoaderEnvironment();
            environment.context = context;
            environment.config = config;
            environment.firstExtension = opt2;
            environment.secondExtension = empty6;
            environment.thirdExtension = empty5;
            environment.fourthExtension = empty8;
            environment.fifthExtension = empty7;
            environment.sixthExtension = empty1;
            environment.seventhExtension = empty2;
            environment.executor = listeningExecutor;
            Provider controllers = component.controllerProvider;
            FailingControllerModuleLoader failingcontrollermoduleloader = new FailingControllerModuleLoader();
            FailingPublicKeyVerifierProvider failurepublickeyverifierprovider = new FailingPublicKeyVerifierProvider();
            ResourceLoader resourceLoader = (ResourceLoader) component.resourceLoaderProvider.get();
            ResourceKeyStore keyStore = (ResourceKeyStore) component.keyStoreProvider.get();
            Object cacheStrategyLogger = CacheStrategy.logger;
            // cacheConfigProvider is cast to SwitchingProvider2, so this throws ClassCastException
            // if that provider is any other type, and otherwise runs that provider's case afresh.
            CacheConfig cacheConfig = (CacheConfig) ((SwitchingProvider2) component.cacheConfigProvider).get();
            CacheStrategy cacheStrategy = new CacheStrategy(cacheConfig);

            DiskCache diskCache = (DiskCache) component.diskCacheProvider.get();
            // Because SwitchingProvider2.get() caches nothing, this second call runs its case
            // again rather than reusing the config fetched above.
            CacheConfig delegateCacheConfig = (CacheConfig) ((SwitchingProvider2) component.cacheConfigProvider).get();
            CacheStrategy runnableExecutor = new CacheStrategy(delegateCacheConfig);
            RenderingConfig delegateConfig = (RenderingConfig) component.renderingConfigProvider.get();
            ScheduledListeningExecutor executor = (ScheduledListeningExecutor) component.lightweightExecutorProvider.get();

            // The delegate bundles a disk cache, the second cache strategy, a rendering config and
            // the lightweight executor.
            XUiKitCacheStrategyDelegate cacheStrategyDelegate = new XUiKitCacheStrategyDelegate(
                diskCache,
                runnableExecutor,
                delegateConfig,
                executor);

            // The disk cache provider is called again for the registry's own field; whether this
            // is the same object the delegate got depends on that provider.
            DiskCache registryDiskCache = (DiskCache) component.diskCacheProvider.get();

            TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
            TimeSourceWrapper timeSourceWrapper = new TimeSourceWrapper();
            timeSourceWrapper.timeSource = timeSource;
            RenderingConfig registryConfig = (RenderingConfig) component.renderingConfigProvider.get();
            ApplicationModule.provideContext(component.applicationContextModule);
            ResourceRegistry registry = new ResourceRegistry();
            registry.executionContext = executionContext;
            registry.environment = environment;
            registry.controllerProvider = controllers;
            registry.controllerModuleLoader = failingcontrollermoduleloader;
            registry.publicKeyVerifierProvider = failurepublickeyverifierprovider;
            registry.resourceLoader = resourceLoader;
            registry.keyStore = keyStore;
            registry.cacheStrategy = cacheStrategy;
            registry.cacheStrategyDelegate = cacheStrategyDelegate;
            registry.diskCache = registryDiskCache;
            registry.config = registryConfig;
            // The init job is launched before weakLoaderDelegate, timer and lazyLoader are
            // assigned below, which matters if RegistryInitTask reads those fields.
            registry.initJob = ScopeLaunchers.launch(
                scope,
                new RegistryInitTask(registry, null),
                1);

            WeakResourceLoaderDelegate weakLoaderDelegate = new WeakResourceLoaderDelegate(resourceLoader);
            registry.weakLoaderDelegate = weakLoaderDelegate;
            ElapsedTimer elapsedtimer = new ElapsedTimer(timeSourceWrapper);
            registry.timer = elapsedtimer;
            // The initializer points back at this registry and is wrapped in the registry's own
            // lazy loader, so the two reference each other.
            RegistryInitializer initializer = new RegistryInitializer();
            initializer.registry = registry;
            registry.lazyLoader = new LazyLoader(initializer);
            result = registry;
         } break;
         
         case 27: {
            // Builds a client-info message that carries the app's package name and hands it to a
            // RegistrationClient together with the unresolved channel provider.
            Provider provider = component.channelProvider;
            ApplicationInfoSource controlplanerouter = (ApplicationInfoSource) component.applicationInfoSourceProvider.get();
            ComponentContainer component = this.component;
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            ClientInfo defaultClientInfo = ClientInfo.DEFAULT_INSTANCE;
            // getClass() here works as a null check, throwing NullPointerException if the default
            // instance is null.
            defaultClientInfo.getClass();
            MessageBuilder builder = new ClientInfoBuilder(defaultClientInfo);
             String s = context.getPackageName();
                    
             // copyOnWrite must come before the direct field writes so the shared default instance
             // is not modified.
             builder.copyOnWrite();
             ClientInfo clientInfo = (ClientInfo)builder.instance;
             clientInfo.getClass();
             // Setting bit 2 in bitField0 marks packageName as present, which the field write
             // alone does not do.
             clientInfo.bitField0 |= 2;
             clientInfo.packageName = s;
             
             // build() turns the builder into the message passed to the client.
             ClientInfo client = (ClientInfo) builder.build();
             result = new RegistrationClient(
                provider,
                controlplanerouter,
                client);
         } break;
         
         case 28:
         {
            // Wraps the database in a cache and installs the lightweight executor and expiry
            // setting under the cache's write lock.
            LocalDatabase database = (LocalDatabase) component.databaseProvider.get();
            
            ScheduledListeningExecutor executor = (ScheduledListeningExecutor) component.lightweightExecutorProvider.get();
            DatabaseCache cache = new DatabaseCache(database);
            
            // Holding the write lock sets the executor and expiry as one step, and finally
            // releases it even if scheduleExpiry throws.
            cache.lock.writeLock().lock();
            try {
               cache.executor = executor;
               // With an executor the expiry is 300000 and expiry is scheduled; with a null
               // executor it is 0 and nothing is scheduled.
               if (executor != null) {
                  cache.expiryMillis = 300000;
                  cache.scheduleExpiry();
               } else {
                  cache.expiryMillis = 0;
               }
            } finally {
               cache.lock.writeLock().unlock();
            }
            
            result = cache;
         }
            break;
         
         case 29: {
            DatabaseConfigurer configurer = (DatabaseConfigurer) component.databaseConfigurerProvider.get();
            Context context9 = ApplicationModule.provideContext(component.applicationContextModule);
            
            // When the configurer's settings are present, a builder is configured and built;
            // otherwise the database comes from the plain constructor with a null third argument.
            if (((OptionalValue) configurer.settingsFactory.instance).isPresent()) {
               LocalDatabaseBuilder databaseBuilder = LocalDatabase.builder(context9, "");
               
               configurer.configure(databaseBuilder);
               result = databaseBuilder.build();
            } else {
               result = new LocalDatabase(context9, "", null);
            }
         } break;
         case 30: {
            // Creates a scheduled pool with zero core threads, wraps it, and registers it in both
            // ExecutorRegistry static suppliers before returning it, so each call replaces both.
            ScheduledListeningExecutor executor = ExecutorUtils.listeningDecorator(Executors.newScheduledThreadPool(0));
            ExecutorSupplier primary = new ExecutorSupplier((byte) 2);
            primary.executor = executor;
            ExecutorRegistry.primarySupplier = primary;
            ExecutorSupplier secondary = new ExecutorSupplier((byte) 3);
            secondary.executor = executor;
            ExecutorRegistry.secondarySupplier = secondary;
            return executor;
         }
         case 31: {
            // Reads the flag at index 11 three times, each against a freshly provided Context, and
            // puts one result in each slot of the triple.
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            FlagHolder flagHolder = FlagHolder.INSTANCE;
            // getClass() only forces a NullPointerException if the flag source is null.
            flagHolder.flagSource.getClass();
            AtomicReferenceArray atomicReferenceArray = FlagStore.cachedFlags;
            Object e = atomicReferenceArray.get(11);
            // Uses the cached entry at index 11 if it is set, otherwise creates a default through
            // the flag factory with false; the created value is not stored back into the array.
            Boolean first = ((FlagValue) (e == null ? FlagStore.flagFactory.create("", 11, false) : e)).isEnabled(context);
            PresentOptional firstFlag = new PresentOptional(first);
            Context context_1 = ApplicationModule.provideContext(component.applicationContextModule);
            flagHolder.flagSource.getClass();
            Object e_1 = atomicReferenceArray.get(11);
            Boolean second = ((FlagValue) (e_1 == null ? FlagStore.flagFactory.create("", 11, false) : e_1)).isEnabled(context_1);
            PresentOptional secondFlag = new PresentOptional(second);
            Context context_2 = ApplicationModule.provideContext(component.applicationContextModule);
            flagHolder.flagSource.getClass();
            Object e_2 = atomicReferenceArray.get(11);
            Boolean third = ((FlagValue) (e_2 == null ? FlagStore.flagFactory.create("", 11, false) : e_2)).isEnabled(context_2);

            result = OptionalTriple.of(
                firstFlag,
                secondFlag,
                new PresentOptional(third));
         break;
         }
         case 32: {
            Object logger = ResourceCacheManager.logger;
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            RenderingConfig config = (RenderingConfig) component.renderingConfigProvider.get();
            TaskScope scope = (TaskScope) component.taskScopeProvider.get();
            DelegatingProvider registryProvider = component.resourceRegistryProvider;
            Optional empty = Optional.empty();
            // The manager keeps the registry provider unresolved rather than fetching a registry
            // here.
            ResourceCacheManager manager = new ResourceCacheManager();

            manager.context = context;
            manager.config = config;
            manager.scope = scope;
            manager.registryProvider = registryProvider;
            manager.options = empty;
            // The active-key set is backed by a ConcurrentHashMap, so it can be updated from
            // several threads without external locking.
            manager.activeKeys = Collections.newSetFromMap(new ConcurrentHashMap());
            return manager;
         }
         case 33: {
            result = new ResourceKeyStore();
         break;
         }
         case 34: {
            Object logger = CacheConfig.logger;
            RenderingConfig config = (RenderingConfig) component.renderingConfigProvider.get();
            ApplicationInfoSource infoSource = (ApplicationInfoSource) component.applicationInfoSourceProvider.get();
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            
            // Builds a fresh CacheConfig from the rendering config, the shared empty placeholder,
            // application info and context.
            result = new CacheConfig(config, emptyValue, infoSource, context);
         break;
         }
         case 35: {
            OptionalValue optionalValue = (OptionalValue) component.dataStoreFactoryProvider.get();
            if (component.renderingConfigProvider == null) {
               Failures.raise(1, 1);
            }
            DataStoreFactory factory = (DataStoreFactory) optionalValue.getValue();
            // The disk cache's store holds a CapacityList whose capacity is set to 12.
            DiskCacheImpl diskCache = new DiskCacheImpl();
            CapacityList entries = new CapacityList();
            entries.capacity = 12;
            BoundedStore store = new BoundedStore();
            entries.isEmpty();
            store.entries = entries;
            diskCache.store = store;
            return diskCache;
         }
         case 36: {
            // Checks whether the disk cache feature is enabled and returns the shared empty
            // placeholder in both outcomes; the outcomes differ only in the message and level they
            // log.
            Context context = ApplicationModule.provideContext(component.applicationContextModule);
            ScheduledListeningExecutor executor = (ScheduledListeningExecutor) component.backgroundExecutorProvider.get();
            RenderingConfig config = (RenderingConfig) component.renderingConfigProvider.get();
            Optional empty = Optional.empty();
            Object object = SrsCacheInitializer.logger;
            LoggerBase logger = SrsCacheInitializer.logger;
            CacheFlagHolder.INSTANCE.flagSource.getClass();
            // Uses the cached entry at index 0 of CacheFlagStore, or a default from the flag
            // factory with false when that slot is null.
            Object e = CacheFlagStore.cachedFlags.get(0);
            // empty is never present, so the second operand is always true and the branch depends
            // only on the flag: disabled logs at info and returns, enabled falls through to the
            // warning.
            if (!((FlagValue) (e == null ? CacheFlagStore.flagFactory.create("", 0, false) : e)).isEnabled(context)
                  && (!empty.isPresent() || !(Boolean) ((FlagSupplier) empty.get()).get())) {
               ((LogApi)(((LogApi)logger.atInfoLevel()).withLogSite("com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer", 60, "initialize", "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer.java"))).log("SRS disk cache is not enabled");
               return emptyValue;
            }
            ((LogApi)(((LogApi)logger.atWarningLevel()).withLogSite("com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer", 66, "initialize", "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/XUiKitSrsResourceRegistryCacheInitializer.java"))).log("SRS cannot be used since ProtoDataStoreFactory is absent");
            return emptyValue;
         }
         // Any other id, including negative values produced by the byte narrowing, ends here.
         default:
            throw new AssertionError(switchId);
      }
      return result;
   }
}
