/*
 * Lazily builds and caches, in static fields, the read-aloud configuration and the executors it
 * runs on. On its first call, getReadAloudConfiguration assembles the ReadAloudParams message,
 * stores the resulting ReadAloudConfigBuilder, and attaches a tracking logger when appVars is
 * nonzero; that logger is cached separately in LoggerCache. Later calls reuse the stored builder
 * and only apply a new player configuration before building. getReadAloudExecutors pairs the
 * executor from getForegroundExecutor with a second executor created on first use.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

public abstract class ReadAloudRegistry {
    /**
     * Holds a builder, not a built config: it is filled once and built again on each request, so
     * any change made to it outlives the call that made it.
     */
    public static ReadAloudConfigBuilder readAloudConfig;
    public static ReadAloudExecutors readAloudExecutors;
    /**
     * Durations used as the short and long timeouts; each is created once and shared by every
     * built config.
     */
    public static final LongIntMessage shortDuration = DurationFactory.create(0, 20L);
    public static final LongIntMessage longDuration = DurationFactory.create(0, 120L);
    /**
     * Both executors are created lazily; the foreground one is shared between the executor set and
     * any other caller of getForegroundExecutor.
     */
    public static ScheduledTaskExecutor readAloudExecutor = null;
    public static ScheduledTaskExecutor foregroundExecutorCache = null;

    public static ScheduledTaskExecutor getForegroundExecutor() {
        if (foregroundExecutorCache == null) {
            foregroundExecutorCache = TaskRunnerFactory.create(0);
        }
        return foregroundExecutorCache;
    }

    public static ProfileHandle getReadAloudConfiguration(String clientVersion, long appVars, Context context, PlayerConfiguration playerConfiguration, ArrayList arrayList) {
        // Only the first call builds the params, so clientVersion, appVars, context and arrayList
        // passed on later calls have no effect.
        if (readAloudConfig == null) {
            ReadAloudParams defaultInstance = ReadAloudParams.DEFAULT_INSTANCE;
            defaultInstance.getClass();
            MessageBuilder2 messageBuilder2 = new ReadAloudParamsBuilder(defaultInstance);
            // Every field write below calls ensureMutable first and only then reads instance, so
            // each write goes to the object current after that call.
            messageBuilder2.ensureMutable();
            ReadAloudParams messagebuilder2 = (ReadAloudParams) messageBuilder2.instance;
            messagebuilder2.getClass();
            // A null clientVersion fails here with NullPointerException before anything is cached,
            // so the next call starts the build again.
            Objects.requireNonNull(clientVersion);
            messagebuilder2.clientVersion = clientVersion;
            messageBuilder2.ensureMutable();
            ReadAloudParams messagebuilder3 = (ReadAloudParams) messageBuilder2.instance;
            messagebuilder3.getClass();
            messagebuilder3.channel = "beta";
            TimeoutConfig timeoutDefaults = TimeoutConfig.DEFAULT_INSTANCE;
            MessageBuilder2 messageBuilder22 = new TimeoutConfigBuilder(timeoutDefaults);
            messageBuilder22.ensureMutable();
            TimeoutConfig timeoutConfig = (TimeoutConfig) messageBuilder22.instance;
            timeoutConfig.getClass();
            LongIntMessage longIntMessage = longDuration;
            Objects.requireNonNull(longIntMessage);
            timeoutConfig.longTimeout = longIntMessage;
            // presenceBits marks which message fields are set: bit 1 for the long timeout and bit
            // 2 for the short one, while the params use bit 1 for timeouts.
            timeoutConfig.presenceBits |= 1;
            messageBuilder22.ensureMutable();
            TimeoutConfig timeoutConfig2 = (TimeoutConfig) messageBuilder22.instance;
            timeoutConfig2.getClass();
            LongIntMessage longIntMessage2 = shortDuration;
            Objects.requireNonNull(longIntMessage2);
            timeoutConfig2.shortTimeout = longIntMessage2;
            timeoutConfig2.presenceBits |= 2;
            TimeoutConfig builtTimeouts = (TimeoutConfig) messageBuilder22.build();
            messageBuilder2.ensureMutable();
            ReadAloudParams messagebuilder4 = (ReadAloudParams) messageBuilder2.instance;
            messagebuilder4.getClass();
            messagebuilder4.timeouts = builtTimeouts;
            messagebuilder4.presenceBits |= 1;
            messageBuilder2.ensureMutable();
            ((ReadAloudParams) messageBuilder2.instance).mode = 3;
            // Extra entries are appended only when some are supplied. An immutable list is first
            // replaced by a mutable copy whose capacity is twice its current size, so 3 existing
            // entries give capacity 6.
            if (!arrayList.isEmpty()) {
                messageBuilder2.ensureMutable();
                ReadAloudParams messagebuilder5 = (ReadAloudParams) messageBuilder2.instance;
                ItemList4 itemList4 = messagebuilder5.entries;
                if (!((MutabilityChecker) itemList4).isMutable) {
                    messagebuilder5.entries = itemList4.mutableCopyWithCapacity(itemList4.size() << 1);
                }
                MessageBuilder2.addAll(arrayList, messagebuilder5.entries);
            }
            ReadAloudConfigBuilder readAloudConfigBuilder = ReadAloudConfigs.newBuilder();
            readAloudConfigBuilder.readAloudParams = (ReadAloudParams) messageBuilder2.build();
            Optional optional = Optional.empty();
            // The highlight workflow's credentials carry an empty account and a fixed API key
            // string.
            ApiKeyCredentials apiKeyCredentials = new ApiKeyCredentials();
            apiKeyCredentials.account = optional;
            apiKeyCredentials.apiKey = "YOUR_API_KEY";
            readAloudConfigBuilder.highlightWorkflow = new ByteArrayOptional(apiKeyCredentials);
            // The builder is published before the logger branch runs; trackingWorkflow, set
            // further down, still lands in it because both refer to the same object.
            readAloudConfig = readAloudConfigBuilder;
            // With appVars of 0, no tracking workflow is attached, and because the builder is
            // cached, one is never added later either.
            if (appVars != 0) {
                ReadAloudLogger logger = LoggerCache.instance;
                // The logger lives in LoggerCache.instance rather than in this class, so an
                // existing logger is reused and the dependency graph below is not rebuilt.
                if (logger == null) {
                    Holder holder = ProfileKeys.sharedKey;
                    Long valueOf = Long.valueOf(appVars);
                    context.getClass();
                    // The objects below only wire providers, holders and executor references
                    // together; the logger itself comes from
                    // ConfigUtils.wrap(loggerComponent).get().
                    Provider provider = SingletonProvider.wrap(ClockSource.INSTANCE);
                    Holder sharedKey = ProfileKeys.sharedKey;
                    PairProvider pairProvider = new PairProvider();
                    pairProvider.first = provider;
                    pairProvider.second = sharedKey;
                    Holder channelHolder = Holder.of(ChannelInfo.BETA);
                    AppIdSupplier appIdSupplier = new AppIdSupplier();
                    appIdSupplier.channel = channelHolder;
                    AppIdProvider appIdProvider = new AppIdProvider();
                    appIdProvider.supplier = appIdSupplier;
                    KeyedProvider keyedProvider = new KeyedProvider();
                    keyedProvider.provider = provider;
                    keyedProvider.key = sharedKey;
                    ProviderFactoryBundle providerFactoryBundle = new ProviderFactoryBundle();
                    providerFactoryBundle.firstProvider = pairProvider;
                    providerFactoryBundle.secondProvider = appIdProvider;
                    providerFactoryBundle.thirdProvider = provider;
                    providerFactoryBundle.fourthProvider = keyedProvider;
                    providerFactoryBundle.firstFactory = sharedKey;
                    providerFactoryBundle.secondFactory = sharedKey;
                    Holder holder2 = ExecutorHolders.background;
                    ClientComponents clientComponents = new ClientComponents();
                    clientComponents.provider = provider;
                    clientComponents.firstKey = sharedKey;
                    clientComponents.secondKey = sharedKey;
                    clientComponents.executor = holder2;
                    clientComponents.firstBundle = providerFactoryBundle;
                    clientComponents.thirdKey = sharedKey;
                    clientComponents.fourthKey = sharedKey;
                    clientComponents.secondBundle = providerFactoryBundle;
                    SessionProvider2 sessionProvider2 = new SessionProvider2();
                    sessionProvider2.executor = holder2;
                    // appVars is boxed and held as the id for AppInfoProvider, alongside the
                    // client version and the beta channel.
                    Holder of = Holder.of(valueOf);
                    Holder versionHolder = Holder.of(clientVersion);
                    ChromeVersionSupplier chromeVersionSupplier = new ChromeVersionSupplier();
                    chromeVersionSupplier.version = versionHolder;
                    chromeVersionSupplier.channel = channelHolder;
                    AppInfoProvider appInfoProvider = new AppInfoProvider();
                    appInfoProvider.idHolder = of;
                    appInfoProvider.versionSupplier = chromeVersionSupplier;
                    Holder contextHolder = Holder.of(context);
                    ReadAloudClientProvider readAloudClientProvider = new ReadAloudClientProvider();
                    readAloudClientProvider.context = contextHolder;
                    LoggerDependencies loggerDependencies = new LoggerDependencies();
                    loggerDependencies.sessionProvider = sessionProvider2;
                    loggerDependencies.appInfoProvider = appInfoProvider;
                    loggerDependencies.clientProvider = readAloudClientProvider;
                    LoggerComponent loggerComponent = new LoggerComponent();
                    loggerComponent.components = clientComponents;
                    loggerComponent.dependencies = loggerDependencies;
                    logger = (ReadAloudLogger) ((ConfigUtils) ConfigUtils.wrap(loggerComponent)).get();
                    LoggerCache.instance = logger;
                }
                readAloudConfigBuilder.trackingWorkflow = new ByteArrayOptional(logger);
            }
        }
        // A non-null playerConfiguration replaces the stored one for all later calls; passing null
        // keeps whatever an earlier call set.
        if (playerConfiguration != null) {
            readAloudConfig.playerConfiguration = playerConfiguration;
        }
        // Each call returns build() of the shared builder, reflecting every change made to it so
        // far.
        return readAloudConfig.build();
    }

    public static ReadAloudExecutorSet getReadAloudExecutors() {
        // Built once: the readaloud and blocking slots share the executor created with 1, and the
        // player and events slots share the foreground executor.
        if (readAloudExecutors == null) {
            ScheduledTaskExecutor foregroundExecutor = getForegroundExecutor();
            if (readAloudExecutor == null) {
                readAloudExecutor = TaskRunnerFactory.create(1);
            }
            // A null foreground executor goes to Failures.throwNullPointer and leaves
            // readAloudExecutors unset.
            if (foregroundExecutor != null) {
                ReadAloudExecutors readAloudExecutors5 = new ReadAloudExecutors();
                readAloudExecutors5.readaloudExecutor = readAloudExecutor;
                readAloudExecutors5.playerExecutor = foregroundExecutor;
                readAloudExecutors5.eventsExecutor = foregroundExecutor;
                readAloudExecutors5.blockingExecutor = readAloudExecutor;
                readAloudExecutors = readAloudExecutors5;
            } else {
                Failures.throwNullPointer("Null playerExecutor");
            }
        }
        return readAloudExecutors;
    }
}
