/*
 * Builds the objects of a dependency graph on request: get() checks kind, sends zero to
 * createBinding, whose owner is an ApplicationState, and sends any other value to a second switch
 * whose owner is a ComponentContainer. Many cases pull their inputs from other providers on the
 * owner, scope or graph, and several cast those providers back to FeedFactoryCall and call get(),
 * so one binding's construction can run other bindings' cases first. A few cases keep shared
 * state: the MemoizedValue holders in cases 13, 31 and 47, the static GlobalErrorLogger.holder set
 * in case 2, and the registry list that case 14 appends to. An id that no case matches throws an
 * AssertionError carrying that id.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.elements.converters.ddc.CompositeDataSourceListenerImpl;
import com.google.android.libraries.elements.converters.ddc.DataDrivenCollectionHelperImpl;
import com.google.android.libraries.elements.converters.directupdate.DirectUpdateDataRelayModule$1;
import com.google.android.libraries.elements.converters.properties.commands.fusion.FusionCommandResolver;
import com.google.android.libraries.elements.converters.properties.commands.platform.PlatformCommandResolver;
import com.google.android.libraries.elements.executors.FusionExecutor;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Switching provider: the id selects the binding to create, the kind selects which
 * of the two binding tables the id refers to.
 */
public final class FeedFactoryCall implements ayl {
    /**
     * Selects the table: get() only tests kind != 0, so zero means application-state bindings and
     * every other value, 1 or 9 alike, means container bindings.
     */
    public final byte kind;
    /**
     * Cast to ApplicationState on the kind-zero path and to ComponentContainer by each container
     * case that reads it, so pairing a kind with the wrong owner type ends in a ClassCastException
     * at the first such cast.
     */
    public final Object owner;
    /**
     * Read on the kind-zero path for feedConfigProvider and by container cases 1 and 5 for
     * hostProvider; no other case touches it.
     */
    public final ComponentScope scope;
    /**
     * Shared application graph from which both tables take context, executors, schedulers, the log
     * client, event logger and runtime settings.
     */
    public final AppModule graph;
    /**
     * Case label within the chosen table, 0 to 16 for kind zero and 0 to 62 otherwise; a byte
     * holds all of these.
     */
    public final byte id;

    public FeedFactoryCall(Object owner, ComponentScope scope, AppModule graph, int id, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.graph = graph;
        // The int is narrowed to a byte, so only its low eight bits survive: 200 is stored as -56,
        // which matches no case and reaches the AssertionError when get() runs.
        this.id = (byte) id;
    }

