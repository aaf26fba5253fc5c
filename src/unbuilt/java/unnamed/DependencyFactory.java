/*
 * Builds per-activity and per-fragment dependency graphs by hand from the static appComponent,
 * which must be assigned before either method is called. Each method reads the module graph in
 * appComponent.graph, creates provider objects, wires them through public fields, and stores the
 * results on a new component that it returns. Several providers are created once and then shared
 * by later ones, so the order of steps matters: a field read by a later step must already be set.
 * When appComponent is null, both methods report through ArgumentChecks.fail and return null if
 * that call returns.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;

public abstract class DependencyFactory {
    /**
     * Shared root for both methods; only its graph field is read here.
     */
    public static ModuleGraph appComponent;

    public static ActivityComponent createActivityComponent(Activity activity) {
        activity.getApplicationContext().getApplicationContext();
        ModuleGraph moduleGraph = appComponent;
        ActivityComponent obj;
        if (moduleGraph != null) {
            // Providers come from the nested graph, not from appComponent itself.
            ModuleGraph moduleGraph2 = moduleGraph.graph;
            obj = new ActivityComponent();
            ayl context2 = u57.a(moduleGraph2.contextProvider);
            Holder holder = moduleGraph2.holder;
            // Pairs the wrapped context provider with the graph's shared holder.
            StateProviderFactory name2 = new StateProviderFactory();
            obj.stateFactory = name2;
            name2.provider = context2;
            name2.config = holder;
            Holder holder2 = Holder.of(activity);
            ayl tabState = moduleGraph2.sessionProvider;
            // Binds this activity, wrapped in a new Holder, to the graph's session provider.
            ActivityBinding binding = new ActivityBinding();
            binding.activityHolder = holder2;
            binding.sessionProvider = tabState;
            // The binding reaches the component only through this AccountsProvider, itself wrapped
            // in a Holder.
            AccountsProvider configHolder = new AccountsProvider();
            configHolder.listeners = binding;
            obj.configHolder = Holder.of(configHolder);
        } else {
            ArgumentChecks.fail("Required value was null.");
            obj = null;
        }
        return obj;
    }

    /**
     * Builds the fragment-scoped graph; the fragment, wrapped once in rotationObserver, is the
     * holder that most of the specs below reuse.
     */
    public static ViewState3 createGroupComponent(ComponentFragmentBase componentFragmentBase) {
        componentFragmentBase.getHostActivity().getApplicationContext();
        ModuleGraph moduleGraph = appComponent;
        ViewState3 componentState;
        if (moduleGraph != null) {
            ModuleGraph moduleGraph2 = moduleGraph.graph;
            componentState = new ViewState3();
            // Same context-and-holder pairing as the activity component; the wrapped context
            // provider is also kept in alphaAnimator.
            ayl result = componentState.alphaAnimator = u57.a(moduleGraph2.contextProvider);
            Holder holder = moduleGraph2.holder;
            StateProviderFactory name = new StateProviderFactory();
            componentState.scaleXAnimator = name;
            name.provider = result;
            name.config = holder;
            componentState.rotationObserver = Holder.of(componentFragmentBase);
            DefaultValuesSpec defaultValuesSpec = new DefaultValuesSpec();
            defaultValuesSpec.defaults = DefaultValues.INSTANCE;
            ayl provider0 = SingletonProvider.of(defaultValuesSpec);
            Holder provider1 = componentState.rotationObserver;
            // Combines the singleton default-values spec with the fragment holder. Wrapped through
            // ConfigUtils.doubleCheck and kept in scaleYAnimator, it is the one client provider
            // that the invite, join and manage providers share.
            CheckConfig checkConfig = new CheckConfig();
            checkConfig.provider = provider0;
            checkConfig.config = provider1;
            ayl inviteType = componentState.scaleYAnimator = ConfigUtils.doubleCheck(checkConfig);
            Holder type = componentState.rotationObserver;
            // The invite, join and manage providers are built the same way: the fragment holder
            // plus the shared scaleYAnimator, each wrapped through ConfigUtils.doubleCheck.
            PermissionsInviteProvider configs = new PermissionsInviteProvider();
            configs.holder = type;
            configs.clientProvider = inviteType;
            componentState.rotationAnimator = ConfigUtils.doubleCheck(configs);
            Holder holder2 = componentState.rotationObserver;
            ayl permissionsJoinProvider = componentState.scaleYAnimator;
            PermissionsJoinModuleProvider join = new PermissionsJoinModuleProvider();
            join.holder = holder2;
            join.clientProvider = permissionsJoinProvider;
            componentState.translationXAnimator = ConfigUtils.doubleCheck(join);
            Holder holder3 = componentState.rotationObserver;
            ayl join2 = componentState.scaleYAnimator;
            PermissionsManageProvider provider3 = new PermissionsManageProvider();
            provider3.holder = holder3;
            provider3.clientProvider = join2;
            componentState.translationYAnimator = ConfigUtils.doubleCheck(provider3);
            Holder invite = Config.defaults;
            // LinkedHashMap keeps insertion order, so the entries stay in the order invite, join,
            // manage; the initial capacity of 5 holds the three entries without resizing.
            LinkedHashMap inviteType2 = new LinkedHashMap(5);
            ayl hashMap0 = componentState.rotationAnimator;
            kgl.b("provider", hashMap0);
            inviteType2.put("permissions_invite", hashMap0);
            hashMap0 = componentState.translationXAnimator;
            kgl.b("provider", hashMap0);
            inviteType2.put("permissions_join", hashMap0);
            hashMap0 = componentState.translationYAnimator;
            kgl.b("provider", hashMap0);
            inviteType2.put("permissions_manage", hashMap0);
            // The config must be set here, because ConfigSpec and ComponentArgs read it below.
            componentState.config = new Config(inviteType2);
            // The same ObserverHolders holder is stored as visibilityObserver and then passed to
            // ComponentSpec, and to ComponentArgs as both visibility and defaults.
            Holder tmp = ObserverHolders.holder;
            componentState.visibilityObserver = tmp;
            PolicyD policyD = new PolicyD();
            policyD.defaults = PolicyDefaults.INSTANCE;
            ayl provider4 = SingletonProvider.of(policyD);
            // Reloads the fragment holder, which ContextSpec, LifecycleSpec and ComponentArgs all
            // receive.
            holder2 = componentState.rotationObserver;
            ContextSpec contextSpec = new ContextSpec();
            contextSpec.holder = holder2;
            ComponentSpec componentSpec = new ComponentSpec();
            componentSpec.spec = contextSpec;
            componentSpec.holder = tmp;
            // ArgsSpec and ModuleSet take graph-level providers unchanged, and BindingSpec groups
            // them.
            Holder holder4 = moduleGraph2.activityHolder;
            ArgsSpec argsSpec = new ArgsSpec();
            argsSpec.holder = holder4;
            ayl provider5 = moduleGraph2.bookmarkProvider;
            ayl tabProvider = moduleGraph2.tabProvider;
            ayl settingsProvider = moduleGraph2.settingsProvider;
            ModuleSet moduleSet = new ModuleSet();
            moduleSet.bookmarkProvider = provider5;
            moduleSet.tabProvider = tabProvider;
            moduleSet.settingsProvider = settingsProvider;
            BindingSpec bindingSpec = new BindingSpec();
            bindingSpec.argsSpec = argsSpec;
            bindingSpec.moduleSet = moduleSet;
            Config config = componentState.config;
            ayl profileProvider = moduleGraph2.profileProvider;
            ConfigSpec configSpec = new ConfigSpec();
            configSpec.config = config;
            configSpec.profileProvider = profileProvider;
            // The config spec, which pairs the map-backed config with the profile provider, is
            // placed in a u57 created with byte 1.
            u57 providerFactory = new u57((byte) 1);
            providerFactory.b = configSpec;
            LifecycleSpec lifecycleSpec = new LifecycleSpec();
            lifecycleSpec.holder = holder2;
            Holder holder5 = moduleGraph2.holder;
            ayl resourcesProvider = moduleGraph2.resourcesProvider;
            Holder visibility = componentState.visibilityObserver;
            ayl scaleYProvider = componentState.scaleYAnimator;
            ayl alphaProvider = componentState.alphaAnimator;
            ayl scaleXProvider = componentState.scaleXAnimator;
            // Gathers every piece built above plus graph-level holders and providers, so all of
            // its inputs must already exist when it is built.
            ComponentArgs componentArgs = new ComponentArgs();
            componentArgs.holder = holder2;
            componentArgs.configHolder = holder5;
            componentArgs.profileProvider = profileProvider;
            componentArgs.resourcesProvider = resourcesProvider;
            componentArgs.config = config;
            componentArgs.visibility = visibility;
            componentArgs.provider = provider4;
            componentArgs.scaleYProvider = scaleYProvider;
            componentArgs.componentSpec = componentSpec;
            componentArgs.bindingSpec = bindingSpec;
            componentArgs.providerFactory = providerFactory;
            componentArgs.defaults = tmp;
            componentArgs.alphaProvider = alphaProvider;
            componentArgs.lifecycle = lifecycleSpec;
            componentArgs.scaleXProvider = scaleXProvider;
            componentState.clipAnimator = ConfigUtils.doubleCheck(componentArgs);
            Holder holder6 = componentState.rotationObserver;
            ayl fileProvider = moduleGraph2.fileProvider;
            // Pairs the fragment holder with the graph's file provider; the result ends up in
            // elevationAnimator.
            EventSpec eventSpec = new EventSpec();
            eventSpec.holder = holder6;
            eventSpec.fileProvider = fileProvider;
            componentState.elevationAnimator = ConfigUtils.doubleCheck(eventSpec);
        } else {
            ArgumentChecks.fail("Required value was null.");
            componentState = null;
        }
        return componentState;
    }
}
