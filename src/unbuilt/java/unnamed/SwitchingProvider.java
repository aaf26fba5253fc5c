/*
 * Builds one of many dependency objects on demand, with the small `index` choosing which object
 * and the `lazy` flag choosing between two separate tables of recipes. When `lazy` is zero,
 * `get()` forwards to `create()`, which treats `owner` as a `ParentComponent` and handles indices
 * 0 to 16. Otherwise `get()` treats `owner` as an `ElementsModule` and handles indices 0 to 63.
 * Each recipe pulls its inputs at call time from `owner`, `source` or `component`, so repeated
 * calls build fresh objects unless a shared lazy holder or an upstream scoped provider keeps one
 * instance. Several recipes return a `ComponentLazy` or `ComponentLazyHolder` that points back at
 * this provider, and an index outside the active table throws `AssertionError`.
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
import com.google.android.libraries.elements.converters.properties.commands.platform.PlatformCommandResolver;
import com.google.android.libraries.elements.executors.FusionExecutor;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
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
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SwitchingProvider implements Provider {
    /**
     * Nonzero selects the switch inside `get()`; zero sends every call to `create()`. The two
     * tables share index numbers but build unrelated objects, so the same index means different
     * things depending on this flag.
     */
    public final byte lazy;
    /**
     * Its runtime type must match `lazy`: `create()` casts it to `ParentComponent` and the lazy
     * branch casts it to `ElementsModule`. A mismatch fails with `ClassCastException` on the first
     * cast in the chosen case.
     */
    public final Object owner;
    /**
     * Consulted for `storeProvider` in `create()` and for `loggingClientProvider` in lazy cases 2
     * and 6.
     */
    public final ModuleContainer source;
    /**
     * Supplies scope, context, executors and value holders to most recipes. Some cases instead
     * reach a container through `owner`, so two reads of a like-named provider can come from
     * different containers.
     */
    public final ComponentContainer component;
    /**
     * Held as a byte, so only -128..127 can be stored; every value outside the case labels reaches
     * an `AssertionError`.
     */
    public final byte index;

    /**
     * The parameters arrive as (owner, module, component, index, lazy), but `index` is an int
     * narrowed to a byte here. For example, 200 is stored as -56, and any later `get()` then
     * throws `AssertionError` in either table.
     */
    public SwitchingProvider(Object object, ModuleContainer module, ComponentContainer component, int index, byte lazy) {
        this.lazy = lazy;
        this.owner = object;
        this.source = module;
        this.component = component;
        this.index = (byte) index;
    }

    /**
     * Non-lazy table: reads all four fields into locals, builds the object for `index` from the
     * parent component's providers, and returns it without caching. Each call therefore creates
     * new holders, maps and lists, except where an upstream provider hands back a shared instance.
     */
    private final Object create() {
        ModuleContainer module = source;
        ComponentContainer component = this.component;
        ParentComponent parentComponent = (ParentComponent) this.owner;
        byte index = this.index;
        switch (index) {
            // Assembles the parent-level component from four parts: a set of nine converter
            // providers, a set of fifteen command bindings, a set of two named logging converter
            // specs, and the component's optional value. All of them go to
            // `ParentFactory.provideComponent` together with the deps record and store provider.
            case 0: {
                // Records this provider's module, container and parent component so the factory
                // can reach them later.
                ComponentDeps componentDeps = new ComponentDeps();
                componentDeps.component = component;
                componentDeps.module = module;
                componentDeps.parentComponent = parentComponent;

                AppContext appContext = parentComponent.appContext;
                StoreProvider storeProvider = (StoreProvider) module.storeProvider.get();

                // The first six converter providers are passed one by one to `SetUtil.of`; the
                // remaining three travel in the array built below.
                ProviderWrapper providerWrapper = ProviderFactory.of(new EmptyState());
                ConverterContext converterContext1 = parentComponent.converterContext();
                Context context = (Context) parentComponent.contextProvider.get();
                OptionalContextConverter optionalContextConverter = new OptionalContextConverter();
                optionalContextConverter.context = null;
                optionalContextConverter.converterContext = converterContext1;

                // Both this converter and the deferred one below get the shared converter context
                // but a null `context` field, even though the context provider is queried just
                // before each.
                ProviderWrapper providerWrapper1 = ProviderFactory.of(optionalContextConverter);
                ConverterContext converterContext2 = parentComponent.converterContext();
                Context context1 = (Context) parentComponent.contextProvider.get();
                DeferredContextConverter deferredContextConverter = new DeferredContextConverter();
                deferredContextConverter.context = null;
                deferredContextConverter.converterContext = converterContext2;

                ProviderWrapper providerWrapper2 = ProviderFactory.of(deferredContextConverter);
                ConverterContext converterContext3 = parentComponent.converterContext();
                ContextConverter contextConverter = new ContextConverter();
                contextConverter.converterContext = converterContext3;

                ProviderWrapper providerWrapper3 = ProviderFactory.of(contextConverter);
                ConverterContext converterContext4 = parentComponent.converterContext();
                ContextualConverter contextualConverter = new ContextualConverter();
                contextualConverter.converterContext = converterContext4;

                ProviderWrapper providerWrapper4 = ProviderFactory.of(contextualConverter);
                ConverterContext converterContext5 = parentComponent.converterContext();
                ContextBoundConverter contextBoundConverter = new ContextBoundConverter();
                contextBoundConverter.converterContext = converterContext5;

                ProviderWrapper providerWrapper5 = ProviderFactory.of(contextBoundConverter);
                ProviderWrapper providerWrapper6 = ProviderFactory.of(new DefaultConverter());
                // Holds the last three converter providers and is passed after the six single
                // wrappers, so nine converter providers are supplied in all: 6 + 3.
                ProviderFactory[] providerFactories = new ProviderFactory[3];
                providerFactories[0] = providerWrapper6;
                providerFactories[1] = ProviderFactory.of(new StaticConverter());
                CachingConverter cachingConverter = new CachingConverter();
                // A fresh map for each `create()` call, so two components built from this index
                // never share converter cache entries.
                cachingConverter.cache = new HashMap<>();
                providerFactories[2] = ProviderFactory.of(cachingConverter);

                SetUtil setUtil = SetUtil.of(providerWrapper, providerWrapper1, providerWrapper2, providerWrapper3, providerWrapper4, providerWrapper5, providerFactories);
                // Fifteen command bindings in total: six single wrappers here plus the nine slots
                // of `bindingFactories`.
                BindingWrapper bindingWrapper = BindingFactory.of(new BasicCommandBinding());
                BindingWrapper bindingWrapper1 = BindingFactory.of(new SimpleCommandBinding());
                BindingWrapper bindingWrapper2 = BindingFactory.of(new StandardCommandBinding());
                BindingWrapper bindingWrapper3 = BindingFactory.of(new CommonCommandBinding());
                BindingWrapper bindingWrapper4 = BindingFactory.of(new GenericCommandBinding());
                BindingWrapper bindingWrapper5 = BindingFactory.of(new PlainCommandBinding());
                BindingWrapper bindingWrapper6 = BindingFactory.of(new DirectCommandBinding());

                // Every slot 0 through 8 is filled before the array reaches `SetUtil.of`. Slots
                // 0–3 and 5–7 hold stateless bindings, slot 4 wraps the parent's executor holder,
                // and slot 8 holds the executor binding assembled below.
                BindingFactory[] bindingFactories = new BindingFactory[9];
                bindingFactories[0] = bindingWrapper6;
                bindingFactories[1] = BindingFactory.of(new InlineCommandBinding());
                bindingFactories[2] = BindingFactory.of(new LocalCommandBinding());
                bindingFactories[3] = BindingFactory.of(new StaticCommandBinding());

                // The parent's own container supplies the executor and binding provider, not the
                // `component` field of this provider.
                ComponentContainer parentContainer = parentComponent.component;
                // The same scoped `executorProvider` is read again below as a plain `Executor`, so
                // slots 4 and 8 receive whatever that provider yields on each of the two calls.
                ExecutorHolder executorHolder = (ExecutorHolder) parentContainer.executorProvider.get();
                ExecutorCommandBinding executorCommandBinding = new ExecutorCommandBinding();
                executorCommandBinding.executorHolder = executorHolder;
                bindingFactories[4] = BindingFactory.of(executorCommandBinding);
                bindingFactories[5] = BindingFactory.of(new FixedCommandBinding());
                bindingFactories[6] = BindingFactory.of(new CoreCommandBinding());
                bindingFactories[7] = BindingFactory.of(new BaseCommandBinding());

                AppContext appContext1 = parentComponent.appContext;
                AppContextBinder appContextBinder = new AppContextBinder();
                appContextBinder.appContext = appContext1;

                Provider provider = parentContainer.bindingProvider;
                BindingProviderHolder bindingProviderHolder = new BindingProviderHolder();
                // The provider is checked as argument 1 before being stored in the holder that the
                // component binding config wraps.
                BindingProviderHolder.checkNotNull(1, provider);
                bindingProviderHolder.provider = provider;
                ScopedProvider executorProvider = parentContainer.executorProvider;
                ExecutorBindingFactory.checkNotNull(1, executorProvider);
                // Combines the binding-provider holder with the app-context binder; the executor
                // binding config then pairs it with the executor read next.
                ComponentBindingConfig componentBindingConfig = new ComponentBindingConfig();
                componentBindingConfig.providerHolder = bindingProviderHolder;
                componentBindingConfig.appContextBinder = appContextBinder;
                // The executor is checked as argument 2 after it is fetched, so the config pairs
                // the component binding config with a checked executor.
                Executor executor = (Executor) executorProvider.get();
                ExecutorBindingFactory.checkNotNull(2, executor);
                ExecutorBindingConfig executorBindingConfig = new ExecutorBindingConfig();
                executorBindingConfig.config = componentBindingConfig;
                executorBindingConfig.executor = executor;
                ExecutorBinding executorBinding = new ExecutorBinding();
                executorBinding.config = executorBindingConfig;
                // The last slot is the executor binding itself rather than a `BindingFactory.of`
                // wrapper.
                bindingFactories[8] = executorBinding;
                SetUtil setUtil1 = SetUtil.of(bindingWrapper, bindingWrapper1, bindingWrapper2, bindingWrapper3, bindingWrapper4, bindingWrapper5, bindingFactories);

                // Listener registrar, flag values and the optional value read at the end are
                // pulled from providers and passed straight through to the factory without change.
                ListenerRegistrar listenerRegistrar1 = (ListenerRegistrar) parentComponent.listenerProvider.get();
                FlagValueHolder flagValueHolder = (FlagValueHolder) parentComponent.flagValueProvider.get();
                ComponentValue componentValue = (ComponentValue) ((ComponentSwitchingProvider) parentComponent.component.switchProvider).get();
                LoggingConverter loggingConverter = (LoggingConverter) ((ModuleSwitchingProvider) parentComponent.module.converterProvider).get();
                // One config is shared by both converter specs below: the first spec holds it
                // directly, and the second reaches it through a `LoggingConverterHolder`.
                LoggingConverterConfig loggingConverterConfig = new LoggingConverterConfig();
                loggingConverterConfig.componentValue = componentValue;
                loggingConverterConfig.logger = loggingConverter;
                ConverterSpec converterSpec = new ConverterSpec();
                // The two specs differ by name and wrapper but point at the same logging config.
                // `asSet` followed by `copyOf` yields the two-entry spec set passed to the
                // factory.
                converterSpec.name = "ClientLoggingPropertiesConverter";
                converterSpec.converter = loggingConverterConfig;
                LoggingConverterHolder loggingConverterHolder = new LoggingConverterHolder();
                loggingConverterHolder.config = loggingConverterConfig;
                ConverterSpec converterSpec1 = new ConverterSpec();
                converterSpec1.name = "LoggingPropertiesConverter";
                converterSpec1.converter = loggingConverterHolder;

                // Argument order matters here: the converter set comes before the binding set, and
                // the logging spec set is passed after the flag holder.
                return ParentFactory.provideComponent(componentDeps, appContext, storeProvider, setUtil, setUtil1, listenerRegistrar1, flagValueHolder,
                        SetUtil.copyOf(SetUtil.asSet(converterSpec, converterSpec1)), (OptionalValue) component.optionalProvider.get());
            }
            // Bundles context, elements module and service provider into one record; each value is
            // fetched fresh from the parent's providers.
            case 1: {
                Context context = (Context) parentComponent.contextProvider.get();
                ElementsModule elementsModule = (ElementsModule) parentComponent.elementsModuleProvider.get();
                ServiceProvider serviceProvider = (ServiceProvider) parentComponent.serviceProvider.get();

                ContextBundle contextBundle = new ContextBundle();
                contextBundle.context = context;
                contextBundle.elementsModule = elementsModule;
                contextBundle.serviceProvider = serviceProvider;
                return contextBundle;
            }
            case 2:
                return ParentFactory.provideDefault(parentComponent.appContext);
            // Creates a service provider whose config is built with tag 2 and carries the parent's
            // resource reader.
            case 3: {
                ResourceReader resourceReader = (ResourceReader) parentComponent.resourceReaderProvider.get();
                ServiceConfig serviceConfig = new ServiceConfig((byte) 2);
                serviceConfig.resourceReader = resourceReader;

                ServiceProvider serviceProvider = new ServiceProvider();
                serviceProvider.config = serviceConfig;
                return serviceProvider;
            }
            // The reader gets the container's scope and its background executor, not the general
            // executor used elsewhere.
            case 4: {
                Context context = (Context) parentComponent.contextProvider.get();
                Scope scope = component.scope;
                ExecutorHolder executorHolder = (ExecutorHolder) component.backgroundExecutorProvider.get();

                return new ResourceReader(context, scope, executorHolder);
            }
            // Returns a new empty list holder; case 14 appends caches to such a holder while
            // holding the holder's lock.
            case 5: {
                ListHolder listHolder = new ListHolder();
                listHolder.items = new ArrayList<>();
                return listHolder;
            }
            case 6:
                return ParentFactory.provideWithStore(parentComponent.appContext, (StoreProvider) module.storeProvider.get());
            // Builder sized for 2: one single item plus everything from the parent's iterable. The
            // built set is then frozen into a list, so later changes to the source iterable do not
            // reach the holder.
            case 7: {
                SetBuilder setBuilder = SetUtil.builder(2);
                setBuilder.add(parentComponent.itemProvider.get());
                setBuilder.addAll((Iterable) parentComponent.iterableProvider.get());
                FrozenList copyOf = FrozenList.copyOf(setBuilder.build());
                SetHolder setHolder = new SetHolder();
                setHolder.items = copyOf;
                return setHolder;
            }
            // Returns only the `processorHolder` field of the specification from the parent's
            // provider; in the case 9 construction that field is set last.
            case 8:
                return ((SpecificationHolder) parentComponent.specificationProvider.get()).processorHolder;
            // Builds a specification and its processor, which refer to each other: holder to
            // wrapper, wrapper to holder, and processor to wrapper. The cycle closes only when
            // `processorHolder` is assigned at the end, so the holder must exist before the
            // wrapper and processor are made.
            case 9: {
                // This value holder comes from this provider's container, while the processor's
                // comes from the parent's container read just below; they can be different
                // instances.
                ValueHolder valueHolder = (ValueHolder) component.valueHolderProvider.get();
                ItemHolder itemHolder = (ItemHolder) parentComponent.itemHolderProvider.get();
                ScopedProvider valueHolderProvider = parentComponent.component.valueHolderProvider;
                ProviderCheck.checkNotNull(1, valueHolderProvider);
                SpecificationHolder specificationHolder = new SpecificationHolder();
                specificationHolder.valueHolder = valueHolder;
                specificationHolder.itemHolder = itemHolder;
                SpecificationWrapper specificationWrapper = new SpecificationWrapper();
                specificationWrapper.specificationHolder = specificationHolder;

                // The processor starts with an empty pending list and the value holder from the
                // parent container, checked as argument 2.
                Object defaultValue = ProcessorHolder.DEFAULT;
                ValueHolder valueHolder1 = (ValueHolder) valueHolderProvider.get();
                ProviderCheck.checkNotNull(2, valueHolder1);
                ProcessorHolder processorHolder = new ProcessorHolder();
                processorHolder.pending = new ArrayList<>();
                processorHolder.valueHolder = valueHolder1;
                processorHolder.specificationWrapper = specificationWrapper;
                specificationHolder.processorHolder = processorHolder;

                return specificationHolder;
            }
            case 10: {
                AppContext appContext = parentComponent.appContext;
                ItemHolder itemHolder = new ItemHolder();
                itemHolder.appContext = appContext;
                return itemHolder;
            }
            // Turns the parent's optional into a set: present gives a one-element set holding its
            // processor holder, and absent gives the shared empty `ArraySet`.
            case 11: {
                Optional optional = (Optional) parentComponent.optionalProvider.get();
                if (optional.isPresent()) {
                    ProcessorHolder processorHolder = ((ProcessorWrapper) optional.get()).processorHolder;
                    return new SingletonSet(processorHolder);
                }
                return ArraySet.EMPTY;
            }
            // The processor gets the scope value of this container and a check wrapper around the
            // parent container's value-holder provider, not a value read from it, so the value is
            // resolved later through that wrapper.
            case 12: {
                ScopeValue scopeValue = ContextUtil.scopeValue(component.scope);
                Provider provider = parentComponent.component.valueHolderProvider;
                ProviderCheck providerCheck = new ProviderCheck();
                ProviderCheck.checkNotNull(1, provider);
                providerCheck.provider = provider;
                return ProcessorFactory.create(scopeValue, providerCheck);
            }
            // Each registry starts with empty entries and an empty pending list plus the default
            // resource key. It shares the scope, scope provider and the parent's list holder with
            // the caches made by case 14.
            case 13: {
                Scope scope = component.scope;
                ScopeProvider scopeProvider = (ScopeProvider) component.scopeProvider.get();
                ListHolder listHolder = (ListHolder) parentComponent.listenerProvider.get();
                Object defaultValue = ResourceRegistry.DEFAULT;
                ResourceKey resourceKey = ResourceKeys.DEFAULT_KEY;
                ResourceRegistry resourceRegistry = new ResourceRegistry();
                resourceRegistry.scope = scope;
                resourceRegistry.scopeProvider = scopeProvider;
                resourceRegistry.listHolder = listHolder;
                resourceRegistry.resourceKey = resourceKey;
                resourceRegistry.entries = new HashMap<>();
                resourceRegistry.pending = new ArrayList<>();
                return resourceRegistry;
            }
            // Each cache starts inactive with empty maps and is registered in the parent's shared
            // list before it is returned, so the list sees every cache this index creates.
            case 14: {
                Scope scope = component.scope;
                ScopeProvider scopeProvider = (ScopeProvider) component.scopeProvider.get();
                ListHolder listHolder = (ListHolder) parentComponent.listenerProvider.get();
                ComponentCache componentCache = new ComponentCache();
                componentCache.active = false;
                componentCache.entries = new HashMap<>();
                componentCache.pendingEntries = new HashMap<>();
                componentCache.scope = scope;
                componentCache.scopeProvider = scopeProvider;
                // `ArrayList` is not thread-safe, so the append is done under the list holder's
                // monitor; any other code touching `items` must lock the same holder to avoid
                // corrupting the list.
                synchronized (listHolder) {
                    listHolder.items.add(componentCache);
                }
                return componentCache;
            }
            case 15: {
                ScopeProvider scopeProvider = (ScopeProvider) component.scopeProvider.get();
                LifecycleHolder lifecycleHolder = new LifecycleHolder();
                lifecycleHolder.scopeProvider = scopeProvider;
                return lifecycleHolder;
            }
            // Pairs the parent's specification with its optional value without unwrapping the
            // optional.
            case 16: {
                SpecificationHolder specificationHolder = (SpecificationHolder) parentComponent.specificationProvider.get();
                Optional optional = (Optional) parentComponent.optionalProvider.get();

                SpecPair specPair = new SpecPair();
                specPair.specificationHolder = specificationHolder;
                specPair.optional = optional;
                return specPair;
            }
        }
        // Reached for any index outside 0–16, including the negative values that narrowing in the
        // constructor can produce.
        throw new AssertionError(index);
    }

    @Override
    public final Object get() {
        if (lazy != 0) {
            byte index = this.index;
            // Used as the fill counter for the extension array in case 21, and in case 63 as the
            // value meaning "not on the main thread". Case 63 never runs case 21's loop, so the
            // value is 0 there.
            int count = 0;
            // Never assigned, so every case that logs a failure and returns `result` hands the
            // caller null instead of throwing.
            Object result = null;
            switch (index) {
                case 0: {
                    RuntimeConfig runtimeConfig = ((ElementsModule) owner).runtimeConfig();
                    ElementsModule elementsModule = (ElementsModule) owner;
                    // Runtime config, render context and the container's config provider are read
                    // in that order and passed unchanged to `Converters.create`.
                    return Converters.create(runtimeConfig, elementsModule.renderContext(), (ConfigProvider) component.configProvider.get());
                }
                case 1: {
                    Object defaultValue = LoggingConverter.DEFAULT;
                    EventLogger eventLogger = (EventLogger) ((ElementsModule) owner).eventLoggerProvider.get();
                    ElementsSettings settings = ((ElementsModule) owner).settings;
                    // The module's settings are always wrapped as present here, whether or not a
                    // caller would treat them as optional.
                    PresentOptional presentOptional = new PresentOptional(settings);
                    OptionalValue optionalValue = ((ElementsModule) owner).options();
                    Context context = component.getContext();
                    return new LoggingConverter(eventLogger, presentOptional, optionalValue, context);
                }
                case 2: {
                    // The logging client provider itself is passed on, not a client, so the client
                    // is resolved later by the converter.
                    Provider loggingClientProvider = source.loggingClientProvider;
                    OptionalValue optionalValue = ((ElementsModule) owner).options();
                    Context context = component.getContext();
                    ClientMessage defaultInstance = ClientMessage.DEFAULT_INSTANCE;
                    MessageBuilder messageBuilder = new ClientMessageBuilder(defaultInstance);
                    String packageName = context.getPackageName();
                    // Protobuf lite builders share the default instance until `copyOnWrite()`.
                    // Calling it before touching `instance` keeps `DEFAULT_INSTANCE` from being
                    // changed for every other user.
                    messageBuilder.copyOnWrite();
                    ClientMessage clientMessage = (ClientMessage) messageBuilder.instance;
                    // Sets the presence bit that goes with `packageName` before storing the field,
                    // so the built message reports the package name as set.
                    clientMessage.bitField0 |= 2;
                    clientMessage.packageName = packageName;
                    ClientMessage message = (ClientMessage) messageBuilder.build();
                    return new ClientLoggingConverter(loggingClientProvider, optionalValue, message);
                }
                // Returns the processor config itself and, as a side effect, replaces the static
                // `DebuggerRegistry.instance` with a new holder on every call; the last call wins.
                case 3: {
                    ProcessorConfig processorConfig = (ProcessorConfig) ((ElementsModule) owner).processorConfigProvider.get();
                    Provider componentProvider = ((ElementsModule) owner).componentProvider;
                    DebuggerHolder debuggerHolder = new DebuggerHolder();
                    debuggerHolder.processorConfig = processorConfig;
                    DebuggerRegistry.instance = debuggerHolder;
                    return processorConfig;
                }
                case 4: {
                    ConfigHolder configHolder = (ConfigHolder) ((ElementsModule) owner).configHolderProvider.get();
                    ConfigSource configSource = ((ElementsModule) owner).configSource();
                    SessionHelper sessionHelper = ((ElementsModule) owner).sessionHelper();
                    // The container's context is fetched but not used; the result depends only on
                    // the config source and session helper.
                    component.getContext();
                    return ConfigFactory.create(configSource, sessionHelper);
                }
                case 5:
                    // Registers the logger with the config factory before returning the shared
                    // holder instance, so the registration runs on every call.
                    ConfigFactory.register((EventLogger) ((ElementsModule) owner).loggerProvider.get());
                    return ConfigHolder.INSTANCE;
                case 6:
                    return ConfigFactory.createLoggingClient(source.loggingClientProvider, ((ElementsModule) owner).options(), component.getContext(),
                            ((ElementsModule) owner).settings);
                case 7: {
                    DelegateProvider debuggerClientProvider = ((ElementsModule) owner).debuggerClientProvider;
                    DebuggerClientHolder debuggerClientHolder = new DebuggerClientHolder();
                    // The condition unboxes `Boolean.FALSE`, so this branch is never taken and the
                    // holder is always returned with a null client.
                    if (Boolean.FALSE) {
                        DebugUtil.check();
                        debuggerClientHolder.client = (DebuggerClient) debuggerClientProvider.get();
                        return debuggerClientHolder;
                    }
                    debuggerClientHolder.client = null;
                    return debuggerClientHolder;
                }
                case 8: {
                    TemplateConfig defaultConfig = TemplateModule.DEFAULT_CONFIG;
                    Provider templateConfigProvider = ((ElementsModule) owner).templateConfigProvider;
                    component.getContext();
                    ExecutorRegistry registry = (ExecutorRegistry) ((ElementsModule) owner).executorRegistryProvider.get();
                    // Reports that a debugger client was requested with debugging off, and then
                    // returns null; callers of this index receive no client.
                    ErrorLog.failDisabled("Creating DebuggerClient when debugger is disabled");
                    return result;
                }
                case 9: {
                    component.getContext();
                    ElementsModule elementsModule = (ElementsModule) owner;
                    DelegateProvider debuggerClientProvider = elementsModule.debuggerClientProvider;
                    PossibleValue debuggerCallback = (PossibleValue) ((SwitchingProvider) elementsModule.debuggerCallbackProvider).get();
                    // Same pattern as case 8: the callback is resolved only for its side effects,
                    // then the failure is logged and null is returned.
                    ErrorLog.failDisabled("Creating DebuggerCallback when debugger is disabled");
                    return result;
                }
                case 10: {
                    ByteStore store = (ByteStore) ((SwitchingProvider) ((ElementsModule) owner).byteStoreProvider).get();
                    return new PresentOptional(store);
                }
                case 11: {
                    // Only two store-provider kinds expose a byte store: a direct one reads its
                    // own provider, and a delegating one reads its delegate's. Any other kind logs
                    // an error and yields null.
                    StoreProvider storeProvider = (StoreProvider) ((ElementsModule) owner).storeProvider.get();
                    if (storeProvider instanceof DirectStoreProvider) {
                        return (ByteStore) ((DirectStoreProvider) storeProvider).byteStoreProvider.get();
                    }
                    if (storeProvider instanceof DelegatingStoreProvider) {
                        return (ByteStore) ((DelegatingStoreProvider) storeProvider).delegate.byteStoreProvider.get();
                    }
                    ErrorLog.error("Unable to provide the ByteStore");
                    return result;
                }
                case 12:
                    // The container's executor holder is wrapped in a fusion executor and then
                    // turned into a registry, so a new registry is produced per call.
                    return FusionExecutor.createExecutorRegistry(FusionExecutor.create((ExecutorHolder) component.executorProvider.get()));
                case 13: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    IntersectionHolder intersectionHolder = elementsModule.intersection;
                    Provider engineProvider = elementsModule.engineProvider;
                    // This holder lives on the shared intersection object, so every provider built
                    // on the same module sees the one config created here.
                    LazyHolder configLazy = intersectionHolder.configLazy;
                    // Double-checked creation of the shared engine config.
                    if (configLazy.value == null) {
                        Object lock = configLazy.lock;
                        synchronized (lock) {
                            // The second null check under the lock stops two threads that both
                            // passed the unlocked check from each creating and storing their own
                            // config.
                            if (configLazy.value == null) {
                                EngineConfig engineConfig = new EngineConfig();
                                engineConfig.engineProvider = engineProvider;
                                configLazy.value = engineConfig;
                            }
                        }
                    }
                    // The engine is created per call, but always from the single shared config.
                    return EngineFactory.create(intersectionHolder, (EngineConfig) configLazy.value);
                }
                case 14: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    IntersectionHolder intersectionHolder = elementsModule.intersection;
                    Provider reporterProvider = elementsModule.reporterProvider;
                    // The context is taken from this container's scope, and the engine holder
                    // decides whether the binder is used to build a new engine.
                    Context context = ContextUtil.context(component.scope);
                    LazyHolder engineLazy = intersectionHolder.engineLazy;
                    IntersectionBinder intersectionBinder = new IntersectionBinder();
                    intersectionBinder.intersection = intersectionHolder;
                    intersectionBinder.provider = reporterProvider;
                    intersectionBinder.context = context;
                    return (IntersectionEngine) engineLazy.create(intersectionBinder);
                }
                case 15: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    // Reads the already-set `instance` of the store provider instead of calling
                    // `get()`, so it must be populated before this index is requested.
                    StoreProvider store = (StoreProvider) elementsModule.storeProvider.instance;
                    FlagValueHolder flagValueHolder = elementsModule.flagValueHolder;
                    Context context = ContextUtil.context(elementsModule.component.scope);
                    StoreProvider fallbackStore = (StoreProvider) elementsModule.storeProvider.instance;
                    EmptyValue empty = EmptyValue.INSTANCE;
                    // The fallback is built on every call but is used only when the module has no
                    // flag value holder of its own.
                    FlagValueHolder fallback = new FlagValueHolder(context, fallbackStore, empty, empty);
                    FlagValueHolder chosen = flagValueHolder != null ? flagValueHolder : fallback;
                    LazyValue lazyValue = Providers.wrap(((ElementsModule) owner).factoryProvider);
                    EventLogger eventLogger = (EventLogger) ((ElementsModule) owner).loggerProvider.get();
                    StoreBinder storeBinder = new StoreBinder();
                    storeBinder.store = store;
                    storeBinder.flagValueHolder = chosen;
                    storeBinder.lazyValue = lazyValue;
                    storeBinder.eventLogger = eventLogger;
                    return storeBinder;
                }
                case 16: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    DelegateProvider viewRendererProvider = elementsModule.viewRendererProvider;
                    // Returns the module's view model; the view-renderer provider read above is
                    // not used.
                    return (ViewModel) elementsModule.viewModelProvider.get();
                }
                case 17: {
                    FrozenMap handlerMap = ((ElementsModule) owner).handlerMap();
                    ElementsModule elementsModule = (ElementsModule) owner;
                    ComponentValue componentValue = (ComponentValue) ((ComponentSwitchingProvider) elementsModule.component.switchProvider).get();
                    elementsModule.scopeContext();
                    // The handler list is sized from an empty source with 10 as the default, and
                    // the empty list is then frozen into the `handlers` set.
                    int size = CollectionsUtil.collectionSizeOrDefault(EmptyList.INSTANCE, 10);
                    SetUtil handlers = SetUtil.copyOf(ListUtil.toList(new ArrayList<>(size)));
                    // The reporter provider is cast to `SwitchingProvider` and called directly, so
                    // this object's type must match that cast.
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) ((ElementsModule) owner).reporterProvider).get();
                    ElementsFeatures features = ElementsFeatures.DEFAULT;
                    PresentOptional presentOptional = new PresentOptional(features);
                    Provider viewModelProvider = ((ElementsModule) owner).viewModelProvider;
                    return ViewRendererFactory.create(handlerMap, handlers, processorConfig, presentOptional, new PresentOptional(viewModelProvider));
                }
                case 18: {
                    // Case numbers map to lazy tags as follows: 57→0, 58→1, 18→2, 38→3, 39→4,
                    // 40→5, 41→6, 42→7, 45→8, 46→9, 52→10. Each wrapper keeps a reference to this
                    // provider as its owner.
                    ComponentLazy rz = new ComponentLazy((byte) 2);
                    rz.owner = this;
                    return rz;
                }
                case 19:
                    return Optional.of(Boolean.TRUE);
                case 20:
                    return Optional.of(Boolean.TRUE);
                case 21: {
                    // Builds two views of the module's extensions. The first is a filtered list
                    // sorted by `ExtensionComparator`; the second keeps module order and drops
                    // every extension whose class is in `ExtensionTypes.EXCLUDED`.
                    FrozenMap extensionMap = ((ElementsModule) owner).extensionMap();
                    TypeSet excludedTypes = ExtensionTypes.EXCLUDED;
                    FrozenCollection values = extensionMap.frozenValues();
                    ExtensionFilter filter = new ExtensionFilter();
                    FilteredCollection filtered = new FilteredCollection(values, filter);
                    ArrayList list = new ArrayList<>(filtered);
                    Collections.sort(list, new ExtensionComparator());
                    FrozenMap extensionMap1 = ((ElementsModule) owner).extensionMap();
                    // The array starts at capacity 4 and grows only when `expandedCapacity` asks
                    // for more than the current length.
                    CollectionChecks.checkNonnegative(4, "initialCapacity");
                    Object[] objectArray = new Object[4];
                    FrozenIterator iterator = ((FrozenList) extensionMap1.frozenValues()).listIterator(0);
                    // Collects the extensions whose type is not excluded, growing the array as needed.
                    while (iterator.hasNext()) {
                        ElementExtension extension = (ElementExtension) iterator.next();
                        // Exclusion is tested on the exact runtime class, so a subclass of an
                        // excluded type is still kept.
                        if (!ExtensionTypes.EXCLUDED.contains(extension.getClass())) {
                            int length = objectArray.length;
                            int next = count + 1;
                            // For the fifth kept extension, length is 4 and next is 5; any
                            // returned capacity above 4 triggers a copy before slot 4 is written,
                            // so the write never goes past the end.
                            int newCapacity = CapacityUtil.expandedCapacity(length, next);
                            if (newCapacity > length) {
                                objectArray = Arrays.copyOf(objectArray, newCapacity);
                            }
                            objectArray[count] = extension;
                            count = next;
                        }
                    }
                    // `fromArray(count, ...)` uses only the first `count` slots. With three kept
                    // extensions, count is 3 and the unused fourth slot is ignored.
                    return ExtensionConfigFactory.create(list, FrozenList.fromArray(count, objectArray), ((ElementsModule) owner).extensionSettings(),
                            (ProcessorConfig) ((SwitchingProvider) ((ElementsModule) owner).reporterProvider).get());
                }
                case 22: {
                    // Both resolvers and the reporter are fetched from their providers, and the
                    // two flags always start false.
                    PlatformCommandResolver resolver = (PlatformCommandResolver) ((ElementsModule) owner).platformResolverProvider.get();
                    com.google.android.libraries.elements.converters.properties.commands.fusion.a fusionResolver =
                            (com.google.android.libraries.elements.converters.properties.commands.fusion.a) ((ElementsModule) owner).fusionResolverProvider.get();
                    Object reporterValue = ((ElementsModule) owner).commandReporterProvider.get();
                    CommandSettings commandSettings = ((ElementsModule) owner).commandSettings();
                    Reporter reporter = (Reporter) reporterValue;
                    ActionResolver actionResolver = new ActionResolver();
                    actionResolver.platformResolver = resolver;
                    actionResolver.fusionResolver = fusionResolver;
                    actionResolver.reporter = reporter;
                    actionResolver.primaryFlag = false;
                    actionResolver.secondaryFlag = false;
                    actionResolver.settings = commandSettings;
                    return actionResolver;
                }
                case 23: {
                    // Builds the platform command resolver in three steps: a fixed handler map for
                    // four command types, a set of platform bindings, and a set of type bindings.
                    // These go to the constructor together with the module's command map and
                    // settings.
                    FrozenMap commandMap = ((ElementsModule) owner).commandMap();
                    ElementsModule elementsModule = (ElementsModule) owner;
                    StoreProvider store = (StoreProvider) elementsModule.storeProvider.instance;
                    StoreCommandHandler storeCommandHandler = new StoreCommandHandler();
                    storeCommandHandler.store = store;
                    StoreContextHandler storeContextHandler = new StoreContextHandler();
                    storeContextHandler.store = store;
                    CommandCache commandCache = (CommandCache) elementsModule.commandCacheProvider.get();
                    CacheCommandHandler cacheCommandHandler = new CacheCommandHandler();
                    cacheCommandHandler.commandCache = commandCache;
                    ProcessorMap processorMap = (ProcessorMap) elementsModule.processorMapProvider.get();
                    MapCommandHandler mapCommandHandler = new MapCommandHandler();
                    mapCommandHandler.processorMap = processorMap;
                    // Each command class maps to the handler that serves it. Both store handlers
                    // share the same store instance, read from `instance` without a `get()`.
                    FrozenMap handlerMap = FrozenMapFactory.of(StoreCommand.class, storeCommandHandler, StoreContextCommand.class, storeContextHandler,
                            CacheCommand.class, cacheCommandHandler, MapCommand.class, mapCommandHandler);

                    ElementsModule elementsModule1 = (ElementsModule) owner;
                    ComponentContainer container = elementsModule1.component;
                    // Sized for 3, but the builder receives every bound command factory plus the
                    // component binder and spec binder added below.
                    SetBuilder setBuilder = SetUtil.builder(3);
                    Object commandFactories = elementsModule1.commandFactories;
                    ComponentValue componentValue = (ComponentValue) ((ComponentSwitchingProvider) elementsModule1.component.switchProvider).get();
                    CommandBindingContext bindingContext = new CommandBindingContext();
                    bindingContext.componentValue = componentValue;
                    ScopeContext scopeContext = elementsModule1.scopeContext();
                    // A null `commandFactories` is treated as an empty list, so the loop adds
                    // nothing and the set holds only the two binders.
                    Iterable iterable = (Iterable) (commandFactories == null ? EmptyList.INSTANCE : commandFactories);
                    int size = CollectionsUtil.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (ProviderFactory providerFactory : (Iterable<ProviderFactory>) iterable) {
                        // Every factory is bound with the same binding context and scope context,
                        // and results keep the factories' order.
                        list.add(providerFactory.bind(bindingContext, scopeContext));
                    }
                    setBuilder.addAll(ListUtil.toList(list));
                    // The component binder and spec binder each get their own lazy wrapper of the
                    // command-context provider, and each reads the component value afresh.
                    LazyValue lazyValue = Providers.wrap(elementsModule1.commandContextProvider);
                    ComponentValue componentValue1 = (ComponentValue) ((ComponentSwitchingProvider) container.switchProvider).get();
                    ComponentBinder componentBinder = new ComponentBinder();
                    componentBinder.lazyValue = lazyValue;
                    componentBinder.componentValue = componentValue1;
                    setBuilder.add(componentBinder);
                    LazyValue lazyValue1 = Providers.wrap(elementsModule1.commandContextProvider);
                    InteractionTracker tracker = (InteractionTracker) ((SwitchingProvider) elementsModule1.trackerProvider).get();
                    ComponentValue componentValue2 = (ComponentValue) ((ComponentSwitchingProvider) container.switchProvider).get();
                    SpecBinder specBinder = new SpecBinder();
                    specBinder.lazyValue = lazyValue1;
                    // The spec binder always starts disabled, with the tracker from the tracker
                    // provider.
                    specBinder.enabled = false;
                    specBinder.tracker = tracker;
                    specBinder.componentValue = componentValue2;
                    setBuilder.add(specBinder);
                    SetUtil platformBindings = setBuilder.build();

                    ElementsModule elementsModule2 = (ElementsModule) owner;
                    Object bindingFactories = elementsModule2.bindingFactories;
                    ComponentValue componentValue3 = (ComponentValue) ((ComponentSwitchingProvider) elementsModule2.component.switchProvider).get();
                    TypeBinder typeBinder = new TypeBinder();
                    typeBinder.componentValue = componentValue3;
                    ScopeContext scopeContext1 = elementsModule2.scopeContext();
                    // Same null-to-empty rule as the command factories: null binding factories
                    // yield an empty type-binding set.
                    Iterable iterable1 = (Iterable) (bindingFactories == null ? EmptyList.INSTANCE : bindingFactories);
                    int size1 = CollectionsUtil.collectionSizeOrDefault(iterable1, 10);
                    ArrayList list1 = new ArrayList<>(size1);
                    for (BindingFactory bindingFactory : (Iterable<BindingFactory>) iterable1) {
                        list1.add(bindingFactory.bind(typeBinder, scopeContext1));
                    }
                    SetUtil typeBindings = SetUtil.copyOf(ListUtil.toList(list1));
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) ((ElementsModule) owner).reporterProvider).get();
                    EmptyValue empty = EmptyValue.INSTANCE;
                    InteractionTracker tracker1 = (InteractionTracker) ((SwitchingProvider) ((ElementsModule) owner).trackerProvider).get();
                    CommandSettings commandSettings = ((ElementsModule) owner).commandSettings();
                    ElementsModule elementsModule3 = (ElementsModule) owner;
                    Provider actionDispatcherProvider = elementsModule3.actionDispatcherProvider;
                    DelegateProvider debuggerClientProvider = elementsModule3.debuggerClientProvider;
                    ExecutionConfig executionConfig = new ExecutionConfig();
                    // Several optional slots are filled with the shared `EmptyValue`, and the
                    // execution config is always a fresh default instance.
                    return new PlatformCommandResolver(commandMap, handlerMap, platformBindings, typeBindings, processorConfig, empty, empty, tracker1, empty,
                            commandSettings, actionDispatcherProvider, debuggerClientProvider, executionConfig, empty, empty);
                }
                case 24: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Provider leadingProvider = elementsModule.leadingProvider;
                    Provider trailingProvider = elementsModule.trailingProvider;
                    FactoryProvider headerFactories = elementsModule.headerFactories;
                    FactoryProvider footerFactories = elementsModule.footerFactories;
                    FactoryProvider bodyFactories = elementsModule.bodyFactories;
                    FactoryProvider extraFactories = elementsModule.extraFactories;
                    ResolverFactory resolverFactory = new ResolverFactory();
                    // The six providers are checked in order as arguments 1 to 6. None is stored
                    // in the returned factory, which is constructed with no arguments.
                    ResolverFactory.checkNotNull(1, leadingProvider);
                    ResolverFactory.checkNotNull(2, trailingProvider);
                    ResolverFactory.checkNotNull(3, headerFactories);
                    ResolverFactory.checkNotNull(4, footerFactories);
                    ResolverFactory.checkNotNull(5, bodyFactories);
                    ResolverFactory.checkNotNull(6, extraFactories);
                    return resolverFactory;
                }
                case 25: {
                    ComponentRegistry componentRegistry = (ComponentRegistry) ((ElementsModule) owner).componentRegistryProvider.get();
                    // The reporter is resolved before the registry is returned, though only the
                    // registry is used.
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) ((ElementsModule) owner).reporterProvider).get();
                    return componentRegistry;
                }
                case 26:
                    return (RenderCache) ((ElementsModule) owner).renderCacheProvider.get();
                // Unlike case 26, which asks the module's provider, this index always builds a
                // new, empty render cache.
                case 27:
                    return new RenderCache();
                case 28: {
                    FrozenMap emptyMap = FrozenMap.EMPTY;
                    ArrayListHolder arrayListHolder = new ArrayListHolder(4);
                    // Walks an empty map, so `hasNext()` is false and the holder built with
                    // capacity 4 is returned. Any entry would instead log a failure and yield
                    // null.
                    FrozenIterator iterator = (FrozenIterator) emptyMap.frozenEntrySet().frozenIterator();
                    if (!iterator.hasNext()) {
                        return arrayListHolder.build(true);
                    }
                    ((Pair) ((Map.Entry) iterator.next()).getValue()).first.getClass();
                    ErrorLogger.logFailure();
                    return result;
                }
                case 29:
                    // A null factory provider is reported through the log message and gives null
                    // instead of a holder.
                    if (((ElementsModule) owner).factoryProvider != null) {
                        return new FactoryHolder();
                    }
                    ErrorLogger.logMessage("@AutoFactory method argument is null but is not marked @Nullable. Argument 1 of 1");
                    return result;
                case 30: {
                    SchedulerKey schedulerKey = Schedulers.DEFAULT_KEY;
                    // Always returns the shared default factory; the scheduler key read above does
                    // not affect the result.
                    return ExecutorFactory.DEFAULT;
                }
                case 31: {
                    LazyValue lazyValue = Providers.wrap(((ElementsModule) owner).commandContextProvider);
                    // The same wrapped executor serves as both the work executor and the callback
                    // executor of the new cache.
                    ExecutorWrapper executorWrapper = ExecutorFactory.create((Executor) component.executorProvider.get());
                    // A new cache is built only while the module's override slot holds no
                    // instance; once it holds one, this index logs a failure and returns null.
                    if (((ElementsModule) owner).commandCacheOverride.instance == null) {
                        CommandCache commandCache = new CommandCache();
                        commandCache.entries = new HashMap<>();
                        commandCache.lock = new Object();
                        commandCache.lazyValue = lazyValue;
                        commandCache.executor = executorWrapper;
                        commandCache.callbackExecutor = executorWrapper;
                        return commandCache;
                    }
                    ErrorLogger.logFailure();
                    return result;
                }
                case 32: {
                    // Each call gives a new processor map with an empty entry map.
                    ProcessorMap processorMap = new ProcessorMap();
                    processorMap.entries = new HashMap<>();
                    return processorMap;
                }
                case 33: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    // The relay lives on the module's direct-update holder, so one relay is shared
                    // by all callers using that module.
                    ElementsConfigHolder elementsConfigHolder = elementsModule.directUpdateModule;
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) elementsModule.reporterProvider).get();
                    LazyHolder relayLazy = elementsConfigHolder.relayLazy;
                    // Double-checked creation of the shared relay, falling back to the module's own relay.
                    if (relayLazy.value == null) {
                        Object lock = relayLazy.lock;
                        synchronized (lock) {
                            if (relayLazy.value == null) {
                                DebugUtil.check();
                                DirectUpdateDataRelay relay = DirectUpdateDataRelay.create();
                                // If native creation gives no relay, the internal error is logged
                                // once under the lock and a module-backed fallback is stored.
                                // Later calls then reuse the fallback instead of retrying.
                                if (relay == null) {
                                    processorConfig.log(LogType.LOG_TYPE_INTERNAL_ERROR, ComponentModel.instance,
                                            "Failed to create DirectUpdateDataRelay");
                                    relay = new DirectUpdateDataRelayModule$1(elementsConfigHolder);
                                }
                                relayLazy.value = relay;
                            }
                        }
                    }
                    return (DirectUpdateDataRelay) relayLazy.value;
                }
                case 34: {
                    Provider templateConfigProvider = ((ElementsModule) owner).templateConfigProvider;
                    // Returns the shared default template config; the module's template config
                    // provider is not consulted.
                    return TemplateModule.DEFAULT_CONFIG;
                }
                case 35: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Provider byteStoreProvider = elementsModule.byteStoreProvider;
                    PlatformCommandResolver resolver = (PlatformCommandResolver) elementsModule.platformResolverProvider.get();
                    ElementsModule elementsModule1 = (ElementsModule) owner;
                    Provider executorRegistryProvider = elementsModule1.executorRegistryProvider;
                    Provider actionDispatcherProvider = elementsModule1.actionDispatcherProvider;
                    DelegateProvider debuggerClientProvider = elementsModule1.debuggerClientProvider;
                    Boolean enabled = Boolean.TRUE;
                    PresentOptional presentOptional = new PresentOptional(enabled);
                    // The enabled flag is always wrapped as present true, and the store, registry,
                    // dispatcher and debugger providers are passed unresolved.
                    return new com.google.android.libraries.elements.converters.properties.commands.fusion.a(byteStoreProvider,
                            resolver, executorRegistryProvider, actionDispatcherProvider, debuggerClientProvider, presentOptional);
                }
                case 36: {
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) ((ElementsModule) owner).reporterProvider).get();
                    // A fresh reporter per call, counting from 0, with the current static
                    // component model.
                    Reporter eg = new Reporter();
                    eg.reporter = processorConfig;
                    eg.model = ComponentModel.instance;
                    eg.count = 0;
                    return eg;
                }
                case 37: {
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) ((ElementsModule) owner).reporterProvider).get();
                    return new PresenceChecker(processorConfig);
                }
                case 38: {
                    ComponentLazy rz = new ComponentLazy((byte) 3);
                    rz.owner = this;
                    return rz;
                }
                case 39: {
                    ComponentLazy rz = new ComponentLazy((byte) 4);
                    rz.owner = this;
                    return rz;
                }
                case 40: {
                    ComponentLazy rz = new ComponentLazy((byte) 5);
                    rz.owner = this;
                    return rz;
                }
                case 41: {
                    ComponentLazy rz = new ComponentLazy((byte) 6);
                    rz.owner = this;
                    return rz;
                }
                case 42: {
                    ComponentLazy rz = new ComponentLazy((byte) 7);
                    rz.owner = this;
                    return rz;
                }
                case 43: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Provider collectionSourceProvider = elementsModule.collectionSourceProvider;
                    ComponentCollector componentCollector = new ComponentCollector();
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) elementsModule.reporterProvider).get();
                    Provider registryProvider = ((ElementsModule) owner).registryProvider;
                    ProviderRegistry providerRegistry = new ProviderRegistry();
                    // The two leading arguments give the argument's position and the count, so
                    // this registry check is 1 of 1 and the tracker checks below are 1 of 2 and 2
                    // of 2.
                    ProviderRegistry.checkNotNull(1, 1, registryProvider);
                    providerRegistry.provider = registryProvider;
                    ElementsModule elementsModule1 = (ElementsModule) owner;
                    DelegateProvider commandContextProvider = elementsModule1.commandContextProvider;
                    Provider trackerProvider = elementsModule1.trackerProvider;
                    TrackerBinding trackerBinding = new TrackerBinding();
                    TrackerBinding.checkNotNull(1, 2, commandContextProvider);
                    trackerBinding.commandContextProvider = commandContextProvider;
                    TrackerBinding.checkNotNull(2, 2, trackerProvider);
                    trackerBinding.trackerProvider = trackerProvider;
                    Provider byteStoreProvider = ((ElementsModule) owner).byteStoreProvider;
                    PresentOptional presentOptional = new PresentOptional(byteStoreProvider);
                    ArraySet emptySet = ArraySet.EMPTY;
                    ExtensionRegistryLite extensionRegistry;
                    // With an empty extension set, the shared `ExtensionRegistryLite.c` is used.
                    // Otherwise a new registry is made, and any element found in the set logs a
                    // failure and returns null.
                    if (emptySet.isEmpty()) {
                        ExtensionRegistryLite b = ExtensionRegistryLite.b;
                        Class extensionClass = ExtensionSupport.EXTENSION_CLASS;
                        extensionRegistry = ExtensionRegistryLite.c;
                    } else {
                        ExtensionRegistryLite b = ExtensionRegistryLite.b;
                        Class extensionClass = ExtensionSupport.EXTENSION_CLASS;
                        extensionRegistry = new ExtensionRegistryLite();
                        FrozenIterator iterator = (FrozenIterator) emptySet.frozenIterator();
                        if (iterator.hasNext()) {
                            iterator.next().getClass();
                            ErrorLogger.logFailure();
                            return result;
                        }
                    }
                    FactoryProvider defaultFactory = CollectionDefaults.DEFAULT_FACTORY;
                    // The collection source provider and byte-store provider are passed
                    // unresolved, the byte store wrapped as present.
                    return new DataDrivenCollectionHelperImpl(collectionSourceProvider, componentCollector, processorConfig, providerRegistry,
                            trackerBinding, presentOptional, emptySet, extensionRegistry, defaultFactory);
                }
                case 44:
                    // No inputs; a new listener is created on each call.
                    return new CompositeDataSourceListenerImpl();
                case 45: {
                    ComponentLazy rz = new ComponentLazy((byte) 8);
                    rz.owner = this;
                    return rz;
                }
                case 46: {
                    ComponentLazy rz = new ComponentLazy((byte) 9);
                    rz.owner = this;
                    return rz;
                }
                // Builds accessibility state from two contexts taken from the container scope: one
                // for the state and its system services, one for the display helper. Both fill
                // display metrics from the resources of their own context.
                case 47: {
                    Object defaultValue = AccessibilityState.DEFAULT;
                    Context context = ContextUtil.context(component.scope);
                    ResultHolder resultHolder = (ResultHolder) ((ElementsModule) owner).resultHolderProvider.get();
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Object displayDefault = DisplayHelper.DEFAULT;
                    Context displayContext = ContextUtil.context(elementsModule.component.scope);
                    DisplayHelper displayHelper = new DisplayHelper();
                    displayHelper.context = displayContext;
                    displayHelper.metrics = displayContext.getResources().getDisplayMetrics();
                    Optional optional = Optional.empty();
                    Optional optional1 = Optional.empty();
                    Optional optional2 = Optional.empty();
                    Boolean enabled = Boolean.TRUE;
                    Optional optional3 = Optional.of(enabled);
                    Optional optional4 = Optional.of(enabled);
                    AccessibilityState pf = new AccessibilityState();
                    pf.defaultKey = DisplayHelper.DEFAULT;
                    pf.context = context;
                    // Looks up the accessibility manager through the application context, while
                    // the UI mode manager below comes from the scope context itself.
                    AccessibilityManager accessibilityManager = pf.accessibilityManager = (AccessibilityManager) context.getApplicationContext()
                            .getSystemService("accessibility");
                    AccessibilitySettings accessibilitySettings = new AccessibilitySettings();
                    accessibilitySettings.enabled = true;
                    accessibilitySettings.listener = null;
                    accessibilitySettings.manager = accessibilityManager;
                    pf.settings = accessibilitySettings;
                    pf.metrics = context.getResources().getDisplayMetrics();
                    pf.dataStore = resultHolder;
                    // `optional` is empty, so `orElse(null)` is null and this branch is always
                    // taken. The four flags resolve as A=false and B=false from the empty
                    // optionals, and C=true and D=true from the optionals holding TRUE.
                    if (optional.orElse(null) == null) {
                        pf.displayInfo = displayHelper;
                        Boolean disabled = Boolean.FALSE;
                        pf.flagA = (Boolean) optional1.orElse(disabled);
                        pf.flagB = (Boolean) optional2.orElse(disabled);
                        pf.flagC = (Boolean) optional3.orElse(disabled);
                        pf.flagD = (Boolean) optional4.orElse(disabled);
                        pf.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                        return pf;
                    }
                    ErrorLogger.logFailure();
                    return result;
                }
                case 48: {
                    // The store provider is read, but each result holder starts with only an empty
                    // entry list.
                    StoreProvider storeProvider = (StoreProvider) ((ElementsModule) owner).storeProvider.instance;
                    ResultHolder resultHolder = new ResultHolder();
                    resultHolder.entries = new ArrayList<>();
                    return resultHolder;
                }
                case 49: {
                    FrozenMap emptyMap = FrozenMap.EMPTY;
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Provider templateSourceProvider = elementsModule.templateSourceProvider;
                    DelegateProvider debuggerClientProvider = elementsModule.debuggerClientProvider;
                    LazyHolder resolverLazy = TemplateModule.resolverLazy;
                    ConverterBinder converterBinder = new ConverterBinder();
                    converterBinder.templateSourceProvider = templateSourceProvider;
                    converterBinder.debuggerClientProvider = debuggerClientProvider;
                    // The lazy holder builds the unified resolver from a binder carrying the
                    // template source and debugger providers; the null check then stops a missing
                    // resolver before use.
                    UnifiedTemplateResolver resolver = (UnifiedTemplateResolver) resolverLazy.create(converterBinder);
                    LazyHolder templateResolverLazy = TemplateModule.templateResolverLazy;
                    Objects.requireNonNull(resolver);
                    // Double-checked creation of the shared template resolver.
                    if (templateResolverLazy.value == null) {
                        Object lock = templateResolverLazy.lock;
                        synchronized (lock) {
                            // Re-checked under the lock so only one thread calls `resolver.a()`
                            // and stores its result in the shared holder; later calls reuse that
                            // template resolver.
                            if (templateResolverLazy.value == null) {
                                templateResolverLazy.value = resolver.a();
                            }
                        }
                    }
                    TemplateResolver templateResolver = (TemplateResolver) templateResolverLazy.value;
                    // The shared-resources object gets a mutable copy of an empty map, so changes
                    // to it never reach `FrozenMap.EMPTY`.
                    HashMap map = new HashMap<>(emptyMap);
                    return new ComponentSharedResources(map, null, null, templateResolver);
                }
                case 50: {
                    // The same cached flag is evaluated three times with freshly fetched contexts,
                    // and each result fills one of the three optional config inputs in order.
                    Context context = ContextUtil.context(component.scope);
                    AtomicReferenceArray cache = FlagRegistry.cache;
                    Object flag = cache.get(11);
                    // A cached flag in slot 11 is used when present; otherwise the factory
                    // supplies one defaulting to false.
                    Boolean enabled = ((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45825912", 11, false) : flag)).isEnabled(context);
                    PresentOptional first = new PresentOptional(enabled);
                    Context context1 = ContextUtil.context(component.scope);
                    Object flag1 = cache.get(11);
                    Boolean enabled1 = ((BooleanFlag) (flag1 == null ? FlagRegistry.factory.booleanFlag("45825912", 11, false) : flag1)).isEnabled(context1);
                    PresentOptional second = new PresentOptional(enabled1);
                    Context context2 = ContextUtil.context(component.scope);
                    Object flag2 = cache.get(11);
                    Boolean enabled2 = ((BooleanFlag) (flag2 == null ? FlagRegistry.factory.booleanFlag("45825912", 11, false) : flag2)).isEnabled(context2);
                    return TemplateModule.createConfig(first, second, new PresentOptional(enabled2));
                }
                case 51: {
                    Context context = ContextUtil.context(component.scope);
                    ComponentConfigBuilder builder = new ComponentConfigBuilder();
                    // The current `setBits` is read before defaults are written, then all defaults
                    // are assigned before any flag is evaluated.
                    int setBits = builder.setBits;
                    builder.featureEnabled = false;
                    builder.enabledByDefault = true;
                    builder.secondaryFeatureEnabled = false;
                    builder.limit = 0;
                    builder.extendedEnabled = false;
                    // After this OR, bits 0 through 27 are all set, which already includes the
                    // masks 2, 0x10, 0x20 and 0x100000 applied after each flag below.
                    builder.setBits = setBits | 0xfffffff;
                    AtomicReferenceArray cache = FlagRegistry.cache;
                    Object flag = cache.get(31);
                    builder.featureEnabled = ((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45632939", 31, false) : flag)).isEnabled(context);
                    builder.setBits |= 2;
                    Object flag1 = cache.get(0);
                    builder.secondaryFeatureEnabled = ((BooleanFlag) (flag1 == null ? FlagRegistry.factory.booleanFlag("45632940", 0, false) : flag1)).isEnabled(context);
                    builder.setBits |= 0x10;
                    Object flag2 = cache.get(1);
                    // The flag yields a long that is narrowed to int, keeping only the low 32
                    // bits; for example 2^32 + 5 becomes 5.
                    builder.limit = (int) ((LongFlag) (flag2 == null ? FlagRegistry.factory.longFlag(1, 0L, "45632941") : flag2)).value(context);
                    builder.setBits |= 0x20;
                    Object flag3 = cache.get(11);
                    builder.extendedEnabled = ((BooleanFlag) (flag3 == null ? FlagRegistry.factory.booleanFlag("45825912", 11, false) : flag3)).isEnabled(context);
                    builder.setBits |= 0x100000;
                    return builder.build();
                }
                case 52: {
                    ComponentLazy rz = new ComponentLazy((byte) 10);
                    rz.owner = this;
                    return rz;
                }
                case 53: {
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Provider byteStoreProvider = elementsModule.byteStoreProvider;
                    PresentOptional byteStore = new PresentOptional(byteStoreProvider);
                    ProcessorConfig processorConfig = (ProcessorConfig) ((SwitchingProvider) elementsModule.reporterProvider).get();
                    // Gathers store, reporter, accessibility state, debugger provider, dispatcher
                    // and tracker, plus two cached flags read from slots 8 and 9 with separate
                    // context lookups.
                    AccessibilityState accessibilityState = (AccessibilityState) ((ElementsModule) owner).accessibilityStateProvider.get();
                    ElementsModule elementsModule1 = (ElementsModule) owner;
                    DelegateProvider debuggerClientProvider = elementsModule1.debuggerClientProvider;
                    ActionDispatcher actionDispatcher = (ActionDispatcher) ((SwitchingProvider) elementsModule1.actionDispatcherProvider).get();
                    InteractionTracker tracker = (InteractionTracker) ((SwitchingProvider) ((ElementsModule) owner).trackerProvider).get();
                    Context context = ContextUtil.context(((ElementsModule) owner).component.scope);
                    AtomicReferenceArray cache = FlagRegistry.cache;
                    Object flag = cache.get(8);
                    boolean primaryFlag = ((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45414622", 8, false) : flag)).isEnabled(context);
                    LazyValue lazyValue = Providers.wrap(((ElementsModule) owner).componentFactoryProvider);
                    Context context1 = ContextUtil.context(((ElementsModule) owner).component.scope);
                    Object flag1 = cache.get(9);
                    boolean secondaryFlag = ((BooleanFlag) (flag1 == null ? FlagRegistry.factory.booleanFlag("45531043", 9, false) : flag1)).isEnabled(context1);
                    ContextUtil.context(component.scope);
                    ComponentConfig config = (ComponentConfig) ((ElementsModule) owner).componentConfigProvider.get();
                    Boolean primaryToggle = (Boolean) ((ElementsModule) owner).primaryToggleProvider.get();
                    Boolean secondaryToggle = (Boolean) ((ElementsModule) owner).secondaryToggleProvider.get();
                    Provider renderHookProvider = ((ElementsModule) owner).renderHookProvider;
                    // Every boolean feature switch not driven by a flag or toggle is fixed to
                    // false here; only the two flags and the two toggles from providers vary.
                    ElementsRenderConfig renderConfig = new ElementsRenderConfig();
                    renderConfig.byteStore = byteStore;
                    renderConfig.reporter = processorConfig;
                    renderConfig.accessibilityState = accessibilityState;
                    renderConfig.asyncEnabled = false;
                    renderConfig.prefetchEnabled = false;
                    renderConfig.cachingEnabled = false;
                    renderConfig.config = config;
                    renderConfig.debuggerClientProvider = debuggerClientProvider;
                    renderConfig.actionDispatcher = actionDispatcher;
                    renderConfig.recyclingEnabled = false;
                    renderConfig.primaryFlag = primaryFlag;
                    renderConfig.lazyValue = lazyValue;
                    renderConfig.secondaryFlag = secondaryFlag;
                    renderConfig.diffingEnabled = false;
                    renderConfig.tracker = tracker;
                    renderConfig.features = ElementsFeatures.DEFAULT;
                    renderConfig.animationsEnabled = false;
                    renderConfig.primaryToggle = primaryToggle;
                    renderConfig.secondaryToggle = secondaryToggle;
                    renderConfig.tracingEnabled = false;
                    renderConfig.profilingEnabled = false;
                    renderConfig.strictModeEnabled = false;
                    renderConfig.renderHookProvider = renderHookProvider;
                    return renderConfig;
                }
                case 54: {
                    // Cases 54 and 55 read the same flag slot 5 and return identical results for
                    // the same context.
                    Context context = ContextUtil.context(component.scope);
                    Object flag = FlagRegistry.cache.get(5);
                    return ((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45701125", 5, false) : flag)).isEnabled(context);
                }
                case 55: {
                    Context context = ContextUtil.context(component.scope);
                    Object flag = FlagRegistry.cache.get(5);
                    return ((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45701125", 5, false) : flag)).isEnabled(context);
                }
                case 56:
                    return new SharedState();
                case 57: {
                    // Tag 0 wrapper; case 58 uses tag 1, and case 59 returns a different holder
                    // type that also points back here.
                    ComponentLazy rz = new ComponentLazy((byte) 0);
                    rz.owner = this;
                    return rz;
                }
                case 58: {
                    ComponentLazy rz = new ComponentLazy((byte) 1);
                    rz.owner = this;
                    return rz;
                }
                case 59: {
                    ComponentLazyHolder sz = new ComponentLazyHolder();
                    sz.owner = this;
                    return sz;
                }
                // When the flag in slot 25 is on, the module's renderer is wrapped in a tracking
                // renderer that also carries the component value; otherwise the renderer is
                // returned as is.
                case 60: {
                    Context context = ContextUtil.context(component.scope);
                    ViewRenderer viewRenderer = (ViewRenderer) ((ElementsModule) owner).viewRendererProvider.get();
                    ComponentValue componentValue = (ComponentValue) ((ComponentSwitchingProvider) component.switchProvider).get();
                    Object flag = FlagRegistry.cache.get(25);
                    if (((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45871775", 25, false) : flag)).isEnabled(context)) {
                        TrackingViewRenderer trackingViewRenderer = new TrackingViewRenderer();
                        trackingViewRenderer.renderer = viewRenderer;
                        trackingViewRenderer.componentValue = componentValue;
                        return trackingViewRenderer;
                    }
                    return viewRenderer;
                }
                case 61: {
                    // A new holder with its own empty state map on every call.
                    StateHolder stateHolder = new StateHolder();
                    stateHolder.state = new StateMap();
                    return stateHolder;
                }
                // Builds an event publisher whose tracer source is chosen in two steps: a default
                // tracer when tracing is on, then a tracing logger when the flag in slot 22 is on.
                // With tracing off and the flag on, the logger gets `Tracer.NONE`; with both off,
                // the no-op publisher is returned.
                case 62: {
                    ValueHolder valueHolder = (ValueHolder) component.valueHolderProvider.get();
                    Executor executor = (Executor) component.executorProvider.get();
                    ElementsModule elementsModule = (ElementsModule) owner;
                    Context context = ContextUtil.context(elementsModule.component.scope);
                    EventLogger eventLogger = (EventLogger) elementsModule.loggerProvider.get();
                    PossibleValue traceSource;
                    if (TraceFlags.ENABLED.isEnabled(context)) {
                        DefaultTracer defaultTracer = new DefaultTracer();
                        traceSource = new PresentOptional(defaultTracer);
                    } else {
                        traceSource = EmptyValue.INSTANCE;
                    }
                    Object flag = FlagRegistry.cache.get(22);
                    if (((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45352366", 22, false) : flag)).isEnabled(context)) {
                        Object defaultValue = TracingLogger.DEFAULT;
                        // Falls back to `Tracer.NONE` when no default tracer was made, so the
                        // logger always has a tracer.
                        Tracer tracer = (Tracer) traceSource.or(Tracer.NONE);
                        TracingLogger tracingLogger = new TracingLogger(eventLogger, tracer);
                        traceSource = new PresentOptional(tracingLogger);
                    }
                    if (traceSource.isPresent()) {
                        Object defaultName = EventPublisher.DEFAULT;
                        Dispatcher dispatcher = new Dispatcher((byte) 1);
                        dispatcher.valueHolder = valueHolder;
                        // Whatever source survived the two steps becomes the publisher's and the
                        // handle's tracer.
                        Tracer activeTracer = (Tracer) traceSource.get();
                        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
                        EventPublisher eventPublisher = new EventPublisher();
                        // The sequence starts at 0 for each publisher, so publishers built
                        // separately do not share numbering.
                        eventPublisher.sequence = new AtomicLong(0L);
                        eventPublisher.dispatcher = dispatcher;
                        eventPublisher.tracer = activeTracer;
                        eventPublisher.scheduler = taskScheduler;
                        ExecutorHandle executorHandle = new ExecutorHandle();
                        executorHandle.tracer = activeTracer;
                        executorHandle.executor = executor;
                        // Takes the tracer's current snapshot, stores it in the handle, and hands
                        // the same snapshot straight back to `restore`.
                        activeTracer.restore(executorHandle.snapshot = activeTracer.snapshot());
                        eventPublisher.handle = executorHandle;
                        eventPublisher.executor = executor;
                        return eventPublisher;
                    }
                    return NoOpPublisher.INSTANCE;
                }
                // Builds an event dispatcher only when the flag in slot 16 is on, with its own
                // default tracer, tracing logger and an empty concurrent listener map. Otherwise
                // it returns the shared no-op dispatcher.
                case 63: {
                    ValueHolder valueHolder = (ValueHolder) component.valueHolderProvider.get();
                    EventLogger eventLogger = (EventLogger) ((ElementsModule) owner).loggerProvider.get();
                    Context context = ContextUtil.context(component.scope);
                    Executor executor = (Executor) component.executorProvider.get();
                    Object flag = FlagRegistry.cache.get(16);
                    if (((BooleanFlag) (flag == null ? FlagRegistry.factory.booleanFlag("45640622", 16, false) : flag)).isEnabled(context)) {
                        Object defaultValue = TracingLogger.DEFAULT;
                        DefaultTracer defaultTracer = new DefaultTracer();
                        TracingLogger tracingLogger = new TracingLogger(eventLogger, defaultTracer);
                        Dispatcher dispatcher = new Dispatcher((byte) 0);
                        dispatcher.valueHolder = valueHolder;
                        EventDispatcher eventDispatcher = new EventDispatcher();
                        eventDispatcher.enabled = true;
                        // A concurrent map is used so listeners can be added and removed while
                        // dispatch runs on other threads.
                        eventDispatcher.listeners = new ConcurrentHashMap<>();
                        eventDispatcher.dispatcher = dispatcher;
                        eventDispatcher.tracingLogger = tracingLogger;
                        eventDispatcher.executor = executor;
                        // Evaluates to 1 on the main looper's thread and to `count`, which is 0
                        // here, on any other thread.
                        int onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : count;
                        long id = Thread.currentThread().getId();
                        // Records the thread that built the dispatcher, not the threads that later
                        // use it.
                        eventDispatcher.threadContext = new ThreadContext(onMainThread != 0, id);
                        eventDispatcher.name = "";
                        return eventDispatcher;
                    }
                    return NoOpDispatcher.INSTANCE;
                }
                default:
                    // Thrown for indices outside 0–63 while `lazy` is nonzero.
                    throw new AssertionError(index);
            }
        } else {
            // With `lazy` zero, every index is resolved by `create()` against the parent
            // component.
            return create();
        }
    }
}
