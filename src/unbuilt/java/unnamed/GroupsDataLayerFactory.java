/*
 * Builds a PopulousGroupsDataLayer from a PeopleKit config by assembling a session provider and a
 * PopulousClient from the same account, type, version and config fields. A process-wide
 * StateHolder3, published once through an atomic reference, caches session providers under a
 * joined key, so calls with equal inputs share one provider. A feature gate decides whether the
 * session provider is a global ProviderImpl, taken after a fixed config message is logged, or
 * comes from the keyed cache or a direct builder call. Any backend environment ordinal other than
 * 0 to 2 throws.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;
import com.google.android.libraries.social.peoplekit.configs.DelegatedAccount;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupsDataLayerFactory {
    public ClientConfigLookup clientConfigProvider;
    public ClientContext2 sessionHolder;
    public DefaultConfig4 clientProvider;

    public final PopulousGroupsDataLayer createGroupsDataLayer(
            Context context, ExecutorService executor, PeopleKitConfig config) {
        ExecutorService baseExecutor = executor;
        // The builder path keeps only the application context, but the raw context is still used
        // below for the client's package name, default version and translation component.
        Context baseContext = context.getApplicationContext();
        PeopleKitConfig peopleConfig = config;

        // The shared holder is created once and published through an atomic reference.
        StateHolder3 stateHolder;
        acquire:
        {
            // The class lock serializes creation, and both the reads and the compare-and-set go
            // through the same atomic reference.
            synchronized (StateHolder3.class) {
                AtomicReference instanceRef = StateHolder3.instanceRef;
                stateHolder = (StateHolder3) instanceRef.get();
                if (stateHolder == null) {
                    stateHolder = new StateHolder3();
                    stateHolder.sessions = new HashMap<>();
                    stateHolder.touchTimes = new HashMap<>();
                    // A failed compareAndSet is retried while the reference is still null, and
                    // once it succeeds the labeled break exits with this new holder.
                    do {
                        if (instanceRef.compareAndSet(null, stateHolder)) {
                            break acquire;
                        }
                    } while (instanceRef.get() == null);
                    // Reached only when another holder was published first, and that holder is
                    // used so every caller shares a single sessions map.
                    stateHolder = (StateHolder3) StateHolder3.instanceRef.get();
                }
            }
        }

        ClientConfigBuilder clientBuilder = new ClientConfigBuilder();
        clientBuilder.interceptors = new ArrayList<>();
        clientBuilder.locale = Locale.getDefault();

        ClientSettings settings = ClientVersionProvider.clientSettings;
        clientBuilder.clientSettings = settings;

        Context appContext = baseContext.getApplicationContext();
        clientBuilder.context = appContext;
        clientBuilder.executorHolder = stateHolder;

        KeyJoiner joiner = new KeyJoiner(";");

        BuilderFunction mainBuilder = new BuilderFunction();
        clientBuilder.builderFunction = mainBuilder;

        FlagConfig.init(appContext);

        ClientConfigLookup configLookup = this.clientConfigProvider;
        PeopleKitConfigImpl configImpl = (PeopleKitConfigImpl) peopleConfig;
        ClientConfigInternal clientConfig = configLookup.findConfig(configImpl.W);
        clientBuilder.config = clientConfig;

        clientBuilder.useSession = true;

        clientBuilder.executor = executor;
        // Only a scheduled executor is also stored as scheduledExecutor, and a plain executor
        // leaves that field unset.
        if (executor instanceof ScheduledExecutorService) {
            ScheduledExecutorService sched = (ScheduledExecutorService) executor;
            clientBuilder.scheduledExecutor = sched;
        }

        ClientContext2 sessionHolder = this.sessionHolder;
        clientBuilder.sessionHolder = sessionHolder;

        ClientVersion clientVersion = configImpl.X;
        // A client version in the config becomes a version object carrying the app package name,
        // with its version name falling back to "0" when null. Without one, clientVersion stays
        // unset here.
        if (clientVersion != null) {
            String versionInfo = clientVersion.V;
            ImplicitCall3 versionLookup = com.google.android.libraries.social.populous.core.ClientVersion.e();
            String verStr = "0";
            if (versionInfo != null) {
                verStr = versionInfo;
            }
            versionLookup.versionName = verStr;

            String pkg = appContext.getPackageName();
            versionLookup.packageName = pkg;

            clientBuilder.clientVersion = versionLookup.build();
        }

        String rawAccount = configImpl.U;
        String rawType = configImpl.V;
        // If UriSchemeChecks.isEmpty reports the configured type as empty, the account type
        // "com.google" is used instead.
        boolean useDefaultType = UriSchemeChecks.isEmpty(rawType);
        String typeStr = rawType;
        if (useDefaultType) {
            typeStr = "com.google";
        }

        DelegatedAccount delegated = configImpl.Y;
        // Without a delegated account the base account data is used as is. With one, the base data
        // and the delegate's three values go through AccountData.e.
        if (delegated == null) {
            AccountData baseAccount = new AccountData(rawAccount, typeStr, 3, null, null, null, null, null);
            clientBuilder.accountData = baseAccount;
        } else {
            String delAccount = delegated.U;
            String delType = delegated.V;
            String delId = delegated.W;
            AccountData baseAccount = new AccountData(rawAccount, typeStr, 3, null, null, null, null, null);
            AccountData delAccountData = AccountData.e(baseAccount, delAccount, delType, delId, null, 143);
            clientBuilder.accountData = delAccountData;
        }

        // The feature gate chooses how the session provider is obtained: either a fixed global
        // provider or the builder path.
        boolean isBlocked = FeatureGate.isBlocked(appContext);

        SessionProvider sessionProvider;
        if (isBlocked) {
            ArrayList interceptors = new ArrayList();
            // On the blocked path, a translation component is built from the session holder's
            // provider, the account, the config and the client version, with a fresh interceptor
            // list.
            PrefetchRequestBuilder provider = (PrefetchRequestBuilder) clientBuilder.sessionHolder.provider.get();
            AccountData accountData = clientBuilder.accountData;
            ClientConfigInternal config2 = clientBuilder.config;

            AutoValue_ClientVersion version = clientBuilder.clientVersion;
            // When the config supplied no version, the default client version is filled in and
            // also stored back on the builder.
            if (version == null) {
                version = ClientVersionProvider.getDefaultClientVersion(appContext);
                clientBuilder.clientVersion = version;
            }

            ClearcutEventLogger logger = TranslationComponentFactory.createTranslationComponent(
                    appContext, provider, ClientInfoFactory.create(accountData, config2, version),
                    new ZeroIntProvider(), settings, interceptors);

            ConfigMessage10 defaultInstance = ConfigMessage10.DEFAULT_INSTANCE;
            MessageBuilder2 messageMaker = new DibBackedImpl(defaultInstance);

            // ensureMutable runs before each write to the builder's message. Count 127 is written
            // together with bit 2, and timestamp 1 together with bit 4.
            messageMaker.ensureMutable();
            ConfigMessage10 stubMsg = (ConfigMessage10) messageMaker.message;
            stubMsg.count = 127;
            stubMsg.bitField0 |= 2;

            messageMaker.ensureMutable();
            ConfigMessage10 stubMsg2 = (ConfigMessage10) messageMaker.message;
            stubMsg2.bitField0 |= 4;
            stubMsg2.timestamp = 1L;

            ConfigMessage10 configMsg = (ConfigMessage10) messageMaker.build();

            // The built message is logged once per call on this path, before the global
            // ProviderImpl is taken.
            logger.log(configMsg);

            ProviderImpl providerImpl = (ProviderImpl) ProviderImpl.PROVIDER.get();
            sessionProvider = providerImpl;
        } else {
            boolean useSession = clientBuilder.useSession;
            if (useSession) {
                // On the keyed path, the config's key code and the account key are combined with
                // four more parts into one cache key, so equal inputs reach one cached provider.
                Integer codeInt = KeyCodeTranslator.toKeyCode(clientBuilder.config.B0);

                AccountData accountData = clientBuilder.accountData;
                String accountKey = accountData.Y;
                // accountData.Y is used when it is non-null, and accountData.U otherwise.
                if (accountKey == null) {
                    accountKey = accountData.U;
                }

                Object[] keyArray = {accountData.f(), clientBuilder.build(), Boolean.FALSE, "EMPTY"};
                String key = joiner.join(new KeyParts(keyArray, codeInt, accountKey));

                ModelProvider2 provider = new ModelProvider2();
                provider.factory = clientBuilder;

                // The executor is resolved before the lock is taken and is then passed to register
                // or touch.
                ScheduledExecutorService executorService = clientBuilder.resolveExecutor();

                Provider2 cachedProvider;
                // The sessions map is a plain HashMap, so lookup and insert run under the holder's
                // lock. A miss wraps the new provider, stores it and registers the key, while a
                // hit only touches the key.
                synchronized (stateHolder) {
                    cachedProvider = (Provider2) stateHolder.sessions.get(key);
                    if (cachedProvider == null) {
                        cachedProvider = HelperWrappers.wrapSafely(provider);
                        stateHolder.sessions.put(key, cachedProvider);
                        stateHolder.register(key, executorService);
                    } else {
                        stateHolder.touch(key, executorService);
                    }
                }

                sessionProvider = (SessionProvider) cachedProvider.get();
            } else {
                // Without sessions, the builder function runs on every call and nothing is cached.
                Object fnResult = mainBuilder.apply(clientBuilder);
                sessionProvider = (SessionProvider) fnResult;
            }
        }

        BackendEnvironment env = configImpl.W0;
        // A non-null environment with ordinal 0, 1 or 2 releases the session provider, and any
        // other ordinal throws. A null environment skips both.
        if (env != null) {
            int id = env.ordinal();
            switch (id) {
                case 0:
                case 1:
                case 2:
                    sessionProvider.release();
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
        }

        // The config is looked up again for the client instead of reusing the one on the builder.
        ClientConfigInternal internalConfig = this.clientConfigProvider.findConfig(configImpl.W);

        DefaultConfig4 listeners = this.clientProvider;

        PrefetchRequestBuilder reqBuilder = (PrefetchRequestBuilder) this.sessionHolder.provider.get();

        String clientName = configImpl.V;

        ClientVersion clientInfo = configImpl.X;
        AutoValue_ClientVersion integrated;
        // Uses the same "0" fallback for the version name as above. A non-null version code is
        // also copied, and bit 1 of setFlags is set.
        if (clientInfo != null) {
            String infoStr = clientInfo.V;
            Integer intVal = clientInfo.W;

            ImplicitCall3 versionLookup2 = com.google.android.libraries.social.populous.core.ClientVersion.e();
            String infoForStr = "0";
            if (infoStr != null) {
                infoForStr = infoStr;
            }
            versionLookup2.versionName = infoForStr;

            versionLookup2.packageName = context.getPackageName();

            if (intVal != null) {
                versionLookup2.versionCode = intVal;
                versionLookup2.setFlags |= 1;
            }

            integrated = versionLookup2.build();
        } else {
            integrated = null;
        }

        String clientNameFinal = configImpl.U;
        // Uses the same "com.google" fallback for an empty type as the builder path.
        boolean shouldUseDefault = UriSchemeChecks.isEmpty(clientName);
        String nameFinal = clientName;
        if (shouldUseDefault) {
            nameFinal = "com.google";
        }

        AccountData baseAccountData = new AccountData(clientNameFinal, nameFinal,
                3, null, null, null, null, null);

        DelegatedAccount del = configImpl.Y;
        if (del != null) {
            baseAccountData = AccountData.e(baseAccountData, del.U, del.V, del.W, null, 143);
        }

        AutoValue_ClientVersion finalVersion = integrated;
        // When the config has no version, the default version for the caller's context is used.
        if (finalVersion == null) {
            finalVersion = ClientVersionProvider.getDefaultClientVersion(context);
        }

        // A null executor is replaced by the lazily created shared executor for the client only,
        // and the returned layer still keeps the caller's original argument.
        ExecutorService execRef = executor == null
                ? (ExecutorService) ClientVersionProvider.lazyExecutor.getValue()
                : baseExecutor;

        PopulousClient populousClient = new PopulousClient();
        populousClient.clientConfig = internalConfig;
        populousClient.clientVersion = finalVersion;
        populousClient.listeners = listeners;
        // Unlike the blocked path, this translation component receives null rather than an
        // interceptor list.
        populousClient.scheduler = TranslationComponentFactory.createTranslationComponent(
                context, reqBuilder, ClientInfoFactory.create(baseAccountData, internalConfig, finalVersion),
                new ZeroIntProvider(), settings, null);
        populousClient.accountData = baseAccountData;
        populousClient.executor = execRef;
        populousClient.resultCache = new ConcurrentHashMap<>();

        AutocompletionConverter converter = new AutocompletionConverter();
        converter.clientConfig = internalConfig;
        populousClient.rpcStub = converter;

        BackendEnvironment whichEnv = configImpl.W0;
        // Here the environment is only checked: ordinals 0 to 2 pass, any other ordinal throws,
        // and null is accepted.
        if (whichEnv != null) {
            int idx = whichEnv.ordinal();
            switch (idx) {
                case 0:
                case 1:
                case 2:
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
        }

        // The returned layer bundles the session provider, the client, the caller's executor and
        // the PeopleKit config.
        PopulousGroupsDataLayer result = new PopulousGroupsDataLayer();
        result.U = sessionProvider;
        result.V = populousClient;
        result.X = executor;
        result.W = peopleConfig;
        return result;
    }
}
