/*
 * Builds a ConnectionPool for the feed host and an ElementsModule holding the feed component
 * graph, both from a host delegate. createFeedHost pairs the delegate's context with a theme
 * config, whose dynamic theme handler records device support, and a predicate that keeps the
 * delegate, each wrapped in ByteArrayOptional. buildFeedComponent first writes a serialized
 * rendering-state message to the store, then overwrites fields of the caller's ServiceLocator and
 * reads them back to fill the module. Most module bindings are FeedFactoryCall objects that share
 * the module, settingsStore and configStore and differ only by an int.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

/**
 * Static helpers that build the feed host and the feed component graph from a host delegate.
 */
public abstract class FeedComponentFactory {
    /**
     * Nothing is cached here: each call asks the delegate again.
     */
    public static boolean isDarkMode(HostDelegate2 hostDelegate) {
        return hostDelegate.isDarkModeEnabled();
    }

    /**
     * Asks the delegate on each call, so createFeedHost, which calls this twice, and
     * buildFeedComponent each get whatever the delegate returns at that moment.
     */
    public static Context contextOf(HostDelegate2 hostDelegate) {
        return hostDelegate.getActivityContext();
    }

    /**
     * Builds the host's pool from the delegate and the store. The store is passed through
     * unchanged, and the delegate's context is read twice: once for the pool and once for the
     * theme objects.
     */
    public static ConnectionPool createFeedHost(
            HostDelegate2 hostDelegate,
            StoreSource storeSource
    ) {
        // This context goes to the ConnectionPool. The one read two lines below goes to the theme
        // config and its handler.
        Context activityContext = contextOf(hostDelegate);
        Object obj = ThemeConfig.LOGGER;
        Context context = contextOf(hostDelegate);

        ThemeConfig themeConfig = new ThemeConfig();
        themeConfig.mode = 0;
        themeConfig.context = context;

        Object obj2 = DefaultDynamicThemeHandler.logger;

        // Device support is read once here and fixed in the theme handler.
        boolean isDeviceSupported = DeviceInfo2.isSupported();
        // The handler gets the same context as the theme config and is then stored on the config,
        // so the config carries both.
        DefaultDynamicThemeHandler dynamicThemeHandler =
                new DefaultDynamicThemeHandler();
        dynamicThemeHandler.context = context;
        dynamicThemeHandler.supported = isDeviceSupported;
        themeConfig.dynamicThemeHandler = dynamicThemeHandler;

        // Theme config and predicate are each wrapped in a ByteArrayOptional before being passed
        // to the pool.
        ByteArrayOptional optionalTheme = new ByteArrayOptional(themeConfig);

        // The predicate keeps the delegate on its state field, so it can reach whatever context
        // the delegate returns later rather than the one read above.
        ContextPredicate contextPredicate = new ContextPredicate();
        // The predicate keeps the host delegate itself, not its current context.
        contextPredicate.state = hostDelegate;
        ByteArrayOptional optionalPredicate = new ByteArrayOptional(contextPredicate);

        // The pool receives the raw activity context and store plus the two wrapped values, theme
        // first and predicate second.
        return new ConnectionPool(
                activityContext, storeSource, optionalTheme, optionalPredicate
        );
    }

    /**
     * Fills the caller's locator, writes the rendering state to the store, then builds a new
     * ElementsModule.
     */
    public static ElementsModule buildFeedComponent(
            ServiceLocator locator,
            HostDelegate2 hostDelegate,
            StoreSource storeSource,
            ImmutableHashSet primaryExecutor,
            ImmutableHashSet secondaryExecutor,
            ResultSink resultSink,
            ConnectionPool connectionPool,
            ImmutableHashSet ioExecutor,
            AppInfoProvider appInfo
    ) {
        // The builder starts from the default message. The edits below go to the builder's own
        // instance, not to DEFAULT_INSTANCE.
        ProtoLiteMessage2 defaultInstance = ProtoLiteMessage2.DEFAULT_INSTANCE;
        MessageBuilder6 messageBuilder =
                new RenderingStateBuilder(defaultInstance);

        // copyOnWrite is called before instance is read so that the fields set next land on the
        // builder's own copy rather than on a message that may be shared.
        messageBuilder.copyOnWrite();
        ProtoLiteMessage2 renderingState = (ProtoLiteMessage2) messageBuilder.instance;
        // getClass() is called only for its side effect: it throws NullPointerException if
        // instance is null, before any field is written.
        renderingState.getClass();
        // Bit 2 marks serializedVersion as set.
        renderingState.serializedVersion = IndexMapper2.mapToIndex(9);
        renderingState.bitField |= 2;

        // The value 2 is never stored as is. On API 34 and up the switch below always replaces it,
        // and below API 34 the contrast field is skipped.
        int contrastSetting = 2;
        // Below API 34 the contrast field and its bit 4 stay unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Context activityContext = contextOf(hostDelegate);
            // Looked up by the literal service name. The result is cast only under the inner check
            // and may be null.
            Object obj = activityContext.getSystemService("uimode");

            int contrastType = 2;
            // Repeats the outer condition, so inside the outer block it always holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                UiModeManager uiModeManager = (UiModeManager) obj;

                // A missing UiModeManager keeps type 2, which stores 1.
                if (uiModeManager != null) {
                    // Any value under 0.33333334, negative ones included, gives type 2, and
                    // 0.6666667 or above gives type 4. For example, 0.2 gives type 2 and stores 1,
                    // while 0.8 gives type 4 and stores 3.
                    float contrast = uiModeManager.getContrast();
                    // Thirds of the contrast range map to types 2, 3 and 4, stored as 1, 2 and 3.
                    // For example, contrast 0.5 gives type 3 and stores 2.
                    if (contrast < 0.33333334f) {
                        contrastType = 2;
                    } else {
                        if (contrast < 0.6666667f) {
                            contrastType = 3;
                        } else {
                            contrastType = 4;
                        }
                    }
                }
            }

