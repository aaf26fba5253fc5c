/*
 * Connects data-sharing UI delegate calls to the ShareKit sharing UI. The join, manage and invite
 * flows (e, f and g) each look up the signed-in email, run initShareKit and convert their params.
 * Each then fills a SharingPermissionsBuilder, creates a ShareFragment from the client graph in
 * PeopleKitConfig2.INSTANCE, registers it in SessionRegistry under the fragment's session id,
 * shows it and returns that id. initShareKit builds the client graph and the session state only
 * while clientConfig is null, and b reads the session state it stores. a stores data for a session
 * id, c removes a session, and d renders an avatar.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.sharing.sharekit.config.PeopleKitConfigKey;
import com.google.android.libraries.sharing.sharekit.config.PermissionsInviteConfig;
import com.google.android.libraries.sharing.sharekit.config.PermissionsInviteConfigKey;
import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfig;
import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfigKey;
import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfig;
import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfigKey;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;
import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.payload.MutableShareKitPayloadImpl;
import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;
import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Optional;

import org.chromium.base.BundleUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.data_sharing.DataSharingUIDelegate;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.url.GURL;

public final class DataSharingDelegate implements DataSharingUIDelegate {
    /**
     * Taken from the profile's signin services; each flow reads the signed-in account's email
     * through it before converting its params.
     */
    public final IdentityManager identityManager;

    public DataSharingDelegate(Profile profile) {
        // Calling getClass on the result makes a null SigninServices instance fail here with a
        // NullPointerException.
        SigninServices.get().getClass();
        identityManager = SigninServices.getIdentityManager(profile);
    }

    @Override
    public void handleShareURLIntercepted(GURL gurl) {
    }

    @Override
    public void a(String s, RuntimeData data) {
        // Converts the runtime data to ShareKit's form and stores it under session id s, the same
        // store the join flow uses for its member list.
        ShareKitSessions.putData(s, ShareKitUtils.toRuntimeData(data));
    }

    @Override
    public void b(String sessionId, boolean inProgress) {
        // sessionState is set by initShareKit when it builds the client graph; true enables the
        // session id and false disables it.
        ShareSessionManager sessionState = PeopleKitConfig2.INSTANCE.sessionState;
        if (inProgress) {
            sessionState.enableSession(sessionId);
        } else {
            sessionState.disableSession(sessionId);
        }
    }

    @Override
    public void c(String sessionId) {
        // Removes the entry that e, f or g registered under this session id.
        SessionRegistry.INSTANCE.remove(sessionId);
    }

    /**
     * Draws an avatar for the request. An empty or null URL draws the placeholder at once.
     * Otherwise a registered AvatarLoader fetches the image through a callback, and without one an
     * image request loads it into an AvatarTarget. Each path is given the same painter, result and
     * label built below.
     */
    @Override
    public void d(AvatarParams params) {
        ShareKitUtils.getAccountInfo(identityManager);
        AvatarRequest request = ShareKitUtils.toAvatarRequest(params);
        PopulousComponent populousComponent = PopulousHolder.component;
        int size = request.size;
        AvatarPainter painter = new AvatarPainter();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        painter.size = size;
        Optional account = Optional.ofNullable(null);
        // A loader registered in AvatarLoaderHolder takes priority over the built-in image request
        // path below.
        Optional loader = Optional.ofNullable(AvatarLoaderHolder.loader);
        float bounds = size;
        // Square bounds from the request size; for size 48 the rectangle runs from 0,0 to 48,48.
        RectF rect = new RectF(0.0F, 0.0F, bounds, bounds);
        painter.addArc(rect, 90, 180);
        painter.addArc(rect, 270, 180);
        painter.addArc(rect, 180, 90);
        painter.addArc(rect, 270, 90);
        painter.addArc(rect, 90, 90);
        painter.addArc(rect, 0, 90);
        // The result keeps the request, and the label carries the URL and display name, so the
        // placeholder, the loader callback and the target all receive the same data.
        AvatarResult result = new AvatarResult();
        result.request = request;
        Context context = request.context;
        String url = request.url;
        Object model = url;
        String name = request.name;
        AvatarLabel label = new AvatarLabel();
        label.url = url;
        label.name = name;
        // TextUtils.isEmpty is true for both null and the empty string, so any missing URL goes
        // straight to the placeholder.
        if (!TextUtils.isEmpty(url)) {
            if (model != null) {
                AvatarTarget target = new AvatarTarget(painter, result, context, label);
                if (loader.isPresent()) {
                    AvatarLoader avatarLoader = (AvatarLoader) loader.get();
                    AvatarLoadCallback callback = new AvatarLoadCallback();
                    callback.result = result;
                    callback.context = context;
                    callback.label = label;
                    callback.painter = painter;
                    // Width and height are both size, matching the square bounds; the callback
                    // holds the painter, result, context and label it needs to finish drawing.
                    avatarLoader.load(url, size, size, callback);
                } else {
                    AvatarImageModel imageModel;
                    // Only URLs that AvatarUrls accepts are rewritten with sizing options; for any
                    // other URL imageModel stays null and the raw URL is loaded unchanged.
                    if (AvatarUrls.isSupported(url)) {
                        AvatarUrlOptions options = new AvatarUrlOptions();
                        options.addFlag(4);
                        options.addFlag(1);
                        options.addFlag(16);
                        options.addFlag(32);
                        options.cropMode = 0;
                        options.sizeMode = 1;
                        // Builds a URL for a size by size image from the original URL and the
                        // options set above.
                        String imageUrl = options.buildUrl(size, size, url);
                        if (account.isPresent()) {
                            Account signedInAccount = (Account) account.get();
                            AccountHeaders headers = new AccountHeaders(signedInAccount);
                            imageModel = new AvatarImageModel(imageUrl, options, headers);
                        } else {
                            imageModel = new AvatarImageModel(imageUrl, options);
                        }
                    } else {
                        imageModel = null;
                    }
                    // Builds the request from the context, loading imageModel when one was made
                    // and the raw URL otherwise, with size by size dimensions; the next line hands
                    // it the AvatarTarget that receives the image.
                    iym imageRequest = (iym) sqb.c(context).i().R(imageModel != null ? imageModel : model).G_2((tzm) new tzm().q(size, size)).c();
                    imageRequest.K(target, null, imageRequest, kq9.a);
                }
            }
        } else {
            // No loading happens here; the placeholder for the label is drawn into the result.
            painter.drawPlaceholder(context, label, result);
        }
    }

    /**
     * Starts the join flow and returns the new session id. The cached group preview is used only
     * when it is fresh and matches; otherwise the flow still opens with a null group. After the
     * fragment is shown, the members in the join data, if any, are posted as placeholders under
     * the same session id.
     */
    @Override
    public String e(JoinFlowParams joinParams) {
        CoreAccountInfo accountInfo = ShareKitUtils.getAccountInfo(identityManager);
        // Must run before the PeopleKitConfig2 fields below are read, because it sets
        // clientVersion and backendEnvironment and, on first use, clientConfig.
        initShareKit(AppContextHolder.context);

        JoinFlowData data = ShareKitUtils.toJoinData(joinParams, accountInfo.getEmail());
        FlowHost manager = data.host;
        ArrayList members = data.members;
        Context context = manager.context;
        String originUrl = manager.origin;
        Context applicationContext = context.getApplicationContext();
        String groupId = data.groupId;
        String groupToken = data.groupToken;

        PopulousComponent component = PopulousHolder.component;
        // The component is created once and kept in PopulousHolder.component; later joins reuse it
        // and skip these initialize calls.
        if (component == null) {
            PeopleKitInitializer.initialize(applicationContext);
            Holder emptyFactory = PopulousDefaults.EMPTY;
            // getClass only forces a NullPointerException if the application context is null.
            applicationContext.getClass();
            component = new PopulousComponent();
            component.initialize(applicationContext);
            PopulousHolder.component = component;
        }
        TimeSource clock = (TimeSource) component.clockProvider.get();
        GroupCache cache = PopulousHolder.groupCache;
        // The cache's clock is set only the first time; later calls keep that clock rather than
        // the one from this component.
        if (cache.clock == null) {
            cache.clock = clock;
        }
        CachedGroup entry = (CachedGroup) ((HashMap) cache.entries).get(groupId);
        PopulousReadGroupResult cachedGroup;
        // An entry counts only while the clock's current instant is not after fetchTime plus
        // MAX_AGE and both its id and token match. At exactly fetchTime plus MAX_AGE it still
        // counts, because isAfter is false there. An entry with the right id but a different token
        // is treated as a miss.
        if (entry != null
                && !((TimeSource) cache.clock).instant().isAfter(entry.fetchTime.plus(CachedGroup.MAX_AGE))
                && entry.groupId.equals(groupId)
                && entry.token.equals(groupToken)) {
            cachedGroup = entry.result;
        } else {
            cachedGroup = null;
        }
        // A miss is only logged; the join config below is then built with a null group.
        if (cachedGroup == null) {
            Log.e("ShareKit", "cachedGroup is null");
        }

        SharingPermissionsBuilder builder = new SharingPermissionsBuilder();

        builder.setFlowId("permissions_join");
        builder.groupId = groupId;
        // Each setFlags bit is set next to its field: 8 with groupId, 32 with the string provider,
        // 16 with the action handler, 64 with the image provider and 128 with appearance. f uses
        // the same pairs; g sets no groupId and no bit 8.
        builder.setFlags |= 8;

        PeopleKitConfigKey key = PeopleKitConfigKey.U;
        Context appContext = context.getApplicationContext();
        PeopleKitConfig2 shareKitConfig = PeopleKitConfig2.INSTANCE;
        builder.putConfig(key, PeopleKitConfigFactory.create(
            originUrl,
            appContext,
            shareKitConfig.backendEnvironment,
            shareKitConfig.clientVersion
        ));
        // The join config carries the group token from the converted data, the preview provider
        // key and the cached group, which may be null.
        builder.putConfig(PermissionsJoinConfigKey.U, new PermissionsJoinConfig(
            data.groupToken,
            "chrome_group_preview_provider",
            null,
            cachedGroup,
            false,
            false,
            null
        ));

        builder.stringProviderClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider";
        builder.setFlags |= 32;
        builder.actionHandlerClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler";
        // This class name is the same string initShareKit uses as the key of its image provider
        // map, so the two must change together.
        builder.imageFetchingProviderClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupImageFetchingProvider";
        builder.setFlags |= 16;
        builder.setFlags |= 64;
        builder.appearance = manager.appearance;
        builder.setFlags |= 128;

        PermissionsConfig permissionsConfig = builder.build();

        MutableShareKitPayloadImpl payload = new MutableShareKitPayloadImpl();
        // The flow id repeats the builder's "permissions_join", and 16252782 equals the value f
        // and g compute from their unsetMask.
        RuntimeConfiguration runtimeConfig = new RuntimeConfiguration(payload, null, "permissions_join", originUrl, false, permissionsConfig, 16252782);

        ShareSession session = shareKitConfig.clientConfig.createShareSession();
        ShareFragment fragment = session.createFragment(runtimeConfig);
        SessionRegistry registry = SessionRegistry.INSTANCE;
        String sessionId;
        // SessionEntry's third, fourth and fifth slots hold invite, join and manage data
        // respectively; the join flow fills only the fourth.
        registry.register(new SessionEntry(sessionId = fragment.sessionId, fragment, null, data, null));
        // The extra is written after register, because get looks up the entry by the same id; it
        // stores the fragment's own session id.
        registry.get(sessionId).extras.putString("chromeSessionId", sessionId);
        // The host context is cast to FragmentActivity, so a host with any other context type
        // throws ClassCastException here.
        session.show((FragmentActivity) context, fragment);

        // Each member becomes a placeholder titled with its id and no icon, in list order; for
        // example, members a and b give two items titled a and b, stored under the session id. An
        // empty list posts an empty MemberList, and a null list posts nothing.
        if (members != null) {
            ArrayList displayItems = new ArrayList<>();
            int size = members.size();
            int i = 0;
            while (i < size) {
                Object member = members.get(i);
                i++;
                String memberId = ((GroupMember) member).id;
                MemberPlaceholder placeholder = new MemberPlaceholder();
                placeholder.title = memberId;
                placeholder.icon = null;
                displayItems.add(placeholder);
            }
            MemberList memberList = new MemberList();
            memberList.items = displayItems;
            ShareKitSessions.putData(sessionId, memberList);
        }
        return sessionId;
    }

    /**
     * Starts the manage flow for the group in the converted data and returns its session id. It
     * follows the same builder, session and registry steps as the join flow, without the group
     * cache lookup or the member list.
     */
    @Override
    public String f(ManageFlowParams manageParams) {
        CoreAccountInfo accountInfo = ShareKitUtils.getAccountInfo(identityManager);
        initShareKit(AppContextHolder.context);

        ManageFlowData data = ShareKitUtils.toManageData(manageParams, accountInfo.getEmail());
        FlowHost manager = data.host;
        Context context = manager.context;
        String originUrl = manager.origin;

        SharingPermissionsBuilder builder = new SharingPermissionsBuilder();

        builder.setFlowId("permissions_manage");
        builder.groupId = data.groupId;
        builder.setFlags |= 8;

        PeopleKitConfigKey key = PeopleKitConfigKey.U;
        Context appContext = context.getApplicationContext();
        PeopleKitConfig2 shareKitConfig = PeopleKitConfig2.INSTANCE;
        builder.putConfig(key, PeopleKitConfigFactory.create(
            originUrl,
            appContext,
            shareKitConfig.backendEnvironment,
            shareKitConfig.clientVersion
        ));
        // The manage config carries the group token and the group details from the converted data.
        builder.putConfig(PermissionsManageConfigKey.U, new PermissionsManageConfig(
            data.groupToken,
            data.groupDetails,
            null,
            false
        ));

        builder.imageFetchingProviderClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupImageFetchingProvider";
        builder.setFlags |= 64;
        builder.stringProviderClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider";
        builder.setFlags |= 32;
        builder.actionHandlerClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler";
        builder.setFlags |= 16;
        builder.appearance = manager.appearance;
        builder.setFlags |= 128;

        PermissionsConfig permissionsConfig = builder.build();

        MutableShareKitPayloadImpl payload = new MutableShareKitPayloadImpl();
        // 0x81 | 0x10 | 0x80000 is 0x80091, so unsetMask is 0xFFF7FF6E. Its bit 0 is clear, so the
        // first branch runs and passes unsetMask & 0xfffffe = 0xF7FF6E = 16252782, the value the
        // join flow passes directly.
        int unsetMask = ~(0 | 0x81 | 0x10 | 0x80000);
        String sessionId;
        if ((unsetMask & 1) == 0) {
            RuntimeConfiguration runtimeConfig = new RuntimeConfiguration(payload, null, "permissions_manage", originUrl, false, permissionsConfig, unsetMask & 0xfffffe);
            ShareSession session = shareKitConfig.clientConfig.createShareSession();
            ShareFragment fragment = session.createFragment(runtimeConfig);
            SessionRegistry registry = SessionRegistry.INSTANCE;
            // Manage data goes in the entry's fifth slot, which the join and invite flows leave
            // null.
            registry.register(new SessionEntry(fragment.sessionId, fragment, null, null, data));
            sessionId = fragment.sessionId;
            // Same order as the join flow: the chromeSessionId extra is written only after the
            // entry is registered.
            registry.get(sessionId).extras.putString("chromeSessionId", sessionId);
            session.show((FragmentActivity) context, fragment);
        } else {
            Assertions.fail("Missing required properties: payload");
            sessionId = null;
        }
        return sessionId;
    }

    /**
     * Starts the invite flow and returns its session id. Unlike join and manage, it sets no group
     * id and so no bit 8, and its config carries only the preview provider key. The session steps
     * and the 16252782 value trace the same way as in f.
     */
    @Override
    public String g(InviteFlowParams inviteParams) {
        CoreAccountInfo accountInfo = ShareKitUtils.getAccountInfo(identityManager);
        initShareKit(AppContextHolder.context);
        InviteFlowData data = ShareKitUtils.toInviteData(inviteParams, accountInfo.getEmail());
        FlowHost manager = data.host;
        Context context = manager.context;

        SharingPermissionsBuilder builder = new SharingPermissionsBuilder();

        builder.setFlowId("permissions_invite");

        PeopleKitConfigKey key = PeopleKitConfigKey.U;
        String originUrl = manager.origin;
        Context appContext = context.getApplicationContext();
        PeopleKitConfig2 shareKitConfig = PeopleKitConfig2.INSTANCE;
        builder.putConfig(key, PeopleKitConfigFactory.create(
            originUrl,
            appContext,
            shareKitConfig.backendEnvironment,
            shareKitConfig.clientVersion
        ));
        builder.putConfig(PermissionsInviteConfigKey.U, new PermissionsInviteConfig(
            "chrome_group_preview_provider",
            null,
            null
        ));

        builder.stringProviderClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider";
        builder.setFlags |= 32;
        builder.actionHandlerClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler";
        builder.imageFetchingProviderClass = "com.google.android.libraries.chrome.datasharing.configs.ChromeGroupImageFetchingProvider";
        builder.setFlags |= 16;
        builder.setFlags |= 64;
        builder.appearance = manager.appearance;
        builder.setFlags |= 128;

        PermissionsConfig permissionsConfig = builder.build();

        MutableShareKitPayloadImpl payload = new MutableShareKitPayloadImpl();
        // appName is the same origin string that was passed to the PeopleKit config above.
        String appName = manager.origin;
        int unsetMask = ~(0 | 0x81 | 0x10 | 0x80000);
        String sessionId;
        if ((unsetMask & 1) == 0) {
            RuntimeConfiguration runtimeConfig = new RuntimeConfiguration(payload, null, "permissions_invite", appName, false, permissionsConfig, unsetMask & 0xfffffe);

            ShareSession session = shareKitConfig.clientConfig.createShareSession();
            ShareFragment fragment = session.createFragment(runtimeConfig);
            SessionRegistry registry = SessionRegistry.INSTANCE;
            // Invite data goes in the entry's third slot.
            registry.register(new SessionEntry(fragment.sessionId, fragment, data, null, null));
            sessionId = fragment.sessionId;
            registry.get(sessionId).extras.putString("chromeSessionId", sessionId);
            session.show((FragmentActivity) context, fragment);
        } else {
            Assertions.fail("Missing required properties: payload");
            sessionId = null;
        }
        return sessionId;
    }

    /**
     * Prepares ShareKit for a flow. Every call re-registers the "on_demand" class loader,
     * recomputes the client version and backend environment, and runs the PeopleKit and flag
     * initializers. The client graph and session state are built only while clientConfig is null.
     * Inside that block each factory copies graph fields when it is created, so a field must be
     * assigned before any factory that reads it.
     */
    public static void initShareKit(Context context) {
        ClassLoader loader = BundleUtils.c("on_demand");
        BundleUtils.b.put("on_demand", loader);
        ClientVersion clientVersion = ShareKitUtils.getClientVersion(context);
        int env = ShareKitUtils.getEnvironmentCode();
        PeopleKitConfig2 shareKitConfig = PeopleKitConfig2.INSTANCE;
        shareKitConfig.clientVersion = clientVersion;
        // The environment code is mapped to a name and resolved with Enum.valueOf, which throws
        // IllegalArgumentException if the name is not a BackendEnvironment constant.
        shareKitConfig.backendEnvironment = Enum.valueOf(BackendEnvironment.class, PeopleStackEnvironment.nameOf(env));

        PeopleKitInitializer.initialize(context);
        FlagConfig.initialize(context);

        if (shareKitConfig.clientConfig == null) {
            Holder emptyFactory = DefaultFactories.EMPTY;
            Context appContext = context.getApplicationContext();
            appContext.getClass();

            ModuleGraph graph = new ModuleGraph();
            // The graph keeps a reference to itself; it is also the target of the
            // SwitchingProvider created with selector 2 further down.
            graph.graph = graph;

            ProviderSource routerStage1 = new ProviderSource();
            ProviderHolder routerStage2 = new ProviderHolder();
            routerStage2.source = routerStage1;
            graph.providerHolder = Holder.of(routerStage2);

            SwitchingProvider shareKitFactory = new SwitchingProvider((byte) 1);
            shareKitFactory.target = DefaultSource.INSTANCE;
            graph.sourceFactory = shareKitFactory;

            ayl defaultConfigProvider = graph.defaultsProvider = DoubleCheckProvider.of(Defaults6.DEFAULT);

            Holder providerHolder = graph.providerHolder;
            ayl sourceFactory = graph.sourceFactory;
            RouterParamsFactory routerParamsBundle = new RouterParamsFactory();
            routerParamsBundle.holder = providerHolder;
            routerParamsBundle.sourceProvider = sourceFactory;
            routerParamsBundle.defaultsProvider = defaultConfigProvider;
            graph.combinedProvider = DoubleCheckProvider.of(routerParamsBundle);

            graph.applicationContextHolder = Holder.of(appContext);

            // This one empty holder fills the optional and fallback slots below, including both
            // sides of firstAvailable, sharedHolder and the three optional service inputs.
            Holder holder = DefaultFactories.EMPTY;
            FirstAvailableSupplier firstAvailable = new FirstAvailableSupplier();
            firstAvailable.primary = holder;
            firstAvailable.fallback = holder;
            graph.firstAvailable = firstAvailable;

            TimestampProvider timestampProvider = new TimestampProvider();
            timestampProvider.source = holder;
            graph.timestampProvider = DoubleCheckProvider.of(timestampProvider);

            graph.defaultHolder = SwitchingProvider.of(DefaultHolder2.DEFAULT);

            graph.defaultProviders = SwitchingProvider.of(DefaultProviders.DEFAULT_PROVIDER);

            ContextualSupplier contextualSupplier = new ContextualSupplier();
            contextualSupplier.source = holder;
            ayl contextualSupplierProvider = DoubleCheckProvider.of(contextualSupplier);

            ProviderFactory3 providerFactory = new ProviderFactory3();
            providerFactory.delegate = contextualSupplierProvider;
            graph.providerFactory = providerFactory;
            graph.sharedHolder = holder;

            graph.sessionDefaultsProvider = DoubleCheckProvider.of(SessionDefaults.INSTANCE);

            ayl sessionOptionsProvider = graph.sessionOptionsProvider = SwitchingProvider.of(SessionOptions.INSTANCE);

            // These reads capture the fields assigned above, so those assignments must stay above
            // this point.
            Holder appCtx = graph.applicationContextHolder;
            ayl fa = graph.firstAvailable;
            ayl tp = graph.timestampProvider;
            ayl dh = graph.defaultHolder;
            ayl dp = graph.defaultProviders;
            ayl pf = graph.providerFactory;
            Holder sh = graph.sharedHolder;
            ayl sd = graph.sessionDefaultsProvider;

            ShareSessionParams shareSessionParams = new ShareSessionParams();
            shareSessionParams.contextFactory = appCtx;
            shareSessionParams.firstAvailable = fa;
            shareSessionParams.timestampProvider = tp;
            shareSessionParams.defaultHolder = dh;
            shareSessionParams.defaultProviders = dp;
            shareSessionParams.providerFactory = pf;
            shareSessionParams.sharedFactory = sh;
            shareSessionParams.sessionDefaults = sd;
            shareSessionParams.sessionOptions = sessionOptionsProvider;

            ShareSessionFactory sessionFactory = new ShareSessionFactory();
            sessionFactory.providers = shareSessionParams;
            graph.shareSessionFactory = Holder.of(sessionFactory);

            ayl paramProvider = graph.combinedProvider;
            FeatureProviderFactory pipeline = new FeatureProviderFactory();
            pipeline.combinedProvider = paramProvider;
            pipeline.sharedFactory = holder;
            graph.featureProviderFactory = pipeline;

            Holder contextHolder = graph.sharedHolder;
            SharedFactoryProvider sharedFactoryProvider = new SharedFactoryProvider();
            sharedFactoryProvider.sharedFactory = contextHolder;
            graph.sharedFactoryProvider = DoubleCheckProvider.of(sharedFactoryProvider);

            // executorProvider, executorConfig, executorContext, executorQueue, ioExecutor,
            // mainInput, extraInput and populousProvider are read below but never assigned in this
            // method, so keep those reads after this call.
            graph.initialize();

            ayl executorProvider = graph.executorProvider;
            Holder executorConfig = graph.executorConfig;
            Holder executorContext = graph.executorContext;
            ayl executorQueue = graph.executorQueue;
            Holder ioExecutor = graph.ioExecutor;
            ExecutorProviderFactory executorParams = new ExecutorProviderFactory();
            executorParams.executorProvider = executorProvider;
            executorParams.configProvider = executorConfig;
            executorParams.contextProvider = executorContext;
            executorParams.queueProvider = executorQueue;
            executorParams.ioExecutorProvider = ioExecutor;
            graph.executorProviderFactory = executorParams;

            ayl mainInput = graph.mainInput;
            ayl extraInput = graph.extraInput;
            CompositeProviderFactory contextProviders = new CompositeProviderFactory();
            contextProviders.mainInput = mainInput;
            contextProviders.extraInput = extraInput;
            contextProviders.fallback = holder;
            graph.compositeProvider = contextProviders;

            SwitchingProvider graphProvider = new SwitchingProvider((byte) 2);
            graphProvider.target = graph;
            graph.graphFactory = graphProvider;
            graph.optionalFactory = holder;

            SingleValueFactory singleValueFactory = new SingleValueFactory();
            singleValueFactory.value = DefaultValue.INSTANCE;
            graph.singleValueProvider = SingletonProvider.of(singleValueFactory);

            Holder previewModuleHolder = Holder.of(new PreviewModule());
            PreviewProviderFactory previewFactory = new PreviewProviderFactory();
            previewFactory.module = previewModuleHolder;
            graph.previewProvider = previewFactory;

            Holder flagsHolder = Holder.of(new FeatureFlags3());
            ayl previewProvider = graph.previewProvider;
            Holder defaultPreviewFactory = PreviewFactories.DEFAULT;
            Holder emptyMapFactory = Config.EMPTY;
            ProviderFactory4 registryFactory = new ProviderFactory4();
            registryFactory.previewProvider = previewProvider;
            registryFactory.defaultFactory = defaultPreviewFactory;
            registryFactory.mapFactory = emptyMapFactory;
            registryFactory.flags = flagsHolder;
            graph.previewRegistry = DoubleCheckProvider.of(registryFactory);

            MapSupplier mapSupplier = new MapSupplier();
            mapSupplier.map = emptyMapFactory;
            graph.mapSupplier = mapSupplier;
            ActionMapSupplier actionMapSupplier = new ActionMapSupplier();
            actionMapSupplier.map = emptyMapFactory;
            graph.actionMapSupplier = actionMapSupplier;
            // The map holds a single image provider, keyed by the class name that all three flows
            // set on their builder.
            LinkedHashMap imageProviders = new LinkedHashMap<>(2);
            imageProviders.put("com.google.android.libraries.chrome.datasharing.configs.ChromeGroupImageFetchingProvider", ImageFetchingProviderFactory.INSTANCE);
            ProviderMap providerMap = new ProviderMap(imageProviders);
            MapProvider imageProviderMap = new MapProvider();
            imageProviderMap.map = providerMap;
            graph.imageProviderMap = imageProviderMap;
            MapProviderAdapter mapAdapter = new MapProviderAdapter();
            mapAdapter.map = emptyMapFactory;
            graph.mapProviderAdapter = mapAdapter;
            MapSupplier2 secondMapSupplier = new MapSupplier2();
            secondMapSupplier.map = emptyMapFactory;
            graph.mapSupplier2 = secondMapSupplier;
            PreviewMapSupplier previewMapSupplier = new PreviewMapSupplier();
            previewMapSupplier.map = emptyMapFactory;
            graph.previewMapSupplier = previewMapSupplier;

            graph.stringProviderModule = Holder.of(new StringProviderModule());
            graph.previewProviderModule = Holder.of(new PreviewProviderModule());
            graph.actionProviderModule = Holder.of(new ActionProviderModule());
            graph.handlerFactory = Holder.of(new ChromeShareKitHandlerFactory());

            Holder holderApp = graph.applicationContextHolder;
            PreferencesFactory prefsFactory = new PreferencesFactory();
            prefsFactory.context = holderApp;
            prefsFactory.fallback = holder;
            PreferencesStoreFactory prefsStoreFactory = new PreferencesStoreFactory();
            prefsStoreFactory.context = holderApp;
            prefsStoreFactory.preferencesFactory = prefsFactory;
            graph.preferencesProvider = DoubleCheckProvider.of(prefsStoreFactory);
            graph.preferencesExtra = holder;

            Holder httpContextHolder = graph.applicationContextHolder;
            HttpClientFactory httpFactory = new HttpClientFactory();
            httpFactory.context = httpContextHolder;
            httpFactory.fallback = holder;
            // The same HTTP client provider is passed below as both httpClient and httpClientAlt.
            ayl httpProvider = DoubleCheckProvider.of(httpFactory);

            ayl preferences = graph.preferencesProvider;
            Holder preferencesExtra = graph.preferencesExtra;
            NetworkFactory networkFactory = new NetworkFactory();
            networkFactory.preferences = preferences;
            networkFactory.extra = preferencesExtra;
            networkFactory.httpClient = httpProvider;
            networkFactory.httpClientAlt = httpProvider;
            graph.networkProvider = networkFactory;

            ayl clockModule = SwitchingProvider.of(ClockModule.INSTANCE);
            Holder moduleContext = graph.applicationContextHolder;
            FactoryProvider moduleFactory = new FactoryProvider();
            moduleFactory.context = moduleContext;
            moduleFactory.module = clockModule;
            graph.contextModuleProvider = moduleFactory;

            ContextHolderSupplier contextSupplier = new ContextHolderSupplier();
            contextSupplier.context = moduleContext;
            graph.contextSupplier = contextSupplier;
            graph.optionalFirst = holder;
            graph.optionalSecond = holder;
            graph.optionalThird = holder;

            ayl executorDefaults = DoubleCheckProvider.of(ExecutorDefaults.INSTANCE);
            ayl network = graph.networkProvider;
            ayl contextModule = graph.contextModuleProvider;
            ayl populous = graph.populousProvider;
            Holder optionalFirst = graph.optionalFirst;
            Holder optionalSecond = graph.optionalSecond;
            Holder optionalThird = graph.optionalThird;

            ServiceFactory pu = new ServiceFactory();
            pu.network = network;
            pu.contextModule = contextModule;
            pu.populous = populous;
            pu.first = optionalFirst;
            pu.second = optionalSecond;
            pu.third = optionalThird;
            // One executor defaults provider serves as both the primary and the secondary
            // defaults.
            pu.primaryDefaults = executorDefaults;
            pu.secondaryDefaults = executorDefaults;

            PopulousConfigFactory populousConfigFactory = new PopulousConfigFactory();
            populousConfigFactory.services = pu;
            graph.populousConfigProvider = populousConfigFactory;

            Holder storageContext = graph.applicationContextHolder;
            StorageFactory storageFactory = new StorageFactory();
            storageFactory.context = storageContext;
            ayl storageProvider = graph.storageProvider = DoubleCheckProvider.of(storageFactory);
            StorageAccessorFactory accessorFactory = new StorageAccessorFactory();
            accessorFactory.storage = storageProvider;
            graph.storageAccessor = SingletonProvider.of(accessorFactory);
            graph.optionalStorage = holder;

            ayl constantsProvider = SwitchingProvider.of(ConstantsHolder7.INSTANCE);
            DelegatingSupplier delegatingSupplier = new DelegatingSupplier();
            delegatingSupplier.delegate = constantsProvider;
            graph.delegatingProvider = delegatingSupplier;

            ayl clockProvider = SwitchingProvider.of(DoubleCheckProvider.of(new ClockFactory()));

            ayl storageAccessor = graph.storageAccessor;
            Holder componentContext = graph.applicationContextHolder;
            ayl storage = graph.storageProvider;
            Holder optionalStorage = graph.optionalStorage;
            ayl delegating = graph.delegatingProvider;

            ComponentFactory5 componentFactory = new ComponentFactory5();
            componentFactory.storageAccessor = storageAccessor;
            componentFactory.context = componentContext;
            componentFactory.storage = storage;
            componentFactory.optionalStorage = optionalStorage;
            componentFactory.delegating = delegating;
            componentFactory.clock = clockProvider;
            graph.componentFactoryProvider = DoubleCheckProvider.of(componentFactory);

            ConfigBundleProvider configBundle = new ConfigBundleProvider();
            configBundle.first = PrimaryConfig.INSTANCE;
            configBundle.second = SecondaryConfig.INSTANCE;
            graph.configBundle = configBundle;

            // clientConfig is assigned only after the whole graph is wired, so if any step above
            // throws, it stays null and the next call builds the graph again.
            shareKitConfig.clientConfig = graph;
            // The session manager is given the ShareSessionFactory stored in
            // graph.shareSessionFactory, and b reaches sessions through that manager.
            ShareSessionFactory shareSessionFactoryRef = (ShareSessionFactory) graph.shareSessionFactory.value;
            ShareSessionManager sessionManager = new ShareSessionManager();
            sessionManager.factory = shareSessionFactoryRef;
            shareKitConfig.sessionState = sessionManager;
            // ComponentHolder.component points to the same graph as clientConfig.
            ComponentHolder.component = graph;
        }
    }
}