    // Bindings owned by the application state (kind 0).
    private final Object createBinding() {
        // The fields are copied to locals and owner is cast to ApplicationState before the switch,
        // so a container owner with kind zero throws ClassCastException here even for an id that
        // would hit the default branch.
        ComponentScope scope = this.scope;
        AppModule graph = this.graph;
        ApplicationState state = (ApplicationState) this.owner;
        byte id = this.id;
        Object result;
        // Most cases return at once; cases 4, 9 and 13 instead assign result and break, so the
        // shared return at the end of the method hands back their value.
        switch (id) {
            case 0: {
                // The params object carries the graph, scope and state to
                // FeedComponentFactory.create as its first argument, next to the processor
                // reference taken from the same state.
                FeedBuilderParams params = new FeedBuilderParams();
                params.graph = graph;
                params.scope = scope;
                params.state = state;
                ActionProcessorRef processorRef = state.processorRef;
                FeedConfig config = (FeedConfig) scope.feedConfigProvider.get();
                // Each command handler is wrapped by ComponentFactory.of. The five model-backed
                // handlers below each get the holder from their own call to
                // state.modelSupplierHolder(), made just before that handler is built.
                SimpleComponentFactory defaultFactory = ComponentFactory.of(new DefaultCommandHandler());
                ModelSupplierHolder modelSupplier = state.modelSupplierHolder();
                Context context = (Context) state.contextProvider.get();
                ModelCommandHandler modelHandler = new ModelCommandHandler();
                // Only the model and bottom-sheet handlers have callback set, to null; the update,
                // refresh and feed handlers get just a model supplier.
                modelHandler.callback = null;
                modelHandler.modelSupplier = modelSupplier;
                SimpleComponentFactory modelFactory = ComponentFactory.of(modelHandler);
                ModelSupplierHolder bottomSheetSupplier = state.modelSupplierHolder();
                Context bottomSheetContext = (Context) state.contextProvider.get();
                ShowBottomSheetCommandHandler bottomSheetHandler = new ShowBottomSheetCommandHandler();
                bottomSheetHandler.callback = null;
                bottomSheetHandler.modelSupplier = bottomSheetSupplier;
                SimpleComponentFactory bottomSheetFactory = ComponentFactory.of(bottomSheetHandler);
                ModelSupplierHolder updateSupplier = state.modelSupplierHolder();
                ModelUpdateCommandHandler updateHandler = new ModelUpdateCommandHandler();
                updateHandler.modelSupplier = updateSupplier;
                SimpleComponentFactory updateFactory = ComponentFactory.of(updateHandler);
                ModelSupplierHolder refreshSupplier = state.modelSupplierHolder();
                ModelRefreshCommandHandler refreshHandler = new ModelRefreshCommandHandler();
                refreshHandler.modelSupplier = refreshSupplier;
                SimpleComponentFactory refreshFactory = ComponentFactory.of(refreshHandler);
                ModelSupplierHolder feedSupplier = state.modelSupplierHolder();
                FeedCommandHandler feedHandler = new FeedCommandHandler();
                feedHandler.modelSupplier = feedSupplier;
                SimpleComponentFactory feedFactory = ComponentFactory.of(feedHandler);
                SimpleComponentFactory noticeFactory = ComponentFactory.of(new NoticeCommandHandler());
                // Three trailing component factories, in the order notice, no-op, caching. sgd.H
                // receives the six leading factories and then this array, nine factories in all in
                // that order.
                ComponentFactory[] otherFactories = new ComponentFactory[3];
                otherFactories[0] = noticeFactory;
                otherFactories[1] = ComponentFactory.of(new NoOpCommandHandler());
                CachingCommandHandler cachingHandler = new CachingCommandHandler();
                // The caching handler gets a new HashMap on every call of this case, so two feed
                // factories built by separate get() calls do not share cached entries.
                cachingHandler.cache = new HashMap<>();
                otherFactories[2] = ComponentFactory.of(cachingHandler);
                sgd componentFactories = sgd.H(defaultFactory, modelFactory, bottomSheetFactory, updateFactory,
                        refreshFactory, feedFactory, otherFactories);
                SimplePropertyFactory accessibilityProperty = PropertyFactory.of(new AccessibilityPropertyConverter());
                SimplePropertyFactory visibilityProperty = PropertyFactory.of(new VisibilityPropertyConverter());
                SimplePropertyFactory styleProperty = PropertyFactory.of(new StylePropertyConverter());
                SimplePropertyFactory colorProperty = PropertyFactory.of(new ColorPropertyConverter());
                SimplePropertyFactory layoutProperty = PropertyFactory.of(new LayoutPropertyConverter());
                SimplePropertyFactory marginProperty = PropertyFactory.of(new MarginPropertyConverter());
                SimplePropertyFactory paddingProperty = PropertyFactory.of(new PaddingPropertyConverter());
                // Nine trailing property factories follow the six leading ones passed to sgd.H,
                // fifteen in all; slot 0 holds padding, slots 1 to 7 are filled next, and slot 8
                // takes the bounds factory built at the end.
                PropertyFactory[] otherProperties = new PropertyFactory[9];
                otherProperties[0] = paddingProperty;
                otherProperties[1] = PropertyFactory.of(new ContentPropertyConverter());
                otherProperties[2] = PropertyFactory.of(new TransformPropertyConverter());
                otherProperties[3] = PropertyFactory.of(new ImagePropertyConverter());
                AppModule stateGraph = state.graph;
                // The async converter is the one property converter given an executor, the
                // background executor resolved here from the state's graph.
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) stateGraph.executorProvider.get();
                AsyncPropertyConverter asyncConverter = new AsyncPropertyConverter();
                asyncConverter.executor = backgroundExecutor;
                otherProperties[4] = PropertyFactory.of(asyncConverter);
                otherProperties[5] = PropertyFactory.of(new IconPropertyConverter());
                otherProperties[6] = PropertyFactory.of(new AnimationPropertyConverter());
                otherProperties[7] = PropertyFactory.of(new ScrollPropertyConverter());
                // Builds the bounds factory as a chain in which each object must exist before the
                // next stores it: processor binding, then handler factory, then
                // ActionBindingConverter joining both, then ExecutorBinding pairing that converter
                // with an executor, then ChangeBoundsFactory delegating to that binding.
                ActionProcessorRef bindingProcessorRef = state.processorRef;
                ActionProcessorBinding processorBinding = new ActionProcessorBinding();
                processorBinding.processorRef = bindingProcessorRef;
                ayl taskExecutorProvider = stateGraph.taskExecutorProvider;
                ActionHandlerFactory handlerFactory = new ActionHandlerFactory();
                // The task executor provider is checked before it is stored, and it is kept as a
                // provider rather than resolved here.
                ActionHandlerFactory.checkNotNull(1, 1, taskExecutorProvider);
                handlerFactory.taskExecutorProvider = taskExecutorProvider;
                byl executorProvider = stateGraph.executorProvider;
                ExecutorBindingFactory.checkNotNull(1, 1, executorProvider);
                ActionBindingConverter bindingConverter = new ActionBindingConverter();
                bindingConverter.handlerFactory = handlerFactory;
                bindingConverter.processorBinding = processorBinding;
                // Unlike the task executor provider, this executor is resolved now with get() and
                // checked, so the executor binding holds one fixed executor.
                Executor bindingExecutor = (Executor) executorProvider.get();
                ExecutorBindingFactory.checkNotNull(1, 2, bindingExecutor);
                ExecutorBinding executorBinding = new ExecutorBinding();
                executorBinding.converter = bindingConverter;
                executorBinding.executor = bindingExecutor;
                ChangeBoundsFactory boundsFactory = new ChangeBoundsFactory();
                boundsFactory.delegate = executorBinding;
                otherProperties[8] = boundsFactory;
                sgd propertyFactories = sgd.H(accessibilityProperty, visibilityProperty, styleProperty, colorProperty,
                        layoutProperty, marginProperty, otherProperties);
                LogListenerRegistry registry = (LogListenerRegistry) state.loggerRegistryProvider.get();
                ThemeResolver themeResolver = (ThemeResolver) state.themeResolverProvider.get();
                // The event logger and runtime are reached through casts of the providers to
                // EventLoggerProvider and ElementsRuntimeProvider, so those fields must hold those
                // types.
                EventLogger eventLogger = (EventLogger) ((EventLoggerProvider) state.graph.eventLoggerProvider).get();
                ElementsRuntime runtime = (ElementsRuntime) ((ElementsRuntimeProvider) state.scope.elementsRuntimeProvider).get();
                RuntimeListener runtimeListener = new RuntimeListener();
                runtimeListener.eventLogger = eventLogger;
                runtimeListener.runtime = runtime;
                // The same RuntimeListener is used twice: held directly by one ListenerHolder and,
                // wrapped in RuntimeListenerAdapter, by a second. Both holders go into the set
                // built by sgd.D and sgd.w that create receives.
                ListenerHolder directHolder = new ListenerHolder();
                directHolder.listener = runtimeListener;
                RuntimeListenerAdapter listenerAdapter = new RuntimeListenerAdapter();
                listenerAdapter.listener = runtimeListener;
                ListenerHolder adaptedHolder = new ListenerHolder();
                adaptedHolder.listener = listenerAdapter;
                // The runtime settings argument is fetched from the graph only at this call, after
                // every other input has been built.
                return FeedComponentFactory.create(params, processorRef, config, componentFactories, propertyFactories,
                        registry, themeResolver, sgd.w(sgd.D(directHolder, adaptedHolder)),
                        (RuntimeSettings) graph.runtimeSettingsProvider.get());
            }
            case 1: {
                // Builds a new helper each call from the context, the component container and the
                // log dispatcher taken from the state's providers.
                Context context = (Context) state.contextProvider.get();
                ComponentContainer container = (ComponentContainer) state.containerProvider.get();
                LogDispatcher dispatcher = (LogDispatcher) state.logDispatcherProvider.get();
                PartialLoadingHelper helper = new PartialLoadingHelper();
                helper.context = context;
                helper.container = container;
                helper.dispatcher = dispatcher;
                return helper;
            }
            case 2:
                // Like case 6, this reads the state's processor reference; case 6 passes the feed
                // config from scope as well.
                return FeedComponentFactory.provideProcessor(state.processorRef);
            case 3: {
                // The sender comes from the state's provider, while the SwitchingLogTask, built
                // with selector 2 and the sender as its target, and the dispatcher around it are
                // new on each call.
                ClearcutLogSender sender = (ClearcutLogSender) state.logSenderProvider.get();
                SwitchingLogTask task = new SwitchingLogTask((byte) 2);
                task.target = sender;
                LogDispatcher dispatcher = new LogDispatcher();
                dispatcher.task = task;
                return dispatcher;
            }
            case 4: {
                Context context = (Context) state.contextProvider.get();
                ContextModule contextModule = graph.contextModule;
                BackgroundExecutor executor = (BackgroundExecutor) graph.backgroundExecutorProvider.get();
                // Takes context from the state but the context module and background executor from
                // the graph; the value leaves through result and the final return.
                result = new ClearcutLogSender(context, contextModule, executor);
                break;
            }
            case 5: {
                // The registry starts with an empty list; case 14 adds loggers to it while holding
                // the registry's monitor.
                LoggerRegistry registry = new LoggerRegistry();
                registry.loggers = new ArrayList<>();
                return registry;
            }
            case 6:
                return FeedComponentFactory.provideConfiguredProcessor(state.processorRef,
                        (FeedConfig) scope.feedConfigProvider.get());
            case 7: {
                // getClass() on state throws a NullPointerException for a null state before any
                // provider is read.
                state.getClass();
                // The builder, created by sgd.s with the argument 2, receives the primary listener
                // first and then each element of the extra-listener iterable, so the primary one
                // comes before the extras in the composite.
                rgd builder = sgd.s(2);
                builder.g_2(state.primaryListenerProvider.get());
                builder.h((Iterable) state.extraListenersProvider.get());
                zfd listeners = zfd.w(builder.i());
                CompositeListener composite = new CompositeListener();
                composite.listeners = listeners;
                return composite;
            }
            case 8:
                // Reads the taskQueue field of whatever bundle the service-bundle provider
                // returns; case 9 sets that field before its bundle leaves, so a bundle built
                // there always carries a queue.
                return ((ServiceBundle11) state.serviceBundleProvider.get()).taskQueue;
            case 9: {
                // The bundle and its queue refer to each other: the queue's callback holds the
                // bundle, and the bundle's taskQueue holds the queue. The bundle's scheduler comes
                // from graph.schedulerProvider, the queue's from state.graph.schedulerProvider.
                TaskScheduler scheduler = (TaskScheduler) graph.schedulerProvider.get();
                ActionProcessorHolder processorHolder = (ActionProcessorHolder) state.processorHolderProvider.get();
                byl schedulerProvider = state.graph.schedulerProvider;
                // The scheduler provider is checked here and the scheduler it yields is checked
                // again before the queue stores it.
                PendingTaskQueueFactory.checkNotNull(1, 1, schedulerProvider);
                ServiceBundle11 bundle = new ServiceBundle11();
                result = bundle;
                bundle.scheduler = scheduler;
                bundle.processorHolder = processorHolder;
                QueueCallback callback = new QueueCallback();
                callback.bundle = bundle;
                Object queueDefaults = PendingTaskQueue.EMPTY;
                TaskScheduler queueScheduler = (TaskScheduler) schedulerProvider.get();
                PendingTaskQueueFactory.checkNotNull(1, 2, queueScheduler);
                PendingTaskQueue queue = new PendingTaskQueue();
                // A new queue starts with an empty pending list, so no work from earlier bindings
                // carries over.
                queue.pending = new ArrayList<>();
                queue.scheduler = queueScheduler;
                queue.callback = callback;
                // The queue is attached to the bundle only after its pending list, scheduler and
                // callback are set, so a bundle never holds a partly built queue.
                bundle.taskQueue = queue;
                break;
            }
            case 10: {
                ActionProcessorRef processorRef = state.processorRef;
                ActionProcessorHolder holder = new ActionProcessorHolder();
                holder.processorRef = processorRef;
                return holder;
            }
            case 11: {
                // With a queue owner present, that owner's queue is wrapped in a new gqp; when the
                // Optional is empty the case returns the shared uqm.d0 instead.
                Optional queueOwner = (Optional) state.queueOwnerProvider.get();
                if (queueOwner.isPresent()) {
                    PendingTaskQueue queue = ((TaskQueueOwner) queueOwner.get()).queue;
                    boolean assertionsOff = sgd.$assertionsOff;
                    return new gqp(queue);
                }
                boolean assertionsOff = sgd.$assertionsOff;
                return uqm.d0;
            }
            case 12: {
                // The lifecycle comes from the graph's context module and the queue factory keeps
                // the scheduler provider unresolved; TaskQueueModule.provideQueue combines the
                // two.
                ContextLifecycle lifecycle = ContextUtils.lifecycle(graph.contextModule);
                ayl schedulerProvider = state.graph.schedulerProvider;
                PendingTaskQueueFactory queueFactory = new PendingTaskQueueFactory();
                PendingTaskQueueFactory.checkNotNull(1, 1, schedulerProvider);
                queueFactory.schedulerProvider = schedulerProvider;
                return TaskQueueModule.provideQueue(lifecycle, queueFactory);
            }
            case 13: {
                ContextModule contextModule = graph.contextModule;
                LogClient logClient = (LogClient) graph.logClientProvider.get();
                LoggerRegistry registry = (LoggerRegistry) state.loggerRegistryProvider.get();
                Object loggerDefaults = VisibilityLogger.DEFAULTS;
                TimeSource timeSource = TimeSources.SYSTEM;
                // The logger gets new maps and lists on each call and keeps a registry reference,
                // but unlike case 14 this case does not add it to the registry's list.
                VisibilityLogger logger = new VisibilityLogger();
                result = logger;
                logger.contextModule = contextModule;
                logger.logClient = logClient;
                logger.registry = registry;
                logger.timeSource = timeSource;
                logger.pendingEvents = new HashMap<>();
                logger.listeners = new ArrayList<>();
                break;
            }
            case 14: {
                ContextModule contextModule = graph.contextModule;
                LogClient logClient = (LogClient) graph.logClientProvider.get();
                LoggerRegistry registry = (LoggerRegistry) state.loggerRegistryProvider.get();
                FeedInteractionLogger logger = new FeedInteractionLogger();
                // Starts in the not-started state with empty pending and sent impression maps.
                logger.started = false;
                logger.pendingImpressions = new HashMap<>();
                logger.sentImpressions = new HashMap<>();
                logger.contextModule = contextModule;
                logger.logClient = logClient;
                // Adding under the registry's own monitor lets loggers built on different threads
                // append one at a time; other code that touches registry.loggers has to hold this
                // same lock.
                synchronized (registry) {
                    registry.loggers.add(logger);
                }
                return logger;
            }
            case 15: {
                LogClient logClient = (LogClient) graph.logClientProvider.get();
                // New logger per call, holding only the graph's log client.
                FeedCardOpeningLogger logger = new FeedCardOpeningLogger();
                logger.logClient = logClient;
                return logger;
            }
            case 16: {
                ServiceBundle11 bundle = (ServiceBundle11) state.serviceBundleProvider.get();
                Optional queueOwner = (Optional) state.queueOwnerProvider.get();
                // The observer keeps the service bundle and the Optional queue owner as given, so
                // an empty Optional stays empty inside it.
                TaskQueueObserver observer = new TaskQueueObserver();
                observer.bundle = bundle;
                observer.owner = queueOwner;
                return observer;
            }
            default:
                // Ids 17 to 127 and any negative id land here when kind is zero.
                throw new AssertionError(id);
        }
        return result;
    }

    @Override
    public final Object get() {
        Object result;
        if (kind != 0) {
            // Bindings owned by the component container.
            byte id = this.id;
            // These locals are shared by every case: count is the fill level in case 19 and is
            // still zero when case 61 reads it, converterSet is set by case 15, and
            // displayOverride stays null unless case 25 enables it.
            int count = 0;
            sgd converterSet = null;
            DisplayOverride displayOverride = null;
            Object created;
            switch (id) {
                case 0: {
                    // A new runtime per call from the container's tracer, its runtime options
                    // wrapped in sjl, v0.U, the runtime settings and the graph's context.
                    Object runtimeDefaults = ElementsRuntime.EMPTY;
                    EventTracer tracer = (EventTracer) ((ComponentContainer) this.owner).tracerProvider.get();
                    RuntimeOptions options = ((ComponentContainer) this.owner).runtimeOptions;
                    sjl optionsOption = new sjl(options);
                    v0 absent = v0.U;
                    RuntimeSettings settings = ((ComponentContainer) this.owner).runtimeSettings();
                    Context context = this.graph.context();
                    result = new ElementsRuntime(tracer, optionsOption, absent, settings, context);
                    break;
                }
                case 1: {
                    // The host provider is passed unresolved, while the config proto is rebuilt
                    // each call so that it carries this context's package name.
                    ayl hostProvider = this.scope.hostProvider;
                    RuntimeSettings settings = ((ComponentContainer) this.owner).runtimeSettings();
                    Context context = this.graph.context();
                    RuntimeConfigProto defaultConfig = RuntimeConfigProto.DEFAULT_INSTANCE;
                    // getClass() fails fast with a NullPointerException if the default proto
                    // instance is null.
                    defaultConfig.getClass();
                    xhb builder = new RuntimeConfigProtoBuilder(defaultConfig);
                    String packageName = context.getPackageName();
                    // f() is called on the builder before the message held in V is written, and
                    // b() below returns the built config.
                    builder.f();
                    RuntimeConfigProto config = (RuntimeConfigProto) builder.V;
                    config.getClass();
                    // Bit value 2 of bitField0_ is set with packageName_, the presence bit that
                    // protobuf-lite messages keep for a field next to its value.
                    config.bitField0_ |= 2;
                    config.packageName_ = packageName;
                    RuntimeConfigProto builtConfig = (RuntimeConfigProto) builder.b();
                    return new RuntimeClient(hostProvider, settings, builtConfig);
                }
                case 2: {
                    // Returns the base error logger itself; holding it in a new ErrorLoggerHolder
                    // is only a side effect.
                    ErrorLogger logger = (ErrorLogger) ((ComponentContainer) this.owner).baseErrorLoggerProvider.get();
                    result = logger;
                    ayl holderProvider = ((ComponentContainer) this.owner).errorLoggerHolderProvider;
                    ErrorLoggerHolder holder = new ErrorLoggerHolder();
                    holder.logger = logger;
                    // Writes a static field on every call, so the holder from the most recent call
                    // of this case is the one GlobalErrorLogger keeps.
                    GlobalErrorLogger.holder = holder;
                    return result;
                }
                case 3: {
                    // The runtime-created provider is read before the engine and engine options,
                    // so any side effect of that provider happens before provideRuntime is called.
                    RuntimeCreatedMarker marker = (RuntimeCreatedMarker) ((ComponentContainer) this.owner).runtimeCreatedProvider.get();
                    ElementsEngine engine = ((ComponentContainer) this.owner).engine();
                    EngineOptions engineOptions = ((ComponentContainer) this.owner).engineOptions();
                    this.graph.context();
                    ((ComponentContainer) this.owner).getClass();
                    return RuntimeModule.provideRuntime(engine, engineOptions);
                }
                case 4:
                    ((EventTracer) ((ComponentContainer) this.owner).runtimeTracerProvider.get()).mark("Runtime.Created");
                    return RuntimeCreatedMarker.INSTANCE;
                case 5:
                    // Same host provider and settings as case 1 but with the container's runtime
                    // options and v0.U, handed to RuntimeModule.provideClient.
                    return RuntimeModule.provideClient(this.scope.hostProvider,
                            ((ComponentContainer) this.owner).runtimeSettings(), this.graph.context(),
                            ((ComponentContainer) this.owner).runtimeOptions, v0.U);
                case 6: {
                    ls7 resolverConfig = ((ComponentContainer) this.owner).resolverConfigProvider;
                    // Wraps the container's resolver-config provider without resolving it.
                    return new ResolverConfigHandle(resolverConfig);
                }
                case 7: {
                    // The debugger is not available in this build; the binding only reports that.
                    ((ComponentContainer) this.owner).getClass();
                    TemplateStore store = TemplateModule.DEFAULT_STORE;
                    ayl templateStoreProvider = ((ComponentContainer) this.owner).templateStoreProvider;
                    this.graph.context();
                    // The executor registry provider is still resolved before the failure report
                    // below, so its own construction runs first.
                    ExecutorRegistry registry = (ExecutorRegistry) ((ComponentContainer) this.owner).executorRegistryProvider.get();
                    // StateChecks.fail is reached on every call of this case; if it returns, the
                    // binding yields null.
                    StateChecks.fail("Creating DebuggerClient when debugger is disabled");
                    return null;
                }
                case 8: {
                    this.graph.context();
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ls7 resolverConfig = container.resolverConfigProvider;
                    // The debugger-option provider is cast to FeedFactoryCall and resolved, so its
                    // case runs, before the failure report; the case yields null if fail returns.
                    u4j debuggerOption = (u4j) ((FeedFactoryCall) container.debuggerOptionProvider).get();
                    StateChecks.fail("Creating DebuggerCallback when debugger is disabled");
                    return null;
                }
                case 9: {
                    // The byte-store provider must be a FeedFactoryCall for this cast; the store
                    // it yields is wrapped in a new sjl.
                    ByteStore store = (ByteStore) ((FeedFactoryCall) ((ComponentContainer) this.owner).byteStoreProvider).get();
                    return new sjl(store);
                }
                case 10:
                    // Reads the config straight from the container's holder field rather than
                    // through a provider.
                    return FeedConfigModule.wrap((FeedConfig) ((ComponentContainer) this.owner).feedConfigHolder.instance);
                case 11:
                    // A new FusionExecutor is built from the graph's background executor on each
                    // call and then placed in a new executor registry.
                    return FusionExecutor.createExecutorRegistry(FusionExecutor.create((BackgroundExecutor) this.graph.executorProvider.get()));
                case 12: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    // Combines the container's intersection module with the config returned by
                    // intersectionConfig().
                    return IntersectionObserverFactory.create(container.intersectionEngineModule, container.intersectionConfig());
                }
                case 13: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    IntersectionEngineModule engineModule = container.intersectionEngineModule;
                    ayl errorLoggerProvider = container.errorLoggerProvider;
                    Context context = this.graph.context();
                    // The engine comes from the module's shared engineHolder through getOrCompute,
                    // given a new supplier that carries the module, the error-logger provider and
                    // the context.
                    MemoizedValue engineHolder = engineModule.engineHolder;
                    IntersectionEngineSupplier supplier = new IntersectionEngineSupplier();
                    supplier.module = engineModule;
                    supplier.errorLoggerProvider = errorLoggerProvider;
                    supplier.context = context;
                    return (IntersectionEngine) engineHolder.getOrCompute(supplier);
                }
                case 14: {
                    // The default ThemeResolver is built before the override is checked, and a
                    // non-null override replaces it in the render context.
                    ComponentContainer container = (ComponentContainer) this.owner;
                    FeedConfig config = (FeedConfig) container.feedConfigHolder.instance;
                    ThemeResolver override = container.themeResolverOverride;
                    Context context = ContextUtils.context(container.graph.contextModule);
                    FeedConfig themeConfig = (FeedConfig) container.feedConfigHolder.instance;
                    v0 absent = v0.U;
                    ThemeResolver defaultResolver = new ThemeResolver(context, themeConfig, absent, absent);
                    ThemeResolver themeResolver = override == null ? defaultResolver : override;
                    // The runtime provider goes through af8.a instead of get(), so no runtime is
                    // requested here, whereas the tracer is resolved now.
                    gwe runtimeLazy = af8.a(((ComponentContainer) this.owner).elementsRuntimeProvider);
                    EventTracer tracer = (EventTracer) ((ComponentContainer) this.owner).runtimeTracerProvider.get();
                    RenderContext renderContext = new RenderContext();
                    renderContext.config = config;
                    renderContext.themeResolver = themeResolver;
                    renderContext.runtime = runtimeLazy;
                    renderContext.tracer = tracer;
                    return renderContext;
                }
                case 15: {
                    // The event logger and conversion context are fetched before the extra
                    // converters are examined.
                    rqm converters = ((ComponentContainer) this.owner).commandConverters();
                    ComponentContainer container = (ComponentContainer) this.owner;
                    EventLogger eventLogger = (EventLogger) ((EventLoggerProvider) container.graph.eventLoggerProvider).get();
                    container.conversionContext();
                    Iterable extraConverters = jd9.U;
                    int size = hg5.k(extraConverters, 10);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = extraConverters.iterator();
                    // When the extra-converter iterable is empty, converterSet becomes a set built
                    // from the empty list; otherwise the first element is null-checked and
                    // Failures.fail is called.
                    if (!iterator.hasNext()) {
                        converterSet = sgd.w(eg5.M(list));
                    } else {
                        iterator.next().getClass();
                        Failures.fail();
                    }
                    // The error-logger provider has to be a FeedFactoryCall for this cast, so the
                    // logger is built through another case of this switch.
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) ((ComponentContainer) this.owner).errorLoggerProvider).get();
                    ((ComponentContainer) this.owner).getClass();
                    DisplayMode mode = DisplayMode.DEFAULT;
                    // The display mode passed on is always DisplayMode.DEFAULT, wrapped in sjl.
                    return CommandConverterFactory.create(converters, converterSet, logger, new sjl(mode));
                }
                case 16: {
                    // Selector 2 chooses the factory's behaviour, and the factory keeps this
                    // provider as its owner, so it can call back into get().
                    DelegatingFactory factory = new DelegatingFactory((byte) 2);
                    factory.owner = this;
                    return factory;
                }
                case 17:
                    // Cases 17 and 18 each return a new Optional holding TRUE on every call.
                    return Optional.of(Boolean.TRUE);
                case 18:
                    return Optional.of(Boolean.TRUE);
                case 19: {
                    rqm converters = ((ComponentContainer) this.owner).elementConverters();
                    mqm excludedTypes = ConverterFilter.EXCLUDED_TYPES;
                    // The first list holds the converters that ConverterPredicate accepts, in the
                    // order set by ConverterComparator; it becomes the first argument of the
                    // registry factory.
                    rfd values = converters.k_2();
                    ConverterPredicate predicate = new ConverterPredicate();
                    dg5 filtered = new dg5(values, predicate);
                    ArrayList list = new ArrayList<>(filtered);
                    Collections.sort(list, new ConverterComparator());
                    rqm allConverters = ((ComponentContainer) this.owner).elementConverters();
                    tc5.b(4, "initialCapacity");
                    // The array starts with four slots after tc5.b receives that capacity and the
                    // name "initialCapacity"; count tracks how many slots are filled.
                    Object[] remaining = new Object[4];
                    z2 converterIterator = ((zfd) allConverters.k_2()).listIterator(0);
                    // Keep every converter whose type is not excluded, growing the array as needed.
                    while (converterIterator.hasNext()) {
                        ElementConverter converter = (ElementConverter) converterIterator.next();
                        if (!ConverterFilter.EXCLUDED_TYPES.contains(converter.getClass())) {
                            int length = remaining.length;
                            int next = count + 1;
                            // qfd.b works out a capacity from the current length and the needed
                            // size, and the array is copied only when that capacity is larger:
                            // with four slots full, the fifth kept converter makes next 5 and
                            // forces a copy if qfd.b(4, 5) returns more than 4.
                            int capacity = qfd.b(length, next);
                            if (capacity > length) {
                                remaining = Arrays.copyOf(remaining, capacity);
                            }
                            remaining[count] = converter;
                            count = next;
                        }
                    }
                    // zfd.p receives count with the array, so only the first count slots, all kept
                    // converters, are passed on, not the null tail left by growth.
                    return ConverterRegistryFactory.create(list, zfd.p(count, remaining),
                            ((ComponentContainer) this.owner).renderEnvironment(),
                            (ErrorLogger) ((FeedFactoryCall) ((ComponentContainer) this.owner).errorLoggerProvider).get());
                }
                case 20: {
                    // The command dispatcher joins the platform and fusion resolvers, the error
                    // handler and the metrics.
                    PlatformCommandResolver resolver = (PlatformCommandResolver) ((ComponentContainer) this.owner).platformCommandResolverProvider.get();
                    FusionCommandResolver fusionResolver = (FusionCommandResolver) ((ComponentContainer) this.owner).fusionCommandResolverProvider
                            .get();
                    Object errorHandlerInstance = ((ComponentContainer) this.owner).commandErrorHandlerProvider.get();
                    CommandMetrics metrics = ((ComponentContainer) this.owner).commandMetrics();
                    CommandErrorHandler errorHandler = (CommandErrorHandler) errorHandlerInstance;
                    CommandDispatcher dispatcher = new CommandDispatcher();
                    dispatcher.platformResolver = resolver;
                    dispatcher.fusionResolver = fusionResolver;
                    dispatcher.errorHandler = errorHandler;
                    // Command logging and validation are both turned off for every dispatcher this
                    // case builds.
                    dispatcher.logCommands = false;
                    dispatcher.validateCommands = false;
                    dispatcher.metrics = metrics;
                    return dispatcher;
                }
                case 21: {
                    rqm platformConverters = ((ComponentContainer) this.owner).platformCommandConverters();
                    ComponentContainer container = (ComponentContainer) this.owner;
                    FeedConfig config = (FeedConfig) container.feedConfigHolder.instance;
                    // The config command handler and the refresh command handler both read the
                    // same FeedConfig instance from the container's holder.
                    ConfigCommandHandler configHandler = new ConfigCommandHandler();
                    configHandler.config = config;
                    RefreshCommandHandler refreshHandler = new RefreshCommandHandler();
                    refreshHandler.config = config;
                    TaskRegistry taskRegistry = (TaskRegistry) container.taskRegistryProvider.get();
                    TaskCommandHandler taskHandler = new TaskCommandHandler();
                    taskHandler.registry = taskRegistry;
                    CommandCache commandCache = (CommandCache) container.commandCacheProvider.get();
                    CacheCommandHandler cacheHandler = new CacheCommandHandler();
                    cacheHandler.cache = commandCache;
                    // Four pairs keyed by command class: config, refresh, task and cache commands,
                    // each with its handler.
                    rqm commandHandlers = fgd.f(ConfigCommand.class, configHandler, RefreshCommand.class, refreshHandler,
                            TaskCommand.class, taskHandler, CacheCommand.class, cacheHandler);
                    ComponentContainer componentOwner = (ComponentContainer) this.owner;
                    AppModule ownerGraph = componentOwner.graph;
                    // The builder, created with the argument 3, receives the converted extra
                    // components first, then the deferred-command factory, then the
                    // deferred-interaction factory, and keeps them in that order.
                    rgd componentBuilder = sgd.s(3);
                    Object extraComponents = componentOwner.extraComponentFactories;
                    EventLogger componentLogger = (EventLogger) ((EventLoggerProvider) ownerGraph.eventLoggerProvider).get();
                    ComponentLoggerAdapter componentAdapter = new ComponentLoggerAdapter();
                    componentAdapter.logger = componentLogger;
                    ConversionContext conversionContext = componentOwner.conversionContext();
                    // A null list of extra component factories is read as jd9.U, so the loop below
                    // runs over that instead of throwing.
                    Iterable componentSources = (Iterable) (extraComponents == null ? jd9.U : extraComponents);
                    int componentCount = hg5.k(componentSources, 10);
                    ArrayList components = new ArrayList<>(componentCount);
                    // Each extra factory is given the logger adapter and conversion context, and
                    // the list keeps the results in the source order.
                    for (ComponentFactory factory : (Iterable<ComponentFactory>) componentSources) {
                        components.add(factory.create(componentAdapter, conversionContext));
                    }
                    componentBuilder.h(eg5.M(components));
                    gwe commandExecutor = af8.a(componentOwner.commandExecutorProvider);
                    EventLogger commandLogger = (EventLogger) ((EventLoggerProvider) ownerGraph.eventLoggerProvider).get();
                    DeferredCommandFactory deferredCommands = new DeferredCommandFactory();
                    deferredCommands.executor = commandExecutor;
                    deferredCommands.logger = commandLogger;
                    componentBuilder.g_2(deferredCommands);
                    // Each deferred factory gets its own af8.a wrapper over the same
                    // command-executor provider.
                    gwe interactionExecutor = af8.a(componentOwner.commandExecutorProvider);
                    InteractionHandler interactionHandler = (InteractionHandler) ((FeedFactoryCall) componentOwner.interactionHandlerProvider).get();
                    EventLogger interactionLogger = (EventLogger) ((EventLoggerProvider) ownerGraph.eventLoggerProvider).get();
                    DeferredInteractionFactory deferredInteractions = new DeferredInteractionFactory();
                    deferredInteractions.executor = interactionExecutor;
                    // Deferred interactions are set to run with synchronous false.
                    deferredInteractions.synchronous = false;
                    deferredInteractions.handler = interactionHandler;
                    deferredInteractions.logger = interactionLogger;
                    componentBuilder.g_2(deferredInteractions);
                    sgd componentSet = componentBuilder.i();
                    ComponentContainer propertyOwner = (ComponentContainer) this.owner;
                    Object extraProperties = propertyOwner.extraPropertyFactories;
                    EventLogger propertyLogger = (EventLogger) ((EventLoggerProvider) propertyOwner.graph.eventLoggerProvider).get();
                    PropertyLoggerAdapter propertyAdapter = new PropertyLoggerAdapter();
                    propertyAdapter.logger = propertyLogger;
                    ConversionContext propertyContext = propertyOwner.conversionContext();
                    // Same pattern as the components: null extra property factories become jd9.U
                    // and each factory is converted with the property adapter and conversion
                    // context.
                    Iterable propertySources = (Iterable) (extraProperties == null ? jd9.U : extraProperties);
                    int propertyCount = hg5.k(propertySources, 10);
                    ArrayList properties = new ArrayList<>(propertyCount);
                    for (PropertyFactory factory : (Iterable<PropertyFactory>) propertySources) {
                        properties.add(factory.create(propertyAdapter, propertyContext));
                    }
                    sgd propertySet = sgd.w(eg5.M(properties));
                    ErrorLogger errorLogger = (ErrorLogger) ((FeedFactoryCall) ((ComponentContainer) this.owner).errorLoggerProvider).get();
                    v0 absent = v0.U;
                    InteractionHandler resolverHandler = (InteractionHandler) ((FeedFactoryCall) ((ComponentContainer) this.owner).interactionHandlerProvider).get();
                    CommandMetrics metrics = ((ComponentContainer) this.owner).commandMetrics();
                    ComponentContainer resolverOwner = (ComponentContainer) this.owner;
                    ayl viewRegistryProvider = resolverOwner.viewRegistryProvider;
                    ls7 resolverConfig = resolverOwner.resolverConfigProvider;
                    CommandTracker tracker = new CommandTracker();
                    // The resolver receives the converters, handlers, components and properties
                    // first, then the error logger, and passes v0.U for five of its arguments.
                    return new PlatformCommandResolver(platformConverters, commandHandlers, componentSet, propertySet,
                            errorLogger, absent, absent, resolverHandler, absent, metrics, viewRegistryProvider,
                            resolverConfig, tracker, absent, absent);
                }
                case 22: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ayl componentConverters = container.componentConverterProvider;
                    ayl propertyConverters = container.propertyConverterProvider;
                    cxd styleConverters = container.styleConverterProvider;
                    cxd layoutConverters = container.layoutConverterProvider;
                    cxd animationConverters = container.animationConverterProvider;
                    ConverterProviderFactory factory = new ConverterProviderFactory();
                    // The five converter providers are checked in positions one to five before the
                    // new factory is returned.
                    ConverterProviderFactory.checkNotNull(componentConverters, 1);
                    ConverterProviderFactory.checkNotNull(propertyConverters, 2);
                    ConverterProviderFactory.checkNotNull(styleConverters, 3);
                    ConverterProviderFactory.checkNotNull(layoutConverters, 4);
                    ConverterProviderFactory.checkNotNull(animationConverters, 5);
                    return factory;
                }
                case 23: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ayl runtimeProvider = container.elementsRuntimeProvider;
                    // The runtime provider is checked before the reporting context is built, and
                    // the runtime it yields is checked again once the bridge config has been read.
                    EngineBridgeFactory.checkNotNull(1, 1, runtimeProvider);
                    AppModule ownerGraph = container.graph;
                    Context context = ContextUtils.context(ownerGraph.contextModule);
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) container.errorLoggerProvider).get();
                    ErrorLoggerAdapter loggerAdapter = new ErrorLoggerAdapter();
                    loggerAdapter.logger = logger;
                    TaskExecutor taskExecutor = (TaskExecutor) ownerGraph.taskExecutorProvider.get();
                    ErrorReportingContext reportingContext = new ErrorReportingContext();
                    reportingContext.adapter = loggerAdapter;
                    reportingContext.context = context;
                    reportingContext.executor = taskExecutor;
                    BridgeConfig bridgeConfig = (BridgeConfig) ownerGraph.bridgeConfigProvider.get();
                    Object bridgeDefaults = EngineBridge.EMPTY;
                    // The runtime provider must be a FeedFactoryCall for this cast, so resolving
                    // it runs that provider's own case here.
                    ElementsRuntime runtime = (ElementsRuntime) ((FeedFactoryCall) runtimeProvider).get();
                    EngineBridgeFactory.checkNotNull(1, 3, runtime);
                    EngineBridgeFactory.checkNotNull(3, 3, bridgeConfig);
                    EngineBridge bridge = new EngineBridge();
                    bridge.context = reportingContext;
                    bridge.config = bridgeConfig;
                    bridge.runtime = runtime;
                    // The error logger is resolved once more after the bridge is fully wired.
                    ErrorLogger bridgeLogger = (ErrorLogger) ((FeedFactoryCall) ((ComponentContainer) this.owner).errorLoggerProvider).get();
                    return bridge;
                }
                case 24:
                    // Returns what the display-settings provider supplies, cast to
                    // DisplaySettings.
                    return (DisplaySettings) ((ComponentContainer) this.owner).displaySettingsProvider.get();
                case 25: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    container.getClass();
                    Context context = ContextUtils.context(container.graph.contextModule);
                    FlagLoader.INSTANCE.get();
                    Flag flag = Flags.FACTORY.booleanFlag("45801336", 15, false);
                    flag.getClass();
                    // The flag is read with the application context, and getClass() on the result
                    // throws a NullPointerException if it is null before the value is unboxed.
                    Boolean enabled = (Boolean) flag.get(FlagContexts.of(context.getApplicationContext()));
                    enabled.getClass();
                    // Only a true flag creates an override, with limit -1 and enabled true;
                    // otherwise settings.override is the null displayOverride starts with.
                    if (enabled) {
                        displayOverride = new DisplayOverride();
                        displayOverride.limit = -1;
                        displayOverride.enabled = true;
                    }
                    DisplaySettings settings = new DisplaySettings();
                    result = settings;
                    settings.override = displayOverride;
                    break;
                }
                case 26: {
                    rqm emptyMap = rqm.X;
                    egd builder = new egd(4);
                    // The entries of rqm.X are walked: with none, builder.b(true) is returned; any
                    // entry leads to a null check of its pair's first value and to Failures.fail.
                    z2 entries = (z2) emptyMap.d_3().o_2();
                    if (!entries.hasNext()) {
                        return builder.b(true);
                    }
                    ((Pair) ((Map.Entry) entries.next()).getValue()).first.getClass();
                    Failures.fail();
                    return null;
                }
                case 27:
                    // A non-null runtime provider gives a new ComponentRendererFactory; a null one
                    // is reported through Failures.nullArgument and the case returns null.
                    if (((ComponentContainer) this.owner).elementsRuntimeProvider != null) {
                        return new ComponentRendererFactory();
                    }
                    Failures.nullArgument("@AutoFactory method argument is null but is not marked @Nullable. Argument 1 of 1");
                    return null;
                case 28: {
                    Scheduler scheduler = SchedulerDefaults.INSTANCE;
                    // Always returns Schedulers.MAIN; the scheduler read from SchedulerDefaults is
                    // not passed on.
                    return Schedulers.MAIN;
                }
                case 29: {
                    gwe executorLazy = af8.a(((ComponentContainer) this.owner).commandExecutorProvider);
                    // The executor scheduler wraps the graph's executor, and the command executor
                    // is taken through af8.a without resolving it.
                    ExecutorScheduler scheduler = Schedulers.from((Executor) this.graph.executorProvider.get());
                    // A registry is built only when the container's override holder is empty; the
                    // one executor scheduler serves as both the task scheduler and the callback
                    // scheduler.
                    if (((ComponentContainer) this.owner).taskRegistryOverride.instance == null) {
                        TaskRegistry registry = new TaskRegistry();
                        registry.tasks = new HashMap<>();
                        // Each registry gets its own lock object and task map, so separate
                        // registries do not block each other.
                        registry.lock = new Object();
                        registry.executorLazy = executorLazy;
                        registry.scheduler = scheduler;
                        registry.callbackScheduler = scheduler;
                        return registry;
                    }
                    Failures.fail();
                    return null;
                }
                case 30: {
                    CommandCache cache = new CommandCache();
                    // New cache per call, starting with an empty entry map.
                    cache.entries = new HashMap<>();
                    return cache;
                }
                case 31: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    DirectUpdateRelayModule relayModule = container.directUpdateModule;
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) container.errorLoggerProvider).get();
                    MemoizedValue relayHolder = relayModule.relayHolder;
                    // The null check outside the lock skips locking once a relay is stored, and
                    // the repeated check inside the lock stops a second thread that was waiting
                    // from building another relay.
                    if (relayHolder.value == null) {
                        Object lock;
                        lock = relayHolder.lock;
                        synchronized (lock) {
                            if (relayHolder.value == null) {
                                // Native libraries are loaded before DirectUpdateDataRelay.create
                                // runs, and only on the pass that finds the holder empty while
                                // holding its lock.
                                NativeLibraries.load();
                                DirectUpdateDataRelay relay = DirectUpdateDataRelay.create();
                                // A null from create is logged as an internal error and replaced
                                // by the module's fallback relay, so the holder never stores null
                                // and later calls skip creation.
                                if (relay == null) {
                                    logger.log(LogType.LOG_TYPE_INTERNAL_ERROR, ErrorCategory.GENERAL,
                                            "Failed to create DirectUpdateDataRelay");
                                    relay = new DirectUpdateDataRelayModule$1(relayModule);
                                }
                                relayHolder.value = relay;
                            }
                        }
                    }
                    return (DirectUpdateDataRelay) relayHolder.value;
                }
                case 32: {
                    ayl templateStoreProvider = ((ComponentContainer) this.owner).templateStoreProvider;
                    // Always returns TemplateModule.DEFAULT_STORE, whatever the template-store
                    // provider would give.
                    return TemplateModule.DEFAULT_STORE;
                }
                case 33: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ayl byteStoreProvider = container.byteStoreProvider;
                    // The fusion resolver takes the platform resolver already resolved but keeps
                    // the byte-store, executor-registry and view-registry providers unresolved.
                    PlatformCommandResolver resolver = (PlatformCommandResolver) container.platformCommandResolverProvider.get();
                    ComponentContainer resolverOwner = (ComponentContainer) this.owner;
                    ayl executorRegistryProvider = resolverOwner.executorRegistryProvider;
                    ayl viewRegistryProvider = resolverOwner.viewRegistryProvider;
                    ls7 resolverConfig = resolverOwner.resolverConfigProvider;
                    Boolean enabled = Boolean.TRUE;
                    // The last constructor argument is always TRUE wrapped in sjl.
                    sjl enabledOption = new sjl(enabled);
                    created = new FusionCommandResolver(byteStoreProvider,
                            resolver, executorRegistryProvider, viewRegistryProvider, resolverConfig, enabledOption);
                    return created;
                }
                case 34: {
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) ((ComponentContainer) this.owner).errorLoggerProvider).get();
                    CommandErrorHandler handler = new CommandErrorHandler();
                    // The handler starts with category GENERAL and a retry count of zero.
                    handler.errorLogger = logger;
                    handler.category = ErrorCategory.GENERAL;
                    handler.retryCount = 0;
                    return handler;
                }
                case 35: {
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) ((ComponentContainer) this.owner).errorLoggerProvider).get();
                    // Wraps the logger from the error-logger provider, which must be a
                    // FeedFactoryCall for the cast.
                    return new ErrorReportingHandler(logger);
                }
                case 36: {
                    // Same scheme as case 16: each call builds a new factory with its own selector
                    // byte and this provider as owner; cases 36 to 40, 43, 44, 51, 56 and 57 use
                    // selectors 3 to 10, 0 and 1.
                    DelegatingFactory factory = new DelegatingFactory((byte) 3);
                    factory.owner = this;
                    return factory;
                }
                case 37: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 4);
                    factory.owner = this;
                    return factory;
                }
                case 38: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 5);
                    factory.owner = this;
                    return factory;
                }
                case 39: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 6);
                    factory.owner = this;
                    return factory;
                }
                case 40: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 7);
                    factory.owner = this;
                    return factory;
                }
                case 41: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ayl collectionListenerProvider = container.collectionListenerProvider;
                    // A new state store per call, so collections made from different helpers do
                    // not share state.
                    CollectionStateStore stateStore = new CollectionStateStore();
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) container.errorLoggerProvider).get();
                    ayl dataSourceProvider = ((ComponentContainer) this.owner).dataSourceProvider;
                    CollectionDataSourceFactory dataSourceFactory = new CollectionDataSourceFactory();
                    // The data-source provider is checked before it is stored; the command factory
                    // below checks and stores its two providers one after another.
                    CollectionDataSourceFactory.checkNotNull(1, 1, dataSourceProvider);
                    dataSourceFactory.dataSourceProvider = dataSourceProvider;
                    ComponentContainer commandOwner = (ComponentContainer) this.owner;
                    ls7 commandExecutorProvider = commandOwner.commandExecutorProvider;
                    ayl interactionHandlerProvider = commandOwner.interactionHandlerProvider;
                    CollectionCommandFactory commandFactory = new CollectionCommandFactory();
                    CollectionCommandFactory.checkNotNull(1, 2, commandExecutorProvider);
                    commandFactory.commandExecutorProvider = commandExecutorProvider;
                    CollectionCommandFactory.checkNotNull(2, 2, interactionHandlerProvider);
                    commandFactory.interactionHandlerProvider = interactionHandlerProvider;
                    ayl byteStoreProvider = ((ComponentContainer) this.owner).byteStoreProvider;
                    sjl byteStoreOption = new sjl(byteStoreProvider);
                    boolean assertionsOff = sgd.$assertionsOff;
                    uqm extensions = uqm.d0;
                    ExtensionRegistryLite registry;
                    // With no extensions the registry is ExtensionRegistryLite.c; with any
                    // extension a new registry is made and the first element leads to
                    // Failures.fail, and the case returns null.
                    if (extensions.isEmpty()) {
                        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.b;
                        Class registryClass = f20.a;
                        registry = ExtensionRegistryLite.c;
                    } else {
                        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.b;
                        Class registryClass = f20.a;
                        registry = new ExtensionRegistryLite();
                        z2 extensionIterator = (z2) extensions.o_2();
                        if (extensionIterator.hasNext()) {
                            extensionIterator.next().getClass();
                            Failures.fail();
                            return null;
                        }
                    }
                    cxd defaultProvider = CollectionDefaults.EMPTY_PROVIDER;
                    // The helper is given the listener provider unresolved, the new store, logger
                    // and factories, the byte-store option, the extension set and registry, and
                    // the default provider.
                    return new DataDrivenCollectionHelperImpl(collectionListenerProvider, stateStore, logger,
                            dataSourceFactory, commandFactory, byteStoreOption, extensions, registry, defaultProvider);
                }
                case 42:
                    // New listener per call.
                    return new CompositeDataSourceListenerImpl();
                case 43: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 8);
                    factory.owner = this;
                    return factory;
                }
                case 44: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 9);
                    factory.owner = this;
                    return factory;
                }
                case 45: {
                    Object environmentDefaults = DeviceEnvironment.DEFAULT_STATE;
                    Context context = ContextUtils.context(this.graph.contextModule);
                    EnvironmentListeners listeners = (EnvironmentListeners) ((ComponentContainer) this.owner).environmentListenersProvider.get();
                    ComponentContainer container = (ComponentContainer) this.owner;
                    container.getClass();
                    Object displayDefaults = DisplayInfo.DEFAULT;
                    Context displayContext = ContextUtils.context(container.graph.contextModule);
                    DisplayInfo displayInfo = new DisplayInfo();
                    displayInfo.context = displayContext;
                    displayInfo.displayMetrics = displayContext.getResources().getDisplayMetrics();
                    // All overrides are empty here, so the orElse calls below give tablet FALSE,
                    // TV FALSE, animations TRUE and haptics TRUE, the last two because
                    // Optional.of(TRUE).orElse(FALSE) is TRUE.
                    Optional displayInfoOverride = Optional.empty();
                    Optional tabletOverride = Optional.empty();
                    Optional tvOverride = Optional.empty();
                    Boolean supported = Boolean.TRUE;
                    Optional animationsOption = Optional.of(supported);
                    Optional hapticsOption = Optional.of(supported);
                    DeviceEnvironment environment = new DeviceEnvironment();
                    Object environmentResult = environment;
                    environment.defaultDisplay = DisplayInfo.DEFAULT;
                    environment.context = context;
                    // The accessibility manager comes from the application context, and the
                    // accessibility state starts enabled with no listener.
                    AccessibilityManager manager = environment.accessibilityManager = (AccessibilityManager) context.getApplicationContext()
                            .getSystemService("accessibility");
                    AccessibilityState accessibilityState = new AccessibilityState();
                    accessibilityState.enabled = true;
                    accessibilityState.listener = null;
                    accessibilityState.manager = manager;
                    environment.accessibilityState = accessibilityState;
                    environment.displayMetrics = context.getResources().getDisplayMetrics();
                    environment.listeners = listeners;
                    // displayInfoOverride is empty, so orElse(null) is null and this branch always
                    // runs, storing the display info built above.
                    if (displayInfoOverride.orElse(null) == null) {
                        environment.displayInfo = displayInfo;
                        Boolean unsupported = Boolean.FALSE;
                        environment.isTablet = (Boolean) tabletOverride.orElse(unsupported);
                        environment.isTv = (Boolean) tvOverride.orElse(unsupported);
                        environment.supportsAnimations = (Boolean) animationsOption.orElse(unsupported);
                        environment.supportsHaptics = (Boolean) hapticsOption.orElse(unsupported);
                        // The UI mode manager is looked up on the context itself, not on its
                        // application context as the accessibility manager was.
                        environment.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                        return environmentResult;
                    }
                    Failures.fail();
                    return null;
                }
                case 46: {
                    FeedConfig config = (FeedConfig) ((ComponentContainer) this.owner).feedConfigHolder.instance;
                    // A new listener list per call, starting empty.
                    EnvironmentListeners environmentListeners = new EnvironmentListeners();
                    environmentListeners.listeners = new ArrayList<>();
                    return environmentListeners;
                }
                case 47: {
                    rqm sharedEntries = rqm.X;
                    ((ComponentContainer) this.owner).getClass();
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ayl templateLoaderProvider = container.templateLoaderProvider;
                    ls7 resolverConfig = container.resolverConfigProvider;
                    MemoizedValue resolverHolder = TemplateModule.RESOLVER_HOLDER;
                    TemplateResolverSupplier supplier = new TemplateResolverSupplier();
                    supplier.loaderProvider = templateLoaderProvider;
                    supplier.configProvider = resolverConfig;
                    // The unified resolver comes from the shared RESOLVER_HOLDER through
                    // getOrCompute, with a supplier that keeps the loader and config providers.
                    UnifiedTemplateResolver resolver = (UnifiedTemplateResolver) resolverHolder.getOrCompute(supplier);
                    MemoizedValue templateHolder = TemplateModule.TEMPLATE_RESOLVER_HOLDER;
                    // A null resolver throws here, before the template holder is read or locked.
                    Objects.requireNonNull(resolver);
                    // Same double-checked pattern as case 31: createTemplateResolver runs only
                    // while the holder is empty and its lock is held, and later calls read the
                    // stored value.
                    if (templateHolder.value == null) {
                        Object lock;
                        lock = templateHolder.lock;
                        synchronized (lock) {
                            if (templateHolder.value == null) {
                                templateHolder.value = resolver.createTemplateResolver();
                            }
                        }
                    }
                    TemplateResolver templateResolver = (TemplateResolver) templateHolder.value;
                    // The shared-resources object receives a new HashMap copied from the entries
                    // of rqm.X, two null arguments and the template resolver.
                    HashMap map = new HashMap<>(sharedEntries);
                    created = new ComponentSharedResources(map, null, null, templateResolver);
                    return created;
                }
                case 48: {
                    // FlagLoader.isEnabled is called three times on the same context, and each
                    // result is wrapped in its own sjl for createFlags.
                    Boolean first = FlagLoader.isEnabled(ContextUtils.context(this.graph.contextModule));
                    sjl firstOption = new sjl(first);
                    Boolean second = FlagLoader.isEnabled(ContextUtils.context(this.graph.contextModule));
                    sjl secondOption = new sjl(second);
                    Boolean third = FlagLoader.isEnabled(ContextUtils.context(this.graph.contextModule));
                    return TemplateModule.createFlags(firstOption, secondOption, new sjl(third));
                }
                case 49: {
                    Context context = ContextUtils.context(this.graph.contextModule);
                    ((ComponentContainer) this.owner).getClass();
                    ComponentConfigBuilder builder = new ComponentConfigBuilder();
                    int setFields = builder.setFields;
                    builder.asyncLayoutEnabled = false;
                    builder.enabled = true;
                    builder.prefetchEnabled = false;
                    builder.prefetchCount = 0;
                    builder.flagsEnabled = false;
                    // ORing with 0x7ffffff sets bits 0 to 26, which already include 2, 0x10, 0x20
                    // and 0x100000, so the later ORs leave setFields unchanged.
                    builder.setFields = setFields | 0x7ffffff;
                    FlagLoader loader = FlagLoader.INSTANCE;
                    loader.get();
                    FlagFactory factory = Flags.FACTORY;
                    Flag asyncLayoutFlag = factory.booleanFlag("45632939", 23, false);
                    asyncLayoutFlag.getClass();
                    // Each flag is read with the application context and written to the builder
                    // before the next flag is built.
                    builder.asyncLayoutEnabled = (Boolean) asyncLayoutFlag.get(FlagContexts.of(context.getApplicationContext()));
                    builder.setFields |= 2;
                    loader.get();
                    Flag prefetchFlag = factory.booleanFlag("45632940", 0, false);
                    prefetchFlag.getClass();
                    builder.prefetchEnabled = (Boolean) prefetchFlag.get(FlagContexts.of(context.getApplicationContext()));
                    builder.setFields |= 0x10;
                    loader.get();
                    Flag prefetchCountFlag = factory.longFlag(1, 0L, "45632941");
                    prefetchCountFlag.getClass();
                    // The long flag value is narrowed to int, keeping its low 32 bits: 4294967297L
                    // becomes 1.
                    builder.prefetchCount = (int) ((Long) prefetchCountFlag.get(FlagContexts.of(context.getApplicationContext()))).longValue();
                    builder.setFields |= 0x20;
                    // flagsEnabled comes from FlagLoader.isEnabled rather than from a flag built
                    // by Flags.FACTORY.
                    builder.flagsEnabled = FlagLoader.isEnabled(context);
                    builder.setFields |= 0x100000;
                    return builder.build();
                }
                case 50:
                    // New pool per call.
                    return new ElementViewPool();
                case 51: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 10);
                    factory.owner = this;
                    return factory;
                }
                case 52: {
                    ComponentContainer container = (ComponentContainer) this.owner;
                    ayl byteStoreProvider = container.byteStoreProvider;
                    sjl byteStoreOption = new sjl(byteStoreProvider);
                    ErrorLogger logger = (ErrorLogger) ((FeedFactoryCall) container.errorLoggerProvider).get();
                    // The device environment and view registry are resolved now, and the
                    // view-registry and interaction-handler providers have to be FeedFactoryCall
                    // instances for their casts.
                    DeviceEnvironment environment = (DeviceEnvironment) ((ComponentContainer) this.owner).deviceEnvironmentProvider.get();
                    ComponentContainer resolverOwner = (ComponentContainer) this.owner;
                    ls7 resolverConfig = resolverOwner.resolverConfigProvider;
                    ViewRegistry viewRegistry = (ViewRegistry) ((FeedFactoryCall) resolverOwner.viewRegistryProvider).get();
                    InteractionHandler interactionHandler = (InteractionHandler) ((FeedFactoryCall) ((ComponentContainer) this.owner).interactionHandlerProvider).get();
                    boolean prefetch = ((ComponentContainer) this.owner).prefetchEnabled();
                    // The layout cache is taken through af8.a, while the prefetch and recycling
                    // switches are read at once from the container.
                    gwe layoutCache = af8.a(((ComponentContainer) this.owner).layoutCacheProvider);
                    boolean recycling = ((ComponentContainer) this.owner).recyclingEnabled();
                    ContextUtils.context(this.graph.contextModule);
                    ComponentConfig config = (ComponentConfig) ((ComponentContainer) this.owner).componentConfigProvider.get();
                    Boolean asyncMeasure = (Boolean) ((ComponentContainer) this.owner).asyncMeasureFlagProvider.get();
                    Boolean asyncLayout = (Boolean) ((ComponentContainer) this.owner).asyncLayoutFlagProvider.get();
                    ComponentContainer poolOwner = (ComponentContainer) this.owner;
                    ayl viewPoolProvider = poolOwner.viewPoolProvider;
                    ayl viewRecyclerProvider = poolOwner.viewRecyclerProvider;
                    ComponentRuntimeConfig runtimeConfig = new ComponentRuntimeConfig();
                    runtimeConfig.byteStore = byteStoreOption;
                    runtimeConfig.errorLogger = logger;
                    runtimeConfig.environment = environment;
                    // Debug overlay, strict mode, tracing, legacy layout, measure cache, async
                    // images, warm-up, preload and lazy binding are always false, and the display
                    // mode is always DEFAULT.
                    runtimeConfig.debugOverlay = false;
                    runtimeConfig.strictMode = false;
                    runtimeConfig.traceEnabled = false;
                    runtimeConfig.config = config;
                    runtimeConfig.resolverConfigProvider = resolverConfig;
                    runtimeConfig.viewRegistry = viewRegistry;
                    runtimeConfig.legacyLayout = false;
                    runtimeConfig.prefetchEnabled = prefetch;
                    runtimeConfig.layoutCache = layoutCache;
                    runtimeConfig.recyclingEnabled = recycling;
                    runtimeConfig.measureCache = false;
                    runtimeConfig.interactionHandler = interactionHandler;
                    runtimeConfig.displayMode = DisplayMode.DEFAULT;
                    runtimeConfig.asyncImages = false;
                    runtimeConfig.asyncMeasure = asyncMeasure;
                    runtimeConfig.asyncLayout = asyncLayout;
                    runtimeConfig.warmupEnabled = false;
                    runtimeConfig.preloadEnabled = false;
                    runtimeConfig.lazyBinding = false;
                    runtimeConfig.viewRecyclerProvider = viewRecyclerProvider;
                    return runtimeConfig;
                }
                case 53: {
                    Context context = ContextUtils.context(this.graph.contextModule);
                    ((ComponentContainer) this.owner).getClass();
                    FlagLoader.INSTANCE.get();
                    Flag flag = Flags.FACTORY.booleanFlag("45701125", 4, false);
                    flag.getClass();
                    // Cases 53 and 54 read the same boolean flag with the application context; a
                    // null result throws at getClass() rather than being returned.
                    Boolean enabled = (Boolean) flag.get(FlagContexts.of(context.getApplicationContext()));
                    enabled.getClass();
                    return enabled;
                }
                case 54: {
                    Context context = ContextUtils.context(this.graph.contextModule);
                    ((ComponentContainer) this.owner).getClass();
                    FlagLoader.INSTANCE.get();
                    Flag flag = Flags.FACTORY.booleanFlag("45701125", 4, false);
                    flag.getClass();
                    Boolean enabled = (Boolean) flag.get(FlagContexts.of(context.getApplicationContext()));
                    enabled.getClass();
                    return enabled;
                }
                case 55:
                    // New recycler per call.
                    return new ViewRecycler();
                case 56: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 0);
                    factory.owner = this;
                    return factory;
                }
                case 57: {
                    DelegatingFactory factory = new DelegatingFactory((byte) 1);
                    factory.owner = this;
                    return factory;
                }
                case 58: {
                    // The adapter keeps this provider itself, so using it leads back into this
                    // get().
                    ProviderAdapter adapter = new ProviderAdapter();
                    adapter.provider = this;
                    return adapter;
                }
                case 59: {
                    TraceRecorder recorder = new TraceRecorder();
                    // Each recorder gets its own new buffer.
                    recorder.buffer = new TraceBuffer();
                    return recorder;
                }
                case 60: {
                    TaskScheduler scheduler = (TaskScheduler) this.graph.schedulerProvider.get();
                    Executor executor = (Executor) this.graph.executorProvider.get();
                    ComponentContainer container = (ComponentContainer) this.owner;
                    container.getClass();
                    Context context = ContextUtils.context(container.graph.contextModule);
                    EventTracer tracer = (EventTracer) container.runtimeTracerProvider.get();
                    TracingFlags tracingFlags = (TracingFlags) FlagHolders.INSTANCE.registry.tracing;
                    u4j tracerOption;
                    // A PerfTracer is placed in the option only when TracingFlags.ENABLED reads
                    // true for this context; otherwise the option stays v0.U.
                    if ((Boolean) TracingFlags.ENABLED.read(context)) {
                        PerfTracer perfTracer = new PerfTracer();
                        tracerOption = new sjl(perfTracer);
                    } else {
                        tracerOption = v0.U;
                    }
                    FlagLoader.INSTANCE.get();
                    Flag loggingFlag = Flags.FACTORY.booleanFlag("45352366", 19, false);
                    loggingFlag.getClass();
                    // When the logging flag is on, a LoggingTracer wraps the container's tracer
                    // and the base tracer returned by tracerOption.e, which receives Tracer.NOOP,
                    // and replaces the option's content.
                    if ((Boolean) loggingFlag.get(FlagContexts.of(context.getApplicationContext()))) {
                        Object tracerDefaults = LoggingTracer.EMPTY;
                        Tracer baseTracer = (Tracer) tracerOption.e(Tracer.NOOP);
                        LoggingTracer loggingTracer = new LoggingTracer(tracer, baseTracer);
                        tracerOption = new sjl(loggingTracer);
                    }
                    // A full TaskTracer is built only when tracerOption.c() is true; its counter
                    // starts at zero and its scheduler adapter uses selector 1.
                    if (tracerOption.c()) {
                        Object taskDefaults = TaskTracer.EMPTY;
                        SchedulerAdapter schedulerAdapter = new SchedulerAdapter((byte) 1);
                        schedulerAdapter.scheduler = scheduler;
                        Tracer activeTracer = (Tracer) tracerOption.b();
                        TraceClock clock = TraceClock.SYSTEM;
                        TaskTracer taskTracer = new TaskTracer();
                        taskTracer.counter = new AtomicLong(0L);
                        taskTracer.scheduler = schedulerAdapter;
                        taskTracer.tracer = activeTracer;
                        taskTracer.clock = clock;
                        TraceSession session = new TraceSession();
                        session.tracer = activeTracer;
                        session.executor = executor;
                        // The assignment runs first, so session.token holds the token from
                        // beginSession() before register receives that same token.
                        activeTracer.register(session.token = activeTracer.beginSession());
                        taskTracer.session = session;
                        taskTracer.executor = executor;
                        return taskTracer;
                    }
                    // With neither flag on, every call gets the shared NoOpTaskTracer.INSTANCE.
                    return NoOpTaskTracer.INSTANCE;
                }
                case 61: {
                    TaskScheduler scheduler = (TaskScheduler) this.graph.schedulerProvider.get();
                    EventTracer tracer = (EventTracer) ((ComponentContainer) this.owner).runtimeTracerProvider.get();
                    Context context = ContextUtils.context(this.graph.contextModule);
                    Executor executor = (Executor) this.graph.executorProvider.get();
                    FlagLoader.INSTANCE.get();
                    // Only when this flag is on is a thread-aware tracer built, pairing a
                    // LoggingTracer over a new PerfTracer with a scheduler adapter using selector
                    // 0.
                    if ((Boolean) Flags.FACTORY.booleanFlag("45640622", 14, false).read(context)) {
                        Object tracerDefaults = LoggingTracer.EMPTY;
                        PerfTracer perfTracer = new PerfTracer();
                        LoggingTracer loggingTracer = new LoggingTracer(tracer, perfTracer);
                        SchedulerAdapter schedulerAdapter = new SchedulerAdapter((byte) 0);
                        schedulerAdapter.scheduler = scheduler;
                        ThreadTaskTracer taskTracer = new ThreadTaskTracer();
                        taskTracer.enabled = true;
                        taskTracer.activeTasks = new ConcurrentHashMap<>();
                        taskTracer.scheduler = schedulerAdapter;
                        taskTracer.tracer = loggingTracer;
                        taskTracer.executor = executor;
                        // count is zero here, so the tracer records true when built on the main
                        // looper's thread and false on any other thread, together with the current
                        // thread's id.
                        int onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : count;
                        long threadId = Thread.currentThread().getId();
                        taskTracer.threadInfo = new ThreadInfo(onMainThread != 0, threadId);
                        // The label starts empty and the task map starts empty.
                        taskTracer.label = "";
                        return taskTracer;
                    }
                    return NoOpThreadTaskTracer.INSTANCE;
                }
                case 62: {
                    AppModule graph = this.graph;
                    ayl lifecycleProvider = graph.lifecycleProvider;
                    ayl eventLoggerProvider = graph.eventLoggerProvider;
                    ayl runtimeProvider = ((ComponentContainer) this.owner).elementsRuntimeProvider;
                    // The preloader receives the lifecycle, event-logger and runtime providers
                    // unresolved, so none of those objects is built here.
                    return new ElementsPreloader(lifecycleProvider, eventLoggerProvider, runtimeProvider);
                }
                default:
                    // Ids 63 to 127 and negative ids, for example -56 from an id of 200, end here
                    // on the container path.
                    throw new AssertionError(id);
            }
        } else {
            // The kind-zero table; its owner must be an ApplicationState.
            result = createBinding();
        }
        return result;
    }
}