            // copyOnWrite is called again before this second edit, like the first, so the contrast
            // write also goes to the builder's own instance.
            messageBuilder.copyOnWrite();
            ProtoLiteMessage2 renderingState2 =
                    (ProtoLiteMessage2) messageBuilder.instance;
            renderingState2.getClass();

            // contrastType can only be 2, 3 or 4 here, so the default branch, which throws
            // NullPointerException through throw null, is not reached from the code above.
            switch (contrastType) {
                case 2:
                    contrastSetting = 1;
                    break;
                case 3:
                    contrastSetting = 2;
                    break;
                case 4:
                    contrastSetting = 3;
                    break;
                default:
                    throw null;
            }
            renderingState2.memoizedState = contrastSetting;
            // Together with bit 2 set earlier, a message built on API 34 or later carries bits 2
            // and 4.
            renderingState2.bitField |= 4;
        }

        // On API levels below 34 the built message has only bit 2 set. Its bytes are stored under
        // the fixed path before any locator field is touched.
        ProtoLiteMessage2 auxMessage = (ProtoLiteMessage2)messageBuilder.build();
        // Written before the graph below is assembled.
        storeSource.write(
                "/discoverfeed/renderingstate", auxMessage.toByteArray()
        );

        // A plain alias: every write through serviceLocator changes the object the caller passed
        // as locator.
        ServiceLocator serviceLocator = locator;
        // The caller's locator is overwritten in place. Its earlier values for these fields are
        // lost.
        serviceLocator.eventBus = ComponentBus.DISCOVER_CHROME_ANDROID;
        serviceLocator.primaryExecutor = primaryExecutor;
        serviceLocator.secondaryExecutor = secondaryExecutor;
        // The clock field holds the StoreSource, so the store written to above is also exposed to
        // the module through this field.
        serviceLocator.clock = storeSource;
        serviceLocator.scheduler = resultSink;
        serviceLocator.sessionManager = connectionPool;
        serviceLocator.ioExecutor = ioExecutor;
        serviceLocator.logger = appInfo;

        // These three are not set above, so they come from the locator as passed in.
        AppServicesModule configStore = serviceLocator.configStore;
        // settingsStore and configStore are passed to every FeedFactoryCall below. networkClient
        // is used only for the module's applicationState field.
        ElementBundle settingsStore = serviceLocator.settingsStore;
        ApplicationState networkClient = serviceLocator.networkClient;
        // Each component gets its own FeedFlow instances, so no state is shared between
        // components.
        FqpTriplet fqpTriplet = new FqpTriplet();
        fqpTriplet.a = new FeedFlow();
        fqpTriplet.b = new FeedFlow();
        fqpTriplet.c = new FeedFlow();
        // The exception handler gets a fourth FeedFlow, separate from the three in the triplet.
        ExceptionHandler exceptionHandler = new ExceptionHandler();
        exceptionHandler.a = new FeedFlow();
        // Read back from the locator, so these equal the arguments assigned just above.
        StoreSource clock = serviceLocator.clock;
        ConnectionPool sessionManager =
                serviceLocator.sessionManager;
        // eventBus is the ComponentBus constant assigned above, not a value from the caller.
        ComponentBus eventBus = serviceLocator.eventBus;
        ResultSink resultSink2 = serviceLocator.scheduler;
        ImmutableHashSet primaryExecutor2 =
                serviceLocator.primaryExecutor;
        ImmutableHashSet secondaryExecutor2 =
                serviceLocator.secondaryExecutor;
        ImmutableHashSet ioExecutor2 =
                serviceLocator.ioExecutor;
        AppInfoProvider appInfoProvider =
                serviceLocator.logger;
        // Fields are assigned one at a time. The bindings below take elementsModule itself, so
        // each one holds the module while it is still being filled.
        ElementsModule elementsModule = new ElementsModule();
        // Field names do not match their sources: clientConfig takes configStore, applicationState
        // takes networkClient, and channelCache takes the logger field, which holds the appInfo
        // argument.
        elementsModule.clientConfig = configStore;
        elementsModule.applicationState = networkClient;
        elementsModule.channelCache = appInfoProvider;
        elementsModule.componentBus = eventBus;
        // The FeedFlow triplet becomes the lifecycleGate.
        elementsModule.lifecycleGate = fqpTriplet;
        elementsModule.connectionPool = sessionManager;
        elementsModule.exceptionHandler = exceptionHandler;
        // mainExecutor takes primaryExecutor, ioExecutor takes secondaryExecutor and uiExecutor
        // takes the ioExecutor argument. Keep this mapping when editing.
        elementsModule.mainExecutor = primaryExecutor2;
        elementsModule.ioExecutor = secondaryExecutor2;
        elementsModule.uiExecutor = ioExecutor2;
        // overrideSource takes the scheduler field, which holds the resultSink argument.
        elementsModule.overrideSource = resultSink2;
        // Each FeedFactoryCall gets the module, settingsStore and configStore and differs only in
        // its int. No two calls here share an int.
        elementsModule.lazyPrimaryProvider = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 1, (byte) 1)
        );
        // Binding int 0 is stored as a bare FeedFactoryCall, with no wrapper.
        elementsModule.lazyViewPool = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                0,
                (byte) 1
        );
        // Three forms are used: a bare call, DependencyProvider.create and ConfigUtils.wrap. Keep
        // a binding's form when moving it.
        elementsModule.lazyStateStore = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule,
                        settingsStore,
                        configStore,
                        5,
                        (byte) 1
                )
        );
        elementsModule.lazyTracker = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 4, (byte) 1)
        );
        elementsModule.lazyPoolProvider = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 3, (byte) 1)
                );
        // Created empty here and filled by ProviderList.attach further down, so the list exists
        // before the bindings in between.
        elementsModule.sessionContext = new ProviderList();
        // rootConfig holds storeSource, the same object stored as the locator clock.
        elementsModule.rootConfig = Holder.of(clock);
        elementsModule.lazyFlagSource = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 10, (byte) 1
        );
        elementsModule.lazyEventBus = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 9, (byte) 1
        );
        elementsModule.lazyConfigSource = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                8,
                (byte) 1
        );
        elementsModule.lazyReferenceFactory = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 11, (byte) 1)
        );
        // The entry attached to sessionContext, int 7, is a bare call. The two lists attached
        // later get calls wrapped by DependencyProvider.create.
        ProviderList.attach(
                elementsModule.sessionContext,
                new FeedFactoryCall(elementsModule,
                        settingsStore,
                        configStore,
                        7,
                        (byte) 1
                )
        );
        elementsModule.lazyWorkerPool = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                6,
                (byte) 1
        );
        elementsModule.lazyCompositeFactory = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                2,
                (byte) 1
        );
        elementsModule.lazyAppContext = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                13,
                (byte) 1
        );
        elementsModule.lazyCookieStore = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                12,
                (byte) 1
        );
        elementsModule.lazyCertificateStore = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                14,
                (byte) 1
        );
        elementsModule.lazyPrimaryElements = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                17,
                (byte) 1
        );
        elementsModule.lazyEventRouter = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                18,
                (byte) 1
        );
        // One shared default holder backs all three fields.
        Holder defaultHolder = DefaultValues.EMPTY_PROVIDER;
        elementsModule.lazyEventFilter = defaultHolder;
        elementsModule.lazyCommandQueue = defaultHolder;
        elementsModule.lazyDispatcher = defaultHolder;
        elementsModule.lazyImageLoader = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 16, (byte) 1)
        );
        // Like sessionContext, these lists start empty and are attached to below.
        elementsModule.lazyNetworkClient = new ProviderList();
        elementsModule.lazyHttpClient = new ProviderList();
        elementsModule.lazyTextProvider = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                23,
                (byte) 1
        );
        elementsModule.lazyLayoutCache = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 25, (byte) 1)
        );
        elementsModule.lazyStyleMap = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 24, (byte) 1
        );
        elementsModule.lazyThemeMap = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 26, (byte) 1
        );
        elementsModule.lazyAnimator = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 28, (byte) 1
        );
        // The renderer and animation host use fixed defaults instead of factory calls.
        elementsModule.lazyRenderer = Holder.EMPTY;
        elementsModule.lazyLoggerFactory = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 29, (byte) 1)
        );
        elementsModule.lazyRootScope = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 30, (byte) 1)
        );
        elementsModule.lazyRenderProvider = new FeedFactoryCall(
            elementsModule, settingsStore, configStore, 31, (byte) 1
        );
        // A fixed default from DefaultValues, like the empty holder above, rather than a factory
        // call.
        elementsModule.lazyAnimationHost = DefaultValues.ANIMATION_HOST;
        elementsModule.lazyPreferenceStore = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 32, (byte) 1
        );
        elementsModule.lazyBindingPool = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 21, (byte) 1)
        );
        elementsModule.lazyTokenProvider = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 33, (byte) 1)
        );
        elementsModule.lazyKeyStore = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 34, (byte) 1)
        );
        // lazyNetworkClient gets one entry, int 20, wrapped by DependencyProvider.create.
        ProviderList.attach(
                elementsModule.lazyNetworkClient, DependencyProvider.create(
                        new FeedFactoryCall(elementsModule,
                                settingsStore,
                                configStore,
                                20,
                                (byte) 1
                        )
                )
        );
        elementsModule.lazyRequestQueue = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                35,
                (byte) 1
        );
        // Built into a local first but handled like int 20 above: wrapped by
        // DependencyProvider.create and attached to lazyHttpClient.
        FeedFactoryCall feedFactoryCall19 = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 19, (byte) 1
        );
        ProviderList.attach(elementsModule.lazyHttpClient, DependencyProvider.create(feedFactoryCall19));
        elementsModule.lazyDeviceInfo = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 36, (byte) 1)
        );
        elementsModule.lazyClockSource = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 37, (byte) 1)
        );
        elementsModule.lazyScreenSize = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 38, (byte) 1)
        );
        elementsModule.lazyBundleStore = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 39, (byte) 1)
        );
        elementsModule.lazyPermissionCheck = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 40, (byte) 1)
        );
        elementsModule.lazyMetricsSink = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 42, (byte) 1
        );
        elementsModule.lazyDebugOverlay = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 41, (byte) 1
        );
        elementsModule.lazyAccessPolicy = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 43, (byte) 1)
        );
        elementsModule.lazySchedulerHook = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 44, (byte) 1)
        );
        elementsModule.lazyAdapterFactory = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 46, (byte) 1)
        );
        elementsModule.lazyAnimationProvider = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 45, (byte) 1)
        );
        elementsModule.lazyRenderHost = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                48,
                (byte) 1
        );
        elementsModule.lazyUrlBuilder = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                47,
                (byte) 1
        );
        elementsModule.lazyComponentConfig = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 49, (byte) 1)
        );
        elementsModule.lazyEnvironment = new FeedFactoryCall(elementsModule, settingsStore, configStore, 50, (byte) 1);
        elementsModule.lazyFilterProvider = DependencyProvider.create(
            new FeedFactoryCall(elementsModule, settingsStore, configStore, 51, (byte) 1)
        );
        elementsModule.lazyQueueProvider = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 53, (byte) 1)
        );
        elementsModule.lazyDispatchProvider = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 54, (byte) 1)
        );
        elementsModule.lazyPreferenceProvider = new FeedFactoryCall(
                elementsModule, settingsStore, configStore, 55, (byte) 1
        );
        elementsModule.lazyExtensionSet = new FeedFactoryCall(elementsModule,
                settingsStore,
                configStore,
                52,
                (byte) 1
        );
        elementsModule.lazyBusProvider = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 56, (byte) 1)
        );
        elementsModule.lazyReferenceProvider = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 57, (byte) 1)
        );
        elementsModule.lazyDebugger = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 58, (byte) 1)
        );
        // int 15 is bound here, out of numeric order. The ints are not assigned in sequence, so
        // check the whole method before assuming an int is free.
        elementsModule.lazyConfigProvider = DependencyProvider.create(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 15, (byte) 1)
        );
        elementsModule.lazyErrorReporter = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 60, (byte) 1)
        );
        elementsModule.lazyLogSink = ConfigUtils.wrap(
                new FeedFactoryCall(elementsModule, settingsStore, configStore, 61, (byte) 1)
        );

        // The ints used run from 0 to 61, with 22, 27 and 59 absent. The caller's locator keeps
        // the values written above after this returns.
        return elementsModule;
    }
}
