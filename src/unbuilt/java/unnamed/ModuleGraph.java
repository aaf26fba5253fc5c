/*
 * Holds a graph of providers and holders and wires part of it together in initialize. initialize
 * builds providers in dependency order, storing each in a field before later steps read it back: a
 * fallback-wrapped provider35, a set built from provider37, a resolver, a clock, two configuration
 * providers and finally provider1. Most flags and gates are set to DefaultHolders.empty.
 * getBoundService reads provider21, which initialize does not assign.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModuleGraph {
    /**
     * Assigned at the end of initialize as the outermost configuration provider, layered over
     * provider42.
     */
    public ObjectProvider provider1;
    public Holder holder1;
    public Holder holder2;
    public Holder holder3;
    public ObjectProvider provider2;
    public ObjectProvider provider3;
    public ObjectProvider provider4;
    public Holder holder4;
    public ObjectProvider provider5;
    public ObjectProvider provider6;
    public ObjectProvider provider7;
    public ObjectProvider provider8;
    public ObjectProvider provider9;
    public ObjectProvider provider10;
    public ObjectProvider provider11;
    public ObjectProvider provider12;
    public ObjectProvider provider13;
    public Holder holder5;
    public Holder holder6;
    public Holder holder7;
    public Holder holder8;
    public ObjectProvider provider14;
    public Holder holder9;
    public ObjectProvider provider15;
    public ObjectProvider provider16;
    public ObjectProvider provider17;
    public ModuleGraph component;
    public Holder holder10;
    public Holder holder11;
    public Holder holder12;
    public ObjectProvider provider18;
    public Holder holder13;
    public ObjectProvider provider19;
    public ObjectProvider provider20;
    /**
     * Not written by initialize, so getBoundService needs it set beforehand or fails with
     * NullPointerException.
     */
    public ObjectProvider provider21;
    public ObjectProvider provider22;
    public Holder holder14;
    public ObjectProvider provider23;
    public ObjectProvider provider24;
    public Holder holder15;
    public ObjectProvider provider25;
    public ObjectProvider provider26;
    public ObjectProvider provider27;
    public ObjectProvider provider28;
    public ObjectProvider provider29;
    public ObjectProvider provider30;
    public ObjectProvider provider31;
    public Holder holder16;
    public ObjectProvider provider32;
    public ObjectProvider provider33;
    public Holder holder17;
    public ObjectProvider provider34;
    /**
     * Read by initialize as the fallback, so it must be set before initialize runs.
     */
    public ObjectProvider provider35;
    public ObjectProvider provider36;
    public ObjectProvider provider37;
    public ObjectProvider provider38;
    /**
     * Set in initialize to a set holding only DefaultEntry.provider.
     */
    public SetProvider modules;
    public ObjectProvider provider39;
    public ObjectProvider provider40;
    public Holder holder18;
    public ObjectProvider provider41;
    public ObjectProvider provider42;

    public final void initialize() {
        Holder emptyHolder = DefaultHolders.empty;
        // provider35 is read here, not created; the override gate is the empty holder.
        ObjectProvider q = this.provider35;
        OverridableProvider overridable = new OverridableProvider();
        overridable.fallbackProvider = q;
        overridable.gate = emptyHolder;
        provider36 = ConfigUtils.memoize(overridable);
        HolderProvider holderProvider = new HolderProvider();
        holderProvider.holder = emptyHolder;
        provider37 = holderProvider;
        Holder emptySetHolder = SetProvider.empty;
        List list = new ArrayList<>(1);
        list.add(provider37);
        SetProvider entries = new SetProvider();
        entries.providers = list;
        // Both sets built here share the one empty collection-provider list, so neither
        // contributes collection providers.
        List list1 = entries.collectionProviders = Collections.EMPTY_LIST;
        SetDependentProvider setDependent = new SetDependentProvider();
        setDependent.set = entries;
        setDependent.holder = emptyHolder;
        // provider38 depends on the one-element set holding provider37, which is why provider37 is
        // assigned first.
        this.provider38 = setDependent;
        List list2 = new ArrayList<>(1);
        list2.add(DefaultEntry.provider);
        SetProvider moduleSet = new SetProvider();
        moduleSet.providers = list2;
        moduleSet.collectionProviders = list1;
        this.modules = moduleSet;
        // The resolver is wrapped by SingletonProvider.of and reused by both the config provider
        // and the clock provider below.
        ObjectProvider resolvers = this.provider39 = SingletonProvider.of(ResolverFactory.create());
        ObjectProvider ymProv = this.provider38;
        Holder s = SetProvider.empty;
        SetProvider m2 = this.modules;
        ConfigProvider2 configProvider2 = new ConfigProvider2();
        configProvider2.ymProvider = ymProv;
        configProvider2.scope = s;
        configProvider2.setProvider = m2;
        configProvider2.resolverProvider = resolvers;
        // Combines provider38, the shared empty set holder, modules and the resolver; each of
        // these fields is already assigned by the steps above.
        this.provider40 = ConfigUtils.memoize(configProvider2);
        this.holder18 = emptyHolder;
        ObjectProvider world2 = this.provider39;
        ClockProvider clockProvider = new ClockProvider();
        clockProvider.resolverProvider = world2;
        clockProvider.holder = emptyHolder;
        // Reads provider39, so the resolver must be created before this clock block.
        ObjectProvider clock = provider41 = SingletonProvider.of(clockProvider);
        ObjectProvider resolver = this.provider40;
        Holder pref = this.holder18;
        ObjectProvider clockUse = this.provider38;
        ConfigProvider config = new ConfigProvider();
        config.profileProvider = resolver;
        config.profileFlag = pref;
        config.sessionProvider = clockUse;
        config.clockProvider = clock;
        // All seven feature-flag holders get the same empty holder.
        config.featureFlagE = emptyHolder;
        config.featureFlagF = emptyHolder;
        config.featureFlagG = emptyHolder;
        config.featureFlagH = emptyHolder;
        config.featureFlagI = emptyHolder;
        config.featureFlagJ = emptyHolder;
        config.featureFlagK = emptyHolder;
        // Depends on provider40, holder18, provider38 and provider41; holder18 is assigned just
        // above so it is set when read here.
        ObjectProvider qualified = provider42 = ConfigUtils.memoize(config);
        QualifiedConfigProvider qualifiedProvider = new QualifiedConfigProvider();
        qualifiedProvider.setHolder = s;
        qualifiedProvider.configProvider = qualified;
        // The final step layers the qualified provider over provider42 with the empty set holder
        // and stores it in provider1.
        this.provider1 = ConfigUtils.memoize(qualifiedProvider);
        this.holder1 = emptyHolder;
        this.holder2 = emptyHolder;
        this.holder3 = emptyHolder;
    }

    public final BoundService getBoundService() {
        // The cast to BoundService throws ClassCastException if provider21 yields another type.
        return (BoundService) provider21.get();
    }
}
