package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Fields are public and assigned by whoever creates the module. Only a few are treated as
 * optional: updaterEntries, clientConfigOverride and imageResolver may be null, and debugSupport
 * accepts a null debugger config. Any other unset field shows up as a NullPointerException or a
 * Failures report inside the builder that uses it.
 */
public final class ElementsModule {

    public InstanceProvider commandProvider;
    public InstanceProvider lifeCycleLoggerProvider;
    public InstanceProvider accessibilityProvider;
    public InstanceProvider contextProvider;
    public InstanceProvider rendererProvider;
    public InstanceHolder themeHolder;
    public InstanceHolder styleHolder;
    public InstanceHolder localeHolder;
    public InstanceHolder configHolder;
    public InstanceProvider textConverterFactoryProvider;
    /**
     * Read by most builders, sometimes directly and sometimes through LazyProviders.lazy, which
     * leaves the logger unresolved until its consumer first needs it.
     */
    public ScopedProvider eventLoggerProvider;
    public ScopedProvider converterContextProvider;
    public InstanceProvider textRendererProvider;
    public InstanceProvider layoutProvider;
    public InstanceProvider fontLoaderProvider;
    public InstanceProvider styleMapProvider;
    /**
     * Cast to SwitchingProvider wherever it is resolved directly; commandHandlers wraps it lazily
     * instead, so there it is resolved only on first use.
     */
    public InstanceProvider schedulerProvider;
    public InstanceHolder schedulerHolder;
    public InstanceProvider focusManagerProvider;
    public InstanceProvider dataStoreProvider;
    public InstanceProvider dataSourceProvider;
    public InstanceHolder dataBindingHolder;
    /**
     * Must be a SwitchingProvider because every reader casts it; debugSupport treats a null config
     * from it as a disabled debugger.
     */
    public InstanceProvider debuggerProvider;
    public InstanceProvider animatorProvider;
    public InstanceProvider viewPoolProvider;
    public InstanceProvider interceptorProvider;
    public InstanceProvider errorHandlerProvider;
    /**
     * When non-null, clientConfig returns this object in place of the app component's config.
     */
    public ClientConfig clientConfigOverride;
    public InstanceProvider containerConverterFactoryProvider;
    public ClientIdentity clientIdentity;
    public InstanceProvider dividerConverterFactoryProvider;
    public RendererRegistry rendererRegistry;
    public InstanceProvider textInputConverterFactoryProvider;
    public InteractionLogger interactionLogger;
    public InstanceProvider buttonConverterFactoryProvider;
    public ProcessorConfig processorConfig;
    public InstanceProvider collectionConverterFactoryProvider;
    public ImmutableItemList preProcessors;
    public InstanceProvider inflaterProvider;
    public ImmutableItemList postProcessors;
    public InstanceProvider collectionItemProvider;
    /**
     * May be null; propertyUpdaters then treats it as an empty list, and its result holds only the
     * fixed updaters and the logging updater.
     */
    public ImmutableItemList updaterEntries;
    public InstanceProvider editableTextConverterFactoryProvider;
    /**
     * Optional; when null, elementConverters resolves images through its default resolver alone.
     */
    public ImageResolver imageResolver;
    public InstanceProvider componentConverterFactoryProvider;
    /**
     * Source of the Android context, clock, executors, dispatcher, key-value store, client config
     * and runtime provider for nearly every builder, so it must be set before any of them is
     * called.
     */
    public AppComponent appComponent;
    public InstanceProvider measurerProvider;
    /**
     * Read only by propertyUpdaters, which takes its state updater provider.
     */
    public ActivityComponent activityComponent;
    public InstanceProvider performanceMonitorProvider;
    public InstanceProvider bindingProvider;
    public InstanceProvider visibilityProvider;
    public InstanceProvider sessionStoreProvider;
    public InstanceProvider componentLoggerProvider;
    public InstanceProvider imageFetcherProvider;
    public InstanceProvider componentConfigProvider;
    public InstanceProvider elementTreeProvider;
    public InstanceProvider componentHostConverterFactoryProvider;
    public InstanceProvider templateProvider;
    public InstanceProvider resourceProvider;
    /**
     * Passed to debug support only when the debugger is enabled, but given to the component
     * converter config unconditionally.
     */
    public ScopedProvider inspectorProvider;
    public InstanceProvider fontProvider;
    /**
     * Its instance is read directly where a reporter is needed, while errorReporterReference wraps
     * the holder itself.
     */
    public InstanceHolder errorReporterHolder;
    public InstanceProvider colorProvider;
    public InstanceProvider componentProvider;
    public InstanceProvider componentHostConfigProvider;
    public InstanceProvider directUpdaterProvider;
    public InstanceProvider imageConverterFactoryProvider;
    public InstanceProvider transitionProvider;
    public InstanceProvider animationConverterFactoryProvider;
    public InstanceProvider gestureProvider;
    public InstanceProvider referenceControllerFactoryProvider;
    public InstanceProvider focusProvider;
    public ScopedProvider scopedStateProvider;
    public InstanceProvider errorLoggerProvider;
    public InstanceProvider keyEventProvider;
    public InstanceProvider clipboardProvider;
    /**
     * Required by elementsEnvironment; a null value is reported through Failures.nullPointer and
     * no environment is returned.
     */
    public InstanceProvider converterProvider;
    public InstanceProvider hapticsProvider;
    public InstanceProvider perfLoggerFactoryProvider;

    /**
     * Returns a new factory on every call. The factory keeps the session store provider rather
     * than a resolved store, so the store is obtained whenever the factory asks the provider. The
     * provider passes through SessionStoreFactory.checkArgument before it is stored.
     */
    public final SessionStoreFactory sessionStoreFactory() {
        InstanceProvider storeProvider = this.sessionStoreProvider;
        SessionStoreFactory factory = new SessionStoreFactory();
        SessionStoreFactory.checkArgument(1, 1, storeProvider);
        factory.storeProvider = storeProvider;
        return factory;
    }

    /**
     * Collects every property updater into one set: four fixed updaters (state, command, direct
     * and style), then a logging updater, then one timed wrapper per configured entry. The fixed
     * updaters are paired with class tokens in a lookup, but only the first element of each pair
     * reaches the result. The logging updater reports failures through the error reporter and is
     * timed with the app clock, while all entry updaters share a second timer. Example: with
     * entries A and B, the set gets the four fixed updaters, then the logging updater, Timed(A)
     * and Timed(B).
     */
    public final ImmutableItemSet propertyUpdaters() {
        // Resolved on each call, so which state updater instance is used depends on the activity
        // component's provider.
        StateUpdater stateUpdater = (StateUpdater) this.activityComponent.stateUpdaterProvider.get();
        StateUpdateProperties stateDefaults = StateUpdateProperties.DEFAULT_INSTANCE;
        Pair statePair = Pair.create(stateUpdater, ClassTokens.of(StateUpdateProperties.class));
        CommandUpdater commandUpdater = new CommandUpdater();
        ImmutableItemSet emptySet = EmptyItemSets.EMPTY;
        CommandUpdateProperties commandDefaults = CommandUpdateProperties.DEFAULT_INSTANCE;
        Pair commandPair = Pair.create(commandUpdater, ClassTokens.of(CommandUpdateProperties.class));
        InstanceProvider directProvider = this.directUpdaterProvider;
        // The data source is wrapped lazily, so it is resolved only when the direct updater first
        // needs it, not while this set is being built.
        LazyValue lazyDataSource = LazyProviders.lazy(dataSourceProvider);
        DirectPropertiesUpdater directUpdater = new DirectPropertiesUpdater();
        directUpdater.updaterProvider = directProvider;
        directUpdater.dataSource = lazyDataSource;
        // Loop counter for the fixed-updater copy further down; it stays 0 until that loop starts.
        int i = 0;
        // Direct updates are applied without batching.
        directUpdater.batched = false;
        DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties = DirectUpdatePropertiesOuterClass$DirectUpdateProperties.Y;
        Pair directPair = Pair.create(directUpdater, ClassTokens.of(DirectUpdatePropertiesOuterClass$DirectUpdateProperties.class));
        StyleUpdater styleUpdater = new StyleUpdater();
        StyleUpdateProperties styleDefaults = StyleUpdateProperties.DEFAULT_INSTANCE;
        // Keys alternate with values, and each value is a Pair of an updater and the class token
        // for its property type. The loop further down copies only the updaters into the result
        // set.
        ImmutableLookup updaters = ImmutableLookups.of(StateUpdateProperties.class, statePair, CommandUpdater.class, commandPair,
                DirectPropertiesUpdater.class, directPair, StyleUpdateProperties.class,
                Pair.create(styleUpdater, ClassTokens.of(StyleUpdateProperties.class)));
        // Capacity 2 is only an initial size hint; the list grows to hold the logging updater plus
        // every entry.
        ImmutableItemListBuilder listBuilder = ImmutableItemList.builderWithCapacity(2);
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) this.errorReporterHolder.instance;
        AppComponent component = this.appComponent;
        // The clock provider must be a ParentSwitchingProvider, or this cast throws
        // ClassCastException; the clock is fetched again for the entry timer.
        Clock clock = (Clock) ((ParentSwitchingProvider) component.clockProvider).get();
        UpdateTimer timer = new UpdateTimer();
        timer.clock = clock;
        // Chain built here: TimedPropertyUpdater measures with its timer and delegates to
        // LoggingHandler, which logs through the event logger and hands errors to
        // ErrorReportingHandler, and from there to the error reporter.
        ErrorReportingHandler errorHandler = new ErrorReportingHandler();
        errorHandler.errorReporter = errorReporter;
        LoggingHandler loggingHandler = new LoggingHandler();
        loggingHandler.logger = eventLogger;
        loggingHandler.errorHandler = errorHandler;
        TimedPropertyUpdater loggingUpdater = new TimedPropertyUpdater();
        loggingUpdater.updater = loggingHandler;
        loggingUpdater.timer = timer;
        listBuilder.addItem(loggingUpdater);
        Object entries = this.updaterEntries;
        Clock entryClock = (Clock) ((ParentSwitchingProvider) component.clockProvider).get();
        // One timer instance is shared by every entry wrapper created in the loop, while the
        // logging updater has a timer of its own.
        UpdateTimer entryTimer = new UpdateTimer();
        entryTimer.clock = entryClock;
        errorReporterReference();
        // A null entry list is replaced by an empty list, so the loop simply adds nothing.
        Iterable iterable = (Iterable) (entries == null ? EmptyList.INSTANCE : entries);
        // The result only sets the list's initial capacity; an inexact size changes allocation,
        // not content.
        int size = IterableSizes.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        // Each element is cast to UpdaterEntry, so any other element type throws
        // ClassCastException. Example: entries A and B become Timed(A) and Timed(B), and both hold
        // entryTimer.
        for (UpdaterEntry entry : (Iterable<UpdaterEntry>) iterable) {
            PropertyUpdater updater = entry.updater;
            TimedPropertyUpdater timedUpdater = new TimedPropertyUpdater();
            timedUpdater.updater = updater;
            timedUpdater.timer = entryTimer;
            list.add(timedUpdater);
        }
        // Appended after the logging updater, so the list has the logging updater first and then
        // the entries in iteration order.
        listBuilder.addAll(ListConversions.toList(list));
        ImmutableItemList timedUpdaters = listBuilder.build();
        // Capacity 4 matches the four fixed updaters; the timed ones are added afterwards.
        ImmutableItemSetBuilder setBuilder = new ImmutableItemSetBuilder(4);
        ImmutableValueList updaterPairs = (ImmutableValueList) updaters.immutableValues();
        int count = updaterPairs.size();
        // Copies the updater half of each pair, in the order the lookup yields its values; the
        // class tokens are dropped.
        while (i < count) {
            Object updaterPair = updaterPairs.get(i);
            i++;
            setBuilder.add((PropertyUpdater) ((Pair) updaterPair).first);
        }
        // In the built set, the timed updaters follow the four fixed ones.
        setBuilder.addAll(timedUpdaters);
        return setBuilder.build();
    }

    /**
     * Builds a command handler config from the scheduler and the tracer that Tracers.current()
     * returns while this method runs. The enabled value comes from an empty Optional with a FALSE
     * fallback: Optional.empty().orElse(FALSE) yields FALSE, so enabled is always false. Each call
     * returns a new config, so elementConverters and extensionFactories each get their own.
     */
    public final CommandHandlerConfig commandHandlerConfig() {
        TaskScheduler scheduler = (TaskScheduler) ((SwitchingProvider) schedulerProvider).get();
        Optional optional = Optional.empty();
        Object companion = CommandHandlerConfig.Companion;
        Tracer tracer = Tracers.current();
        boolean booleanValue = (Boolean) optional.orElse(Boolean.FALSE);
        CommandHandlerConfig config = new CommandHandlerConfig();
        config.scheduler = scheduler;
        config.tracer = tracer;
        config.enabled = booleanValue;
        return config;
    }

    /**
     * Builds debug support whose image source is backed by the image fetcher. The debugger and
     * inspector providers are attached only when the debugger provider returns a non-null config
     * whose debuggerEnabled() is true. Otherwise both fields are null, so code using this support
     * must check them before use. The config is read once here, but the provider itself is stored,
     * so later reads through it can see a different config.
     */
    public final DebugSupport debugSupport() {
        ScopedProvider inspector = this.inspectorProvider;
        ContextModules.provideContext(appComponent.contextModule);
        ImageFetcher imageFetcher = (ImageFetcher) imageFetcherProvider.get();
        DebugImageSource imageSource = new DebugImageSource();
        imageSource.fetcher = imageFetcher;
        InstanceProvider debugger = debuggerProvider;
        DebugSupport support = new DebugSupport();
        support.imageSource = imageSource;
        SwitchingProvider switchingDebugger = (SwitchingProvider) debugger;
        DebuggerConfig debuggerConfig = (DebuggerConfig) switchingDebugger.get();
        if (debuggerConfig != null && debuggerConfig.debuggerEnabled()) {
            support.debuggerProvider = switchingDebugger;
            support.inspectorProvider = inspector;
        } else {
            support.debuggerProvider = null;
            support.inspectorProvider = null;
        }
        return support;
    }

    /**
     * Creates the environment that carries the converter provider, executors, perf logger factory
     * and life-cycle logger, plus fixed defaults: empty extra converters, caching on, logging off
     * and a constant client name. First it reads two boolean flags and stores them in static
     * fields, which changes process-wide state on every call whatever the outcome. Missing
     * required values are reported through Failures.nullPointer with a message naming the field.
     */
    public final ElementsEnvironment elementsEnvironment() {
        AppComponent component = this.appComponent;
        Context context = ContextModules.provideContext(component.contextModule);
        InstanceProvider converters = this.converterProvider;
        Executor executor = (Executor) component.executorProvider.get();
        ExecutorBundle executors = new ExecutorBundle();
        // Pairs the main-thread executor with the app component's background executor.
        executors.mainExecutor = MainThreadExecutors.get();
        executors.backgroundExecutor = executor;
        PerfLoggerFactory perfLoggerFactory = (PerfLoggerFactory) perfLoggerFactoryProvider.get();
        LifeCycleLogger lifeCycleLogger = (LifeCycleLogger) lifeCycleLoggerProvider.get();
        FlagHolder flagHolder = FlagHolder.INSTANCE;
        // Calling getClass() throws NullPointerException if the registry is null, so the flag
        // cache is read only after the registry exists.
        flagHolder.registry.getClass();
        // The cache is an AtomicReferenceArray of flags indexed by slot. A null slot means that
        // flag has not been cached, and the factory builds a flag with the given default instead.
        AtomicReferenceArray flags = FlagCache.flags;
        Object layoutFlag = flags.get(19);
        // Slot 19, default false. The value is read against the app context and written to a
        // static field, so it applies to every reader of ElementsFlags, not just this environment.
        ElementsFlags.layoutCachingEnabled = ((BooleanFlag) (layoutFlag == null ? FlagCache.factory.createBooleanFlag("45858847", 19, false) : layoutFlag)).get(context);
        flagHolder.registry.getClass();
        Object flowFlag = flags.get(17);
        // Slot 17, default false. This value goes into a static field of FlowLayoutManager, so it
        // stays in effect after this method returns.
        FlowLayoutManager.E = ((BooleanFlag) (flowFlag == null ? FlagCache.factory.createBooleanFlag("45871780", 17, false) : flowFlag)).get(context);
        ElementsEnvironment environment = new ElementsEnvironment();
        environment.extraConverters = ImmutableLookups.empty();
        if (converters != null) {
            environment.converterProvider = converters;
            // setFields is a bit mask recording which builder fields have been assigned; bit 1
            // marks the converter provider.
            byte setFields = (byte) (environment.setFields | 1);
            // No-op loggers are written first and are replaced below once the supplied ones pass
            // their null checks.
            environment.perfLoggerFactory = PerfLoggerFactory.NOOP;
            environment.lifeCycleLogger = LifeCycleLogger.NOOP;
            environment.cachingEnabled = true;
            environment.clientName = "xUIKit";
            environment.loggingEnabled = false;
            // Sets every tracked bit: starting from 0, OR-ing 1, 8, 4, 0x10, 0x20 and 2 gives
            // 0x3F, which is 63.
            environment.setFields = (byte) ((byte) ((byte) ((byte) ((byte) ((byte) (setFields | 8) | 4) | 0x10) | 0x20) | 2) | 1);
            environment.executors = executors;
            // The null checks run in a fixed order (converter provider, perf logger factory,
            // life-cycle logger), so only the first missing value is reported; with a null perf
            // logger factory, the life-cycle logger is never checked.
            if (perfLoggerFactory != null) {
                environment.perfLoggerFactory = perfLoggerFactory;
                if (lifeCycleLogger != null) {
                    environment.lifeCycleLogger = lifeCycleLogger;
                    return environment;
                }
                Failures.nullPointer("Null elementsLifeCycleLogger");
            } else {
                Failures.nullPointer("Null perfLoggerFactory");
            }
        } else {
            Failures.nullPointer("Null converterProvider");
        }
        // Reached only after a Failures.nullPointer call; if that call returns instead of
        // throwing, the caller receives null.
        return null;
    }

    /**
     * Builds a converter registry whose map is keyed by ConverterKeyFunction. Its values are those
     * of ImmutableLookup.EMPTY followed by the converters copied from EmptyList.INSTANCE. Every
     * call returns a new registry with its own map, and elementConverters builds three of them,
     * for the text, editable-text and image converters.
     */
    public final ConverterRegistry converterRegistry() {
        Optional optional = Optional.of(Boolean.TRUE);
        Clock clock = (Clock) ((ParentSwitchingProvider) appComponent.clockProvider).get();
        errorReporterReference();
        Iterable iterable = EmptyList.INSTANCE;
        int size = IterableSizes.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        Iterator iterator = iterable.iterator();
        // The main path runs when the source list yields no element; only then is the collected
        // list copied and turned into the registry.
        if (!iterator.hasNext()) {
            Collection collection = ImmutableItemList.copyOf(ListConversions.toList(list));
            ConverterRegistry registry = new ConverterRegistry();
            // Optional.of(TRUE).orElse(FALSE) returns TRUE, so the stream path is taken and the
            // HashMap path below is not.
            boolean booleanValue = (Boolean) optional.orElse(Boolean.FALSE);
            ImmutableLookup empty = ImmutableLookup.EMPTY;
            if (booleanValue) {
                // In the concatenated stream the lookup values come first, then the copied
                // collection; each element becomes a map value under the key the key function
                // computes for it.
                registry.converters = (Map) Stream.concat(empty.immutableValues().stream(), collection.stream())
                        .collect(MapCollectors.toMap(new ConverterKeyFunction(), Function.identity()));
                return registry;
            }
            // Fallback path with a plain HashMap; when the lookup has no entries, it returns the
            // registry holding an empty map.
            registry.converters = new HashMap<>();
            LookupIterator entries = (LookupIterator) empty.immutableEntries().readOnlyIterator();
            if (!entries.hasNext()) {
                return registry;
            }
            ((Map.Entry) entries.next()).getValue().getClass();
            Failures.unreachable();
        } else {
            iterator.next().getClass();
            Failures.unreachable();
        }
        return null;
    }

    /**
     * Maps each extension class to the object that builds or configures it. Most entries are
     * factories holding their dependencies, but the animation entry holds the result of its
     * factory's create call and the command entry holds a CommandHandlerConfig. Loggers are
     * wrapped lazily per factory, so none is resolved during this build, while schedulers, focus
     * managers and data stores are resolved immediately. Each call resolves providers anew and
     * returns a new lookup; 18 is the builder's expected-size hint.
     */
    public final ImmutableLookup extensionFactories() {
        LookupBuilder builder = ImmutableLookups.builderWithExpectedSize(18);
        builder.put(BaseExtension.class, new BaseExtension());
        AppComponent component = this.appComponent;
        Executor executor = (Executor) component.executorProvider.get();
        // The background executor is fetched once for this serial wrapper and again for animation
        // work, so the two refer to one instance only if the provider returns the same one.
        SerialExecutor serialExecutor = new SerialExecutor();
        serialExecutor.delegate = executor;
        Executor animationExecutor = (Executor) component.executorProvider.get();
        Clock clock = (Clock) ((ParentSwitchingProvider) component.clockProvider).get();
        ClockHolder clockHolder = new ClockHolder();
        clockHolder.clock = clock;
        // The clock holder and this reference go to the animation factory's create call, and the
        // result of that call, not the factory, is what gets stored.
        ErrorReporterReference reporterReference = errorReporterReference();
        ExtensionKey animationKey = AnimationExtension.KEY;
        AnimationExecutors animationExecutors = new AnimationExecutors();
        animationExecutors.executor = animationExecutor;
        animationExecutors.serialExecutor = serialExecutor;
        AnimationExtensionFactory animationFactory = new AnimationExtensionFactory();
        animationFactory.key = animationKey;
        animationFactory.executors = animationExecutors;
        builder.put(AnimationExtension.class, animationFactory.create(clockHolder, reporterReference));
        // Each factory gets its own lazy wrapper around the same event logger provider, so each
        // factory resolves the logger on its own first use.
        LazyValue scrollLogger = LazyProviders.lazy(eventLoggerProvider);
        TaskScheduler scrollScheduler = (TaskScheduler) ((SwitchingProvider) schedulerProvider).get();
        ScrollExtensionFactory scrollFactory = new ScrollExtensionFactory();
        scrollFactory.logger = scrollLogger;
        scrollFactory.scheduler = scrollScheduler;
        builder.put(ScrollExtension.class, scrollFactory);
        LazyValue visibilityLogger = LazyProviders.lazy(eventLoggerProvider);
        TaskScheduler visibilityScheduler = (TaskScheduler) ((SwitchingProvider) schedulerProvider).get();
        VisibilityExtensionFactory visibilityFactory = new VisibilityExtensionFactory();
        visibilityFactory.logger = visibilityLogger;
        // Visibility tracking is switched off in this factory.
        visibilityFactory.trackingEnabled = false;
        visibilityFactory.scheduler = visibilityScheduler;
        builder.put(VisibilityExtension.class, visibilityFactory);
        LazyValue touchLogger = LazyProviders.lazy(eventLoggerProvider);
        TouchExtensionFactory touchFactory = new TouchExtensionFactory();
        touchFactory.logger = touchLogger;
        builder.put(TouchExtension.class, touchFactory);
        LazyValue dragLogger = LazyProviders.lazy(eventLoggerProvider);
        TaskScheduler dragScheduler = (TaskScheduler) ((SwitchingProvider) schedulerProvider).get();
        DragExtensionFactory dragFactory = new DragExtensionFactory();
        dragFactory.logger = dragLogger;
        dragFactory.scheduler = dragScheduler;
        builder.put(DragExtension.class, dragFactory);
        ErrorReporter errorReporter = (ErrorReporter) errorReporterHolder.instance;
        LazyValue errorLoggerLazy = LazyProviders.lazy(eventLoggerProvider);
        ErrorExtensionFactory errorFactory = new ErrorExtensionFactory();
        errorFactory.errorReporter = errorReporter;
        errorFactory.logger = errorLoggerLazy;
        builder.put(ErrorExtension.class, errorFactory);
        Tracer tracer = Tracers.current();
        TraceExtensionFactory traceFactory = new TraceExtensionFactory();
        // No parent is set; the tracer is the one Tracers.current() returns while this method
        // runs.
        traceFactory.parent = null;
        traceFactory.tracer = tracer;
        builder.put(TraceExtension.class, traceFactory);
        // A new command handler config is built for this entry, separate from the one any other
        // caller gets.
        builder.put(CommandExtension.class, commandHandlerConfig());
        LazyValue gestureLogger = LazyProviders.lazy(eventLoggerProvider);
        GestureExtensionFactory gestureFactory = new GestureExtensionFactory();
        gestureFactory.logger = gestureLogger;
        builder.put(GestureExtension.class, gestureFactory);
        // The focus manager is fetched separately for the focus and key-event factories; they
        // share an instance only if the provider returns the same one.
        FocusManager focusManager = (FocusManager) focusManagerProvider.get();
        FocusExtensionFactory focusFactory = new FocusExtensionFactory();
        focusFactory.focusManager = focusManager;
        builder.put(FocusExtension.class, focusFactory);
        FocusManager keyFocusManager = (FocusManager) focusManagerProvider.get();
        KeyEventExtensionFactory keyEventFactory = new KeyEventExtensionFactory();
        keyEventFactory.focusManager = keyFocusManager;
        builder.put(KeyEventExtension.class, keyEventFactory);
        ErrorLogger errorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        LoggingExtensionFactory loggingFactory = new LoggingExtensionFactory();
        loggingFactory.errorLogger = errorLogger;
        builder.put(LoggingExtension.class, loggingFactory);
        // These two factories take no dependencies.
        builder.put(AccessibilityExtension.class, new AccessibilityExtensionFactory());
        builder.put(ActionExtension.class, new ActionExtensionFactory());
        DataStore dataStore = (DataStore) dataStoreProvider.get();
        ScopedProvider eventLoggers = eventLoggerProvider;
        // getClass() throws NullPointerException if the provider field is unset, before the
        // provider is wrapped in an adapter; the data source provider gets the same check below.
        eventLoggers.getClass();
        ProviderAdapter loggerAdapter = new ProviderAdapter();
        loggerAdapter.delegate = eventLoggers;
        InstanceProvider dataSource = dataSourceProvider;
        dataSource.getClass();
        ProviderAdapter dataSourceAdapter = new ProviderAdapter();
        dataSourceAdapter.delegate = dataSource;
        InstanceHolder dataBinding = dataBindingHolder;
        DataBindingConfig bindingConfig = new DataBindingConfig();
        bindingConfig.loggerProvider = loggerAdapter;
        bindingConfig.dataSourceProvider = dataSourceAdapter;
        // The data binding holder passes through DataBindingConfig.checkArgument before it is
        // stored on the config.
        DataBindingConfig.checkArgument(3, 3, dataBinding);
        bindingConfig.bindingHolder = dataBinding;
        DataBindingExtensionFactory bindingFactory = new DataBindingExtensionFactory();
        bindingFactory.dataStore = dataStore;
        bindingFactory.config = bindingConfig;
        builder.put(DataBindingExtension.class, bindingFactory);
        DataStore keyDataStore = (DataStore) dataStoreProvider.get();
        DataKeyExtensionFactory dataKeyFactory = new DataKeyExtensionFactory();
        dataKeyFactory.dataStore = keyDataStore;
        builder.put(DataKeyExtension.class, dataKeyFactory);
        // The async factory's supplier is backed by a new EmptyProvider.
        EmptyProvider emptyProvider = new EmptyProvider();
        ProviderSupplier asyncSupplier = new ProviderSupplier(emptyProvider);
        AsyncExtensionFactory asyncFactory = new AsyncExtensionFactory();
        asyncFactory.supplier = asyncSupplier;
        builder.put(AsyncExtension.class, asyncFactory);
        return builder.build(true);
    }

    /**
     * Builds the converter for each element type from its factory, a converter context, a config
     * and the element's type, and collects them into one lookup keyed by element class; 12 is the
     * expected size. Dependencies are resolved again for every element, so converters share an
     * instance only when the provider returns the same one. Several options come from feature
     * flags, all read the same way: an empty Optional override is checked first, then the cached
     * flag or a new default flag is used. The image part also builds a resolver chain and a
     * handler registry, and the last entry is a reference controller registry.
     */
    public final ImmutableLookup elementConverters() {
        LookupBuilder builder = ImmutableLookups.builderWithExpectedSize(12);
        ConverterFactory textFactory = (ConverterFactory) textConverterFactoryProvider.get();
        ConverterContext textContext = (ConverterContext) converterContextProvider.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        TextRenderer textRenderer = (TextRenderer) ((SwitchingProvider) textRendererProvider).get();
        ErrorLogger errorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        Map styleMap = (Map) ((SwitchingProvider) styleMapProvider).get();
        FontLoader fontLoader = (FontLoader) ((SwitchingProvider) fontLoaderProvider).get();
        // A new registry is built for the text converter; editable text and image get their own
        // further down.
        ConverterRegistry registry = converterRegistry();
        // May initialize EmojiCompat as a side effect, and throws IllegalArgumentException if the
        // application context is not an Application.
        boolean emojiEnabled = emojiCompatEnabled();
        AppComponent component = this.appComponent;
        ContextModule contextModule = component.contextModule;
        ContextModule flagContextModule = component.contextModule;
        Context context = ContextModules.provideContext(contextModule);
        // Override-or-flag pattern: each override is an empty Optional, so the flag path is always
        // taken; a present override would skip the flag cache entirely.
        Optional spanCachingOverride = Optional.empty();
        Object spanCachingValue;
        if (spanCachingOverride.isPresent()) {
            spanCachingValue = spanCachingOverride.get();
        } else {
            FlagHolder.INSTANCE.registry.getClass();
            // Slot 6, default false when the slot is empty.
            Object flag = FlagCache.flags.get(6);
            if (flag == null) {
                flag = FlagCache.factory.createBooleanFlag("45738588", 6, false);
            }
            spanCachingValue = ((BooleanFlag) flag).get(context);
        }
        Boolean spanCaching = (Boolean) spanCachingValue;
        // getClass() throws NullPointerException on a null flag value here, before the value is
        // unboxed further down.
        spanCaching.getClass();
        Context asyncMeasureContext = ContextModules.provideContext(flagContextModule);
        Optional asyncMeasureOverride = Optional.empty();
        Object asyncMeasureValue;
        if (asyncMeasureOverride.isPresent()) {
            asyncMeasureValue = asyncMeasureOverride.get();
        } else {
            FlagHolder.INSTANCE.registry.getClass();
            Object flag = FlagCache.flags.get(23);
            if (flag == null) {
                // Slot 23, default false.
                flag = FlagCache.factory.createBooleanFlag("45744628", 23, false);
            }
            asyncMeasureValue = ((BooleanFlag) flag).get(asyncMeasureContext);
        }
        Boolean asyncMeasure = (Boolean) asyncMeasureValue;
        asyncMeasure.getClass();
        Context cacheSizeContext = ContextModules.provideContext(flagContextModule);
        Optional cacheSizeOverride = Optional.empty();
        Object cacheSizeValue;
        if (cacheSizeOverride.isPresent()) {
            cacheSizeValue = cacheSizeOverride.get();
        } else {
            FlagHolder.INSTANCE.registry.getClass();
            Object flag = FlagCache.flags.get(27);
            if (flag == null) {
                // Slot 27 holds a long flag with default 0; this factory method takes slot,
                // default and name in a different order than the boolean one.
                flag = FlagCache.factory.createLongFlag(27, 0L, "45835962");
            }
            // The long is narrowed to int, which keeps only the low 32 bits: a value of 4294967297
            // would become 1, and 0 stays 0.
            cacheSizeValue = (int) ((LongFlag) flag).get(cacheSizeContext);
        }
        int layoutCacheSize = ((Number) cacheSizeValue).intValue();
        Context fallbackContext = ContextModules.provideContext(flagContextModule);
        Optional fallbackOverride = Optional.empty();
        Object fallbackValue;
        if (fallbackOverride.isPresent()) {
            fallbackValue = fallbackOverride.get();
        } else {
            FlagHolder.INSTANCE.registry.getClass();
            Object flag = FlagCache.flags.get(21);
            // Slot 21 is the only flag in this method whose default is true, so font fallback is
            // on unless the flag turns it off.
            fallbackValue = ((BooleanFlag) (flag == null ? FlagCache.factory.createBooleanFlag("45806380", 21, true) : flag)).get(fallbackContext);
        }
        Boolean fontFallback = (Boolean) fallbackValue;
        fontFallback.getClass();
        // The getClass() checks above have already thrown on any null, so these unboxings cannot
        // hit a null.
        boolean spanCachingEnabled = spanCaching;
        boolean asyncMeasureEnabled = asyncMeasure;
        boolean fontFallbackEnabled = fontFallback;
        // The flag results are combined with fixed text settings: ellipsizing on; legacy mode,
        // selection, auto-size, hyphenation and justification off.
        TextConverterConfig textConfig = new TextConverterConfig();
        textConfig.legacyMode = false;
        textConfig.logger = eventLogger;
        textConfig.renderer = textRenderer;
        textConfig.errorLogger = errorLogger;
        // One no-op debug observer instance is shared by the text, button, collection,
        // editable-text and component configs, and by the reference controller registry.
        NoOpDebugObserver noOpObserver = NoOpDebugObserver.INSTANCE;
        textConfig.debugObserver = noOpObserver;
        textConfig.emojiCompatEnabled = emojiEnabled;
        textConfig.converterRegistry = registry;
        textConfig.styleMap = styleMap;
        textConfig.fontLoader = fontLoader;
        textConfig.selectable = false;
        textConfig.autoSizeEnabled = false;
        textConfig.ellipsizeEnabled = true;
        textConfig.hyphenationEnabled = false;
        textConfig.justificationEnabled = false;
        textConfig.spanCachingEnabled = spanCachingEnabled;
        textConfig.asyncMeasureEnabled = asyncMeasureEnabled;
        textConfig.layoutCacheSize = layoutCacheSize;
        textConfig.fontFallbackEnabled = fontFallbackEnabled;
        // Arguments are the converter context, the config, a third argument passed as null, the
        // element type, and a boolean that is true only for the collection converter.
        builder.put(TextElement.class, textFactory.create(textContext, textConfig, null, TextElement.TYPE, false));
        // The container converter takes a default-constructed config with no dependencies.
        builder.put(ContainerElement.class, ((ConverterFactory) containerConverterFactoryProvider.get()).create((ConverterContext) converterContextProvider.get(), new ContainerConverterConfig(), null, ContainerElement.TYPE, false));
        ConverterFactory dividerFactory = (ConverterFactory) dividerConverterFactoryProvider.get();
        ConverterContext dividerContext = (ConverterContext) converterContextProvider.get();
        AtomicInteger nextDividerId = DividerIds.NEXT_ID;
        // Dividers are horizontal and not inset.
        DividerConverterConfig dividerConfig = new DividerConverterConfig();
        dividerConfig.vertical = false;
        dividerConfig.inset = false;
        builder.put(DividerElement.class, dividerFactory.create(dividerContext, dividerConfig, null, DividerElement.TYPE, false));
        ConverterFactory textInputFactory = (ConverterFactory) textInputConverterFactoryProvider.get();
        ConverterContext textInputContext = (ConverterContext) converterContextProvider.get();
        EventLogger textInputLogger = (EventLogger) eventLoggerProvider.get();
        ErrorLogger textInputErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        // Input errors go through a LoggingErrorHandler that wraps the error logger.
        LoggingErrorHandler textInputErrorHandler = new LoggingErrorHandler(textInputErrorLogger);
        TextInputConverterConfig textInputConfig = new TextInputConverterConfig();
        textInputConfig.logger = textInputLogger;
        textInputConfig.errorHandler = textInputErrorHandler;
        // All input features are off: single line, with no auto-focus, secure input, auto-correct
        // or spell check.
        textInputConfig.multiline = false;
        textInputConfig.autoFocus = false;
        textInputConfig.secureInput = false;
        textInputConfig.autoCorrect = false;
        textInputConfig.spellCheck = false;
        builder.put(TextInputElement.class, textInputFactory.create(textInputContext, textInputConfig, null, TextInputElement.TYPE, false));
        ConverterFactory buttonFactory = (ConverterFactory) buttonConverterFactoryProvider.get();
        ConverterContext buttonContext = (ConverterContext) converterContextProvider.get();
        EventLogger buttonLogger = (EventLogger) eventLoggerProvider.get();
        TextRenderer buttonRenderer = (TextRenderer) ((SwitchingProvider) textRendererProvider).get();
        ErrorLogger buttonErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        Map buttonStyleMap = (Map) ((SwitchingProvider) styleMapProvider).get();
        FontLoader buttonFontLoader = (FontLoader) ((SwitchingProvider) fontLoaderProvider).get();
        LoggingErrorHandler buttonErrorHandler = new LoggingErrorHandler(buttonErrorLogger);
        ButtonConverterConfig buttonConfig = new ButtonConverterConfig();
        buttonConfig.errorHandler = buttonErrorHandler;
        buttonConfig.logger = buttonLogger;
        buttonConfig.renderer = buttonRenderer;
        buttonConfig.errorLogger = buttonErrorLogger;
        buttonConfig.debugObserver = noOpObserver;
        buttonConfig.fontLoader = buttonFontLoader;
        buttonConfig.styleMap = buttonStyleMap;
        builder.put(ButtonElement.class, buttonFactory.create(buttonContext, buttonConfig, null, ButtonElement.TYPE, false));
        ConverterFactory collectionFactory = (ConverterFactory) collectionConverterFactoryProvider.get();
        ConverterContext collectionContext = (ConverterContext) converterContextProvider.get();
        EventLogger collectionLogger = (EventLogger) eventLoggerProvider.get();
        // The collection config gets its own command handler config plus the raw command provider,
        // so commands are resolved when the collection needs them.
        CommandHandlerConfig commandConfig = commandHandlerConfig();
        InstanceProvider commands = commandProvider;
        ErrorLogger collectionErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        InstanceProvider collectionItems = this.collectionItemProvider;
        CollectionConverterConfig collectionConfig = new CollectionConverterConfig();
        collectionConfig.commandConfig = commandConfig;
        collectionConfig.commandProvider = commands;
        collectionConfig.horizontal = false;
        // Recycling is the only collection behaviour switched on; horizontal layout, snapping,
        // prefetch, nested scrolling and stable ids are off.
        collectionConfig.recyclingEnabled = true;
        collectionConfig.snapping = false;
        collectionConfig.debugObserver = noOpObserver;
        collectionConfig.prefetchEnabled = false;
        collectionConfig.nestedScrolling = false;
        collectionConfig.stableIds = false;
        collectionConfig.logger = collectionLogger;
        collectionConfig.errorLogger = collectionErrorLogger;
        collectionConfig.itemProvider = collectionItems;
        // This is the only create call that passes true as the last argument.
        builder.put(CollectionElement.class, collectionFactory.create(collectionContext, collectionConfig, null, CollectionElement.TYPE, true));
        ConverterFactory editableTextFactory = (ConverterFactory) editableTextConverterFactoryProvider.get();
        ConverterContext editableTextContext = (ConverterContext) converterContextProvider.get();
        EventLogger editableTextLogger = (EventLogger) eventLoggerProvider.get();
        TextRenderer editableTextRenderer = (TextRenderer) ((SwitchingProvider) textRendererProvider).get();
        ErrorLogger editableTextErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        ConverterRegistry editableTextRegistry = converterRegistry();
        boolean editableEmojiEnabled = emojiCompatEnabled();
        Map editableTextStyleMap = (Map) ((SwitchingProvider) styleMapProvider).get();
        TaskScheduler editableTextScheduler = (TaskScheduler) ((SwitchingProvider) schedulerProvider).get();
        // Editable text receives two schedulers: the module's scheduler and the one from
        // SchedulerProviders.DEFAULT.
        TaskScheduler mainScheduler = (TaskScheduler) SchedulerProviders.DEFAULT.get();
        LoggingErrorHandler editableTextErrorHandler = new LoggingErrorHandler(editableTextErrorLogger);
        EditableTextConverterConfig editableTextConfig = new EditableTextConverterConfig();
        editableTextConfig.legacyMode = false;
        editableTextConfig.logger = editableTextLogger;
        editableTextConfig.errorHandler = editableTextErrorHandler;
        editableTextConfig.renderer = editableTextRenderer;
        editableTextConfig.errorLogger = editableTextErrorLogger;
        editableTextConfig.converterRegistry = editableTextRegistry;
        editableTextConfig.debugObserver = noOpObserver;
        editableTextConfig.emojiCompatEnabled = editableEmojiEnabled;
        editableTextConfig.styleMap = editableTextStyleMap;
        // IME actions are enabled, auto-focus is not.
        editableTextConfig.imeActionsEnabled = true;
        editableTextConfig.autoFocus = false;
        editableTextConfig.scheduler = editableTextScheduler;
        editableTextConfig.mainScheduler = mainScheduler;
        builder.put(EditableTextElement.class, editableTextFactory.create(editableTextContext, editableTextConfig, null, EditableTextElement.TYPE, false));
        ConverterFactory componentFactory = (ConverterFactory) componentConverterFactoryProvider.get();
        InstanceProvider components = this.componentProvider;
        // The component provider is wrapped in a supplier, so components are taken from it on
        // demand rather than now.
        ProviderSupplier componentSupplier = new ProviderSupplier(components);
        ErrorLogger componentErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        PerformanceMonitor performanceMonitor = (PerformanceMonitor) performanceMonitorProvider.get();
        ScopedProvider inspector = this.inspectorProvider;
        DebuggerConfig debuggerConfig = (DebuggerConfig) ((SwitchingProvider) debuggerProvider).get();
        TaskScheduler componentScheduler = (TaskScheduler) ((SwitchingProvider) schedulerProvider).get();
        Context stateCachingContext = ContextModules.provideContext(component.contextModule);
        FlagHolder flagHolder = FlagHolder.INSTANCE;
        flagHolder.registry.getClass();
        AtomicReferenceArray flags = FlagCache.flags;
        // Slot 8, default false.
        Object stateCachingFlag = flags.get(8);
        if (stateCachingFlag == null) {
            stateCachingFlag = FlagCache.factory.createBooleanFlag("45414622", 8, false);
        }
        boolean stateCachingEnabled = ((BooleanFlag) stateCachingFlag).get(stateCachingContext);
        LazyValue componentLogger = LazyProviders.lazy(componentLoggerProvider);
        Context recyclingContext = ContextModules.provideContext(component.contextModule);
        flagHolder.registry.getClass();
        Object recyclingFlag = flags.get(9);
        // Slot 9, default false.
        boolean viewRecyclingEnabled = ((BooleanFlag) (recyclingFlag == null ? FlagCache.factory.createBooleanFlag("45531043", 9, false) : recyclingFlag)).get(recyclingContext);
        ContextModules.provideContext(component.contextModule);
        ComponentConfig config = (ComponentConfig) componentConfigProvider.get();
        ComponentConverterConfig componentConfig = new ComponentConverterConfig();
        componentConfig.componentSupplier = componentSupplier;
        componentConfig.errorLogger = componentErrorLogger;
        componentConfig.performanceMonitor = performanceMonitor;
        componentConfig.prefetchEnabled = false;
        componentConfig.asyncMount = false;
        componentConfig.incrementalMount = false;
        componentConfig.componentConfig = config;
        componentConfig.inspectorProvider = inspector;
        componentConfig.debuggerConfig = debuggerConfig;
        componentConfig.debugBounds = false;
        componentConfig.stateCachingEnabled = stateCachingEnabled;
        componentConfig.clipChildren = false;
        componentConfig.componentLogger = componentLogger;
        componentConfig.viewRecyclingEnabled = viewRecyclingEnabled;
        componentConfig.accessibilityEnabled = false;
        componentConfig.scheduler = componentScheduler;
        componentConfig.debugObserver = noOpObserver;
        componentConfig.reuseEnabled = false;
        componentConfig.asyncLayout = false;
        componentConfig.pooling = false;
        componentConfig.measureCaching = false;
        // Component and component-host converters receive their config as the third argument with
        // null in the second, the reverse of the other converters.
        builder.put(ComponentElement.class, componentFactory.create((ConverterContext) converterContextProvider.get(), null, componentConfig, ComponentElement.TYPE, false));
        Class<ComponentHostElement> hostElementClass = ComponentHostElement.class;
        ConverterFactory hostFactory = (ConverterFactory) componentHostConverterFactoryProvider.get();
        InstanceProvider hostConfigs = this.componentHostConfigProvider;
        // The host config comes from componentHostConfigProvider, which must be a
        // SwitchingProvider.
        builder.put(hostElementClass, hostFactory.create((ConverterContext) converterContextProvider.get(), null, (ComponentHostConfig) ((SwitchingProvider) hostConfigs).get(), ComponentHostElement.TYPE, false));
        ConverterFactory imageFactory = (ConverterFactory) imageConverterFactoryProvider.get();
        ConverterContext imageContext = (ConverterContext) converterContextProvider.get();
        ImageResolver resolver = this.imageResolver;
        Object resolverCompanion = DefaultImageResolver.Companion;
        ContextModule imageContextModule = component.contextModule;
        ContextModules.provideContext(imageContextModule);
        ImageFetcher imageFetcher = (ImageFetcher) this.imageFetcherProvider.get();
        // Default resolution path: one fetcher-backed image source, decoding scheduled on the app
        // component's dispatcher, and a new ConcurrentHashMap cache per call, so caches are not
        // shared between lookups built by separate calls.
        FetcherImageSource fetcherSource = new FetcherImageSource();
        fetcherSource.fetcher = imageFetcher;
        SingletonItemSet fetcherSources = new SingletonItemSet(fetcherSource);
        Dispatcher dispatcher = (Dispatcher) component.dispatcherProvider.get();
        DecodeScheduler decodeScheduler = new DecodeScheduler();
        decodeScheduler.dispatcher = dispatcher;
        DefaultImageResolver defaultResolver = new DefaultImageResolver();
        // effectiveResolver stays the default resolver unless an injected resolver exists.
        ImageResolver effectiveResolver = defaultResolver;
        defaultResolver.sources = fetcherSources;
        defaultResolver.decodeScheduler = decodeScheduler;
        defaultResolver.cache = new ConcurrentHashMap<>();
        if (resolver != null) {
            // An injected resolver is chained after the default one.
            ImmutableItemList resolvers = ImmutableItemList.of(effectiveResolver, resolver);
            CompositeImageResolver compositeResolver = new CompositeImageResolver();
            compositeResolver.resolvers = resolvers;
            effectiveResolver = compositeResolver;
        }
        ErrorLogger imageErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        EventLogger imageEventLogger = (EventLogger) eventLoggerProvider.get();
        Context metricsContext = ContextModules.provideContext(imageContextModule);
        ErrorLogger metricsErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        // Key/value array for ImmutableLookup.create: slot 0 holds the key class and slot 1 the
        // handler, one pair in all.
        Object[] handlerEntries = new Object[2];
        handlerEntries[0] = DisplayMetricsHandler.class;
        DisplayMetricsHandler metricsHandler = new DisplayMetricsHandler();
        metricsHandler.errorLogger = metricsErrorLogger;
        // Display metrics are taken from the context's resources at the moment this method runs.
        metricsHandler.displayMetrics = metricsContext.getResources().getDisplayMetrics();
        handlerEntries[1] = metricsHandler;
        ImmutableLookup missing = null;
        ImmutableLookup handlers = ImmutableLookup.create(1, handlerEntries, null);
        ErrorLogger registryErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
        ImageHandlerRegistry handlerRegistry = new ImageHandlerRegistry();
        LookupBuilder handlerBuilder = new LookupBuilder(4);
        // Each handler entry is re-keyed under the same fixed integer rather than its class; with
        // the single entry built above, the handler lookup ends up with one entry.
        ReadOnlyIterator handlerIterator = handlers.immutableEntries().readOnlyIterator();
        while (true) {
            LookupIterator handlerEntriesIterator = (LookupIterator) handlerIterator;
            if (!handlerEntriesIterator.hasNext()) {
                break;
            }
            // A null handler value throws NullPointerException at the getClass() check before it
            // is re-keyed.
            Map.Entry entry = (Map.Entry) handlerEntriesIterator.next();
            ((DisplayMetricsHandler) entry.getValue()).getClass();
            handlerBuilder.put(154604025, (DisplayMetricsHandler) entry.getValue());
        }
        handlerRegistry.handlers = handlerBuilder.build(true);
        LookupBuilder extraHandlerBuilder = new LookupBuilder(4);
        LookupIterator extraEntries = (LookupIterator) ImmutableLookup.EMPTY.immutableEntries().readOnlyIterator();
        // Extra handlers come from an empty lookup; when it has no entries, the image converter
        // and the rest of the lookup are built on this path.
        if (!extraEntries.hasNext()) {
            handlerRegistry.extraHandlers = extraHandlerBuilder.build(true);
            handlerRegistry.errorLogger = registryErrorLogger;
            ConverterRegistry imageRegistry = converterRegistry();
            Context decodingContext = ContextModules.provideContext(imageContextModule);
            FlagHolder imageFlagHolder = FlagHolder.INSTANCE;
            imageFlagHolder.registry.getClass();
            AtomicReferenceArray imageFlags = FlagCache.flags;
            Object decodingFlag = imageFlags.get(18);
            // Slot 18, default false.
            boolean experimentalDecoding = ((BooleanFlag) (decodingFlag == null ? FlagCache.factory.createBooleanFlag("45801336", 18, false) : decodingFlag)).get(decodingContext);
            ImageConverterConfig imageConfig = new ImageConverterConfig();
            // Fixed image settings: caching, recycling and async loading on; fade-in, placeholders
            // and tint off; no corner radius.
            imageConfig.fadeIn = false;
            imageConfig.placeholderEnabled = false;
            imageConfig.cacheEnabled = true;
            imageConfig.experimentalDecoding = experimentalDecoding;
            imageConfig.tintEnabled = false;
            imageConfig.errorLogger = imageErrorLogger;
            imageConfig.recyclable = true;
            imageConfig.asyncLoading = true;
            imageConfig.imageResolver = effectiveResolver;
            imageConfig.logger = imageEventLogger;
            imageConfig.cornerRadius = 0.0F;
            imageConfig.handlerRegistry = handlerRegistry;
            imageConfig.converterRegistry = imageRegistry;
            // The image factory receives the image config inside a factory config object.
            ImageConverterFactoryConfig imageFactoryConfig = new ImageConverterFactoryConfig();
            imageFactoryConfig.config = imageConfig;
            builder.put(ImageElement.class, imageFactory.create(imageContext, imageFactoryConfig, null, ImageElement.TYPE, false));
            ConverterFactory animationFactory = (ConverterFactory) animationConverterFactoryProvider.get();
            ConverterContext animationContext = (ConverterContext) converterContextProvider.get();
            EventLogger animationLogger = (EventLogger) eventLoggerProvider.get();
            TextRenderer animationRenderer = (TextRenderer) ((SwitchingProvider) textRendererProvider).get();
            ErrorLogger animationErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
            AnimationConverterConfig animationConfig = new AnimationConverterConfig();
            animationConfig.errorLogger = animationErrorLogger;
            animationConfig.logger = animationLogger;
            animationConfig.renderer = animationRenderer;
            animationConfig.autoPlay = false;
            animationConfig.looping = false;
            animationConfig.hardwareAccelerated = false;
            builder.put(AnimatedElement.class, animationFactory.create(animationContext, animationConfig, null, AnimatedElement.TYPE, false));
            // The no-op observer is offered to the reference controller registry as an Optional.
            Optional debugObserver = Optional.of(noOpObserver);
            ReferenceControllerFactory controllerFactory = (ReferenceControllerFactory) referenceControllerFactoryProvider.get();
            SingletonItemSet controllerFactories = new SingletonItemSet(controllerFactory);
            ErrorLogger controllerErrorLogger = (ErrorLogger) ((SwitchingProvider) this.errorLoggerProvider).get();
            DebuggerConfig controllerDebugger = (DebuggerConfig) ((SwitchingProvider) debuggerProvider).get();
            Context controllerContext = ContextModules.provideContext(component.contextModule);
            Optional strictModeOverride = Optional.empty();
            Object strictModeValue;
            if (strictModeOverride.isPresent()) {
                strictModeValue = strictModeOverride.get();
            } else {
                imageFlagHolder.registry.getClass();
                Object strictModeFlag = imageFlags.get(26);
                // Slot 26, default false; its value becomes the registry's strict mode.
                strictModeValue = ((BooleanFlag) (strictModeFlag == null ? FlagCache.factory.createBooleanFlag("45872757", 26, false) : strictModeFlag)).get(controllerContext);
            }
            Boolean strictMode = (Boolean) strictModeValue;
            strictMode.getClass();
            Optional strictModeOption = Optional.of(strictMode);
            // Factories are stored in a SparseArray keyed by extension id, and seenIds remembers
            // which ids have already been registered.
            ReferenceControllerRegistry controllerRegistry = new ReferenceControllerRegistry();
            controllerRegistry.factories = new SparseArray<>();
            IdSet seenIds = new IdSet();
            // The source is a singleton set, so the loop runs once, with the one reference
            // controller factory.
            ReadOnlyIterator factoryIterator = controllerFactories.readOnlyIterator();
            while (true) {
                SingletonIterator factories = (SingletonIterator) factoryIterator;
                if (factories.done) {
                    break;
                }
                ReferenceControllerFactory factory = (ReferenceControllerFactory) factories.next();
                factory.getClass();
                // Every factory is registered under extension id 1000. When add reports the id as
                // new, the factory is stored, and with the single factory here that is the path
                // taken.
                boolean added = seenIds.add(1000);
                SparseArray registeredFactories = controllerRegistry.factories;
                if (added) {
                    registeredFactories.put(1000, factory);
                    continue;
                }
                // A second factory for the same extension drops both and reports the conflict.
                registeredFactories.remove(1000);
                ElementsErrorEvent defaultEvent = ElementsErrorEvent.DEFAULT_INSTANCE;
                defaultEvent.getClass();
                ElementsErrorEventBuilder eventBuilder = new ElementsErrorEventBuilder(defaultEvent);
                eventBuilder.copyOnWrite();
                ElementsErrorEvent event = (ElementsErrorEvent) eventBuilder.instance;
                event.getClass();
                // Sets the error type and marks that field as present in the event's bit field
                // before the extension id is added.
                event.errorType = 26;
                event.bitField0 |= 2;
                eventBuilder.setExtensionId(1000);
                ElementsErrorEvent builtEvent = (ElementsErrorEvent) eventBuilder.build();
                Object[] formatArgs = new Object[0];
                controllerErrorLogger.getClass();
                LogContextBuilder logContext = LogContexts.newBuilder();
                // The log details carry the event's extension id as text.
                logContext.details = new StringBuilder().append(builtEvent.extensionId);
                controllerErrorLogger.log(builtEvent, logContext.build(), null, null,
                        "Multiple reference controller factories found and removed for extension.", formatArgs);
            }
            // The observer is attached only when the debugger config reports enabled; otherwise
            // the field is null.
            controllerRegistry.debugObserver = controllerDebugger != null && controllerDebugger.debuggerEnabled() ? (DebugObserver) debugObserver.orElse(null) : null;
            // True here, because the Optional holds the NoOpDebugObserver instance.
            controllerRegistry.usesNoOpObserver = debugObserver.isPresent() && debugObserver.get() instanceof NoOpDebugObserver;
            // The Optional always holds the flag value, so the FALSE fallback is never used.
            controllerRegistry.strictModeEnabled = (Boolean) strictModeOption.orElse(Boolean.FALSE);
            builder.put(ReferenceControllerExtension.class, controllerRegistry);
            return builder.build(true);
        }
        ((Pair) ((Map.Entry) extraEntries.next()).getValue()).first.getClass();
        Failures.unreachable();
        return missing;
    }

    /**
     * Maps handler classes to ready handlers: disabled haptics, clipboard, a command handler with
     * lazy dependencies, a synchronous command executor, disabled navigation, a dispatcher for
     * extension commands, an action dispatcher for click, long-press and swipe, and an element
     * event handler. Dispatchers re-key their handlers: the dialog handler by its message
     * extension's field number and each action handler by its descriptor id, so lookups at
     * dispatch time go by number rather than class. Each call builds new handlers and resolves
     * providers again.
     */
    public final ImmutableLookup commandHandlers() {
        LookupBuilder builder = ImmutableLookups.builderWithExpectedSize(8);
        HapticsHandler hapticsHandler = new HapticsHandler();
        hapticsHandler.enabled = false;
        builder.put(HapticsHandler.class, hapticsHandler);
        builder.put(ClipboardHandler.class, new ClipboardHandler());
        // Lazy wrappers defer resolving the logger, scheduler and error handler until the command
        // handler first uses them.
        LazyValue lazyLogger = LazyProviders.lazy(eventLoggerProvider);
        LazyValue lazyScheduler = LazyProviders.lazy(schedulerProvider);
        LazyValue lazyErrorHandler = LazyProviders.lazy(errorHandlerProvider);
        CommandHandler commandHandler = new CommandHandler();
        commandHandler.logger = lazyLogger;
        commandHandler.scheduler = lazyScheduler;
        commandHandler.errorHandler = lazyErrorHandler;
        builder.put(CommandHandler.class, commandHandler);
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        // The error handler provider must be a SwitchingProvider that returns a
        // LoggingErrorHandler; the same casts repeat for each handler below.
        LoggingErrorHandler errorHandler = (LoggingErrorHandler) ((SwitchingProvider) errorHandlerProvider).get();
        Object interceptor = interceptorProvider.get();
        Object executorCompanion = CommandExecutor.Companion;
        // The interceptor is cast to CommandInterceptor, and any other type throws
        // ClassCastException.
        CommandInterceptor commandInterceptor = (CommandInterceptor) interceptor;
        CommandExecutor commandExecutor = new CommandExecutor();
        commandExecutor.logger = eventLogger;
        commandExecutor.errorHandler = errorHandler;
        // The executor runs commands synchronously and without batching.
        commandExecutor.async = false;
        commandExecutor.interceptor = commandInterceptor;
        commandExecutor.batching = false;
        builder.put(CommandExecutor.class, commandExecutor);
        NavigationHandler navigationHandler = new NavigationHandler();
        navigationHandler.enabled = false;
        builder.put(NavigationHandler.class, navigationHandler);
        Object[] dialogEntries = new Object[2];
        dialogEntries[0] = DialogCommand.class;
        ErrorLogger errorLogger = (ErrorLogger) ((SwitchingProvider) errorLoggerProvider).get();
        DialogCommandHandler dialogHandler = new DialogCommandHandler();
        dialogHandler.errorLogger = errorLogger;
        DialogCommand dialogDefaults = DialogCommand.DEFAULT_INSTANCE;
        // The assignment inside the call fills slot 1 with the handler paired with DialogCommand's
        // class token, and checkEntryNotNull then checks the key and that value.
        MapEntries.checkEntryNotNull(DialogCommand.class, dialogEntries[1] = Pair.create(dialogHandler, ClassTokens.of(DialogCommand.class)));
        ImmutableLookup missing = null;
        ImmutableLookup dialogHandlers = ImmutableLookup.create(1, dialogEntries, null);
        ErrorLogger dispatcherErrorLogger = (ErrorLogger) ((SwitchingProvider) errorLoggerProvider).get();
        ExtensionCommandDispatcher dispatcher = new ExtensionCommandDispatcher();
        dispatcher.errorLogger = dispatcherErrorLogger;
        dispatcher.strictMode = false;
        dispatcher.loggingEnabled = false;
        dispatcher.asyncDispatch = false;
        LookupBuilder extensionBuilder = new LookupBuilder(4);
        ImmutableLookup empty = ImmutableLookup.EMPTY;
        LookupIterator emptyEntries = (LookupIterator) empty.immutableEntries().readOnlyIterator();
        if (!emptyEntries.hasNext()) {
            LookupBuilder messageBuilder = new LookupBuilder(4);
            ReadOnlyIterator dialogIterator = dialogHandlers.immutableEntries().readOnlyIterator();
            while (true) {
                LookupIterator entries = (LookupIterator) dialogIterator;
                if (!entries.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                ((DialogCommandHandler) ((Pair) entry.getValue()).first).getClass();
                // Dialog handlers are stored by the field number of DialogCommand's extension
                // descriptor, not by class.
                messageBuilder.put(DialogCommand.extension.descriptor.number, (Pair) entry.getValue());
            }
            // Extension handlers come from an empty lookup, so only the message handlers are
            // filled.
            dispatcher.extensionHandlers = extensionBuilder.build(true);
            dispatcher.messageHandlers = messageBuilder.build(true);
            builder.put(ExtensionCommandDispatcher.class, dispatcher);
            EventLogger clickLogger = (EventLogger) eventLoggerProvider.get();
            LoggingErrorHandler clickErrorHandler = (LoggingErrorHandler) ((SwitchingProvider) errorHandlerProvider).get();
            // Six slots hold three key/value pairs, matching the count 3 passed to create.
            Object[] actionEntries = new Object[6];
            actionEntries[0] = ClickAction.class;
            ClickActionHandler clickHandler = new ClickActionHandler();
            clickHandler.logger = clickLogger;
            clickHandler.errorHandler = clickErrorHandler;
            actionEntries[1] = clickHandler;
            actionEntries[2] = LongPressAction.class;
            EventLogger longPressLogger = (EventLogger) eventLoggerProvider.get();
            LoggingErrorHandler longPressErrorHandler = (LoggingErrorHandler) ((SwitchingProvider) errorHandlerProvider).get();
            LongPressActionHandler longPressHandler = new LongPressActionHandler();
            longPressHandler.logger = longPressLogger;
            longPressHandler.errorHandler = longPressErrorHandler;
            actionEntries[3] = longPressHandler;
            actionEntries[4] = SwipeAction.class;
            EventLogger swipeLogger = (EventLogger) eventLoggerProvider.get();
            LoggingErrorHandler swipeErrorHandler = (LoggingErrorHandler) ((SwitchingProvider) errorHandlerProvider).get();
            SwipeActionHandler swipeHandler = new SwipeActionHandler();
            swipeHandler.logger = swipeLogger;
            swipeHandler.errorHandler = swipeErrorHandler;
            swipeHandler.reversed = false;
            actionEntries[5] = swipeHandler;
            ImmutableLookup actionHandlers = ImmutableLookup.create(3, actionEntries, null);
            ErrorLogger actionErrorLogger = (ErrorLogger) ((SwitchingProvider) errorLoggerProvider).get();
            ActionDispatcher actionDispatcher = new ActionDispatcher();
            actionDispatcher.strictMode = false;
            actionDispatcher.asyncDispatch = false;
            actionDispatcher.errorLogger = actionErrorLogger;
            LookupBuilder actionBuilder = new LookupBuilder(4);
            ReadOnlyIterator actionIterator = actionHandlers.immutableEntries().readOnlyIterator();
            while (true) {
                LookupIterator entries = (LookupIterator) actionIterator;
                if (!entries.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                // Each action handler is keyed by the id from its own descriptor.
                actionBuilder.put(((ActionHandler) entry.getValue()).descriptor().id, (ActionHandler) entry.getValue());
            }
            LookupBuilder extraActionBuilder = new LookupBuilder(4);
            // Extra action handlers are read only when the lookup is non-empty; otherwise the
            // extra map stays empty.
            if (!empty.isEmpty()) {
                LookupIterator extraEntries = (LookupIterator) empty.immutableEntries().readOnlyIterator();
                if (extraEntries.hasNext()) {
                    ((Pair) ((Map.Entry) extraEntries.next()).getValue()).first.getClass();
                    Failures.unreachable();
                    return missing;
                }
            }
            actionDispatcher.handlers = actionBuilder.build(true);
            actionDispatcher.extraHandlers = extraActionBuilder.build(true);
            builder.put(ActionDispatcher.class, actionDispatcher);
            EventLogger eventHandlerLogger = (EventLogger) eventLoggerProvider.get();
            LoggingErrorHandler eventErrorHandler = (LoggingErrorHandler) ((SwitchingProvider) errorHandlerProvider).get();
            ErrorLogger eventErrorLogger = (ErrorLogger) ((SwitchingProvider) errorLoggerProvider).get();
            ElementEventHandler elementEventHandler = new ElementEventHandler();
            elementEventHandler.logger = eventHandlerLogger;
            elementEventHandler.errorHandler = eventErrorHandler;
            elementEventHandler.errorLogger = eventErrorLogger;
            // Events pass through this handler without being consumed.
            elementEventHandler.consumeEvents = false;
            builder.put(ElementEventHandler.class, elementEventHandler);
            return builder.build(true);
        }
        ((Map.Entry) emptyEntries.next()).getValue().getClass();
        Failures.unreachable();
        return missing;
    }

    /**
     * Bundles the app context, an error callback that writes to the error logger, and the app
     * component's key-value store into a new config on each call.
     */
    public final DiskCacheConfig diskCacheConfig() {
        AppComponent component = this.appComponent;
        Context context = ContextModules.provideContext(component.contextModule);
        ErrorLogger errorLogger = (ErrorLogger) ((SwitchingProvider) errorLoggerProvider).get();
        ErrorCallback errorCallback = new ErrorCallback();
        errorCallback.errorLogger = errorLogger;
        KeyValueStore store = (KeyValueStore) component.storeProvider.get();
        DiskCacheConfig config = new DiskCacheConfig();
        config.context = context;
        config.errorCallback = errorCallback;
        config.store = store;
        return config;
    }

    /**
     * Returns whether EmojiCompat may be used. The mode is fixed to DISABLE, and the method
     * branches on that constant's ordinal: ordinal 1 initializes EmojiCompat once and returns
     * true, ordinal 2 returns true without initializing, and any other ordinal returns false. For
     * example, an ordinal of 0 returns false and initializes nothing. The context is resolved on
     * every call, even when it is not needed.
     */
    public final boolean emojiCompatEnabled() {
        Context context = ContextModules.provideContext(appComponent.contextModule);
        int ordinal = EmojiCompatMode.DISABLE.ordinal();
        // Starts true and is cleared only for ordinals other than 1 and 2.
        boolean enabled = true;
        if (ordinal != 1) {
            if (ordinal != 2) {
                enabled = false;
            }
        } else if (!EmojiCompatInitializer.initialized) {
            // EmojiCompat is initialised once, guarded by the shared lock.
            Object lock;
            lock = EmojiCompatInitializer.LOCK;
            synchronized (lock) {
                // Second check inside the lock, because another thread may finish initialization
                // between the unsynchronized check and acquiring the lock.
                if (!EmojiCompatInitializer.initialized) {
                    // The exception is thrown before initialize runs, so nothing is set up and the
                    // caller sees the failure on this call.
                    if (!(context.getApplicationContext() instanceof Application)) {
                        throw new IllegalArgumentException("The Context instance doesn't provide Application which is required by EmojiCompat init process");
                    }
                    EmojiCompatInitializer.initialize(context);
                }
            }
        }
        return enabled;
    }

    /**
     * Each call wraps the store currently returned by the session store provider in a new
     * accessor.
     */
    public final SessionAccessor sessionAccessor() {
        return new SessionAccessor((SessionStore) ((SwitchingProvider) sessionStoreProvider).get());
    }

    /**
     * Builds the client info provider from the effective client config, the client identity, the
     * app's package name, a version code of 0 and a store supplier wrapped by
     * MemoizingSuppliers.memoize. The supplier only holds the context and store factory, so no
     * store is created during this call.
     */
    public final ClientInfoProvider clientInfoProvider() {
        AppComponent component = this.appComponent;
        Context context = ContextModules.provideContext(component.contextModule);
        StoreFactory storeFactory = (StoreFactory) component.storeProvider.get();
        ClientIdentity identity = this.clientIdentity;
        ClientConfig config = clientConfig();
        ClientInfoFactory infoFactory = new ClientInfoFactory();
        infoFactory.config = config;
        infoFactory.identity = identity;
        infoFactory.packageName = context.getPackageName();
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.code = 0;
        infoFactory.versionInfo = versionInfo;
        StoreSupplier storeSupplier = new StoreSupplier();
        storeSupplier.context = context;
        storeSupplier.storeFactory = storeFactory;
        infoFactory.store = MemoizingSuppliers.memoize(storeSupplier);
        ClientInfoProvider provider = new ClientInfoProvider();
        provider.factory = infoFactory;
        return provider;
    }

    /**
     * The app component's config is always fetched, even when an override exists;
     * Optionals.fromNullable(override).or(config) then picks the override if it is non-null.
     * Example: with override X set, X is returned; with no override, the app config is returned.
     */
    public final ClientConfig clientConfig() {
        ClientConfig config = (ClientConfig) appComponent.clientConfigProvider.get();
        return (ClientConfig) Optionals.fromNullable(clientConfigOverride).or(config);
    }

    /**
     * Builds a new reference around the error reporter holder itself, not the holder's current
     * instance; extensionFactories passes the result to the animation factory.
     */
    public final ErrorReporterReference errorReporterReference() {
        InstanceHolder holder = this.errorReporterHolder;
        InstanceProvider runtime = appComponent.runtimeProvider;
        ErrorReporterReference reference = new ErrorReporterReference();
        reference.holder = holder;
        return reference;
    }
}
