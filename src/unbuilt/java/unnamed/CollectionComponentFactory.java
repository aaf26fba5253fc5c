/*
 * Builds the collection component for a data-driven UI. createCollection copies this factory's
 * flags and helpers, plus the per-call arguments, into a new DataDrivenCollectionComponent and
 * wraps it in a ComponentBuilder6. The builder gets the alphabetical list of fourteen required
 * prop names and a BitSet of that size. As props are assigned, the bit at each one's index in that
 * list is set. The caller receives the builder rather than the component.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

public final class CollectionComponentFactory implements ComponentBuilder {

    public boolean enableDebugger;
    public ValueSupplier2 scrollCommandHandler;
    public ConversionContext2 commandResolver;
    public ComponentContext4 context;
    public ActionSource conversionContext;
    public boolean enableFlowLayoutReplaceLinearLayout;
    public boolean enableDdcDelayedGetElementByIndex;
    public LogSink dataLayerSelector;
    public boolean enableLogger;
    public boolean enableScrollCallbacks;
    public boolean enableDataLayerSelector;
    public ValueSupplier2 childrenHandler;


    @Override
    public final ComponentBuilder4 createCollection(
            ComponentContext2 componentContext,
            ClickTarget clickTarget,
            Object layoutConfig,
            String collectionKey,
            MarkerMessage parentFacts,
            ComponentCallbacks3 elementRegistry,
            List children) {


        ComponentContext4 context = this.context;
        ValueSupplier2 childrenHandler = this.childrenHandler;

        boolean enableDdcDelayedGetElementByIndex = this.enableDdcDelayedGetElementByIndex;

        boolean enableFlowLayoutReplaceLinearLayout = this.enableFlowLayoutReplaceLinearLayout;

        boolean enableDebugger = this.enableDebugger;

        ConversionContext2 commandResolver = this.commandResolver;

        boolean enableLogger = this.enableLogger;
        boolean enableDataLayerSelector = this.enableDataLayerSelector;

        boolean enableScrollCallbacks = this.enableScrollCallbacks;

        ActionSource conversionContext = this.conversionContext;
        LogSink dataLayerSelector = this.dataLayerSelector;
        ValueSupplier2 scrollCommandHandler = this.scrollCommandHandler;



        ProfileSettings layoutConfig2 = (ProfileSettings) layoutConfig;

        CompositeDisposable2 dataSourceHolder = new CompositeDisposable2();

        DataDrivenCollectionComponent component = new DataDrivenCollectionComponent("Collection");

        ComponentBuilder6 builder =
                new ComponentBuilder6(componentContext,0,0,component);

        String[] fieldNames = {
                "children",
                "collectionDisposable",
                "collectionType",
                "commandResolver",
                "conversionContext",
                "dataLayerSelector",
                "enableDdcDelayedGetElementByIndex",
                "enableDebugger",
                "enableFlowLayoutReplaceLinearLayout",
                "logger",
                "onScrollBeganDraggingCommand",
                "onScrollCommand",
                "onScrollDidStopCommand",
                "scrollToItemCommandHandler"
        };
        builder.requiredPropNames = fieldNames;

        BitSet builderBits = new BitSet(fieldNames.length);
        builder.requiredProps = builderBits;
        builder.component = component;

        // Bits match positions in fieldNames: bit 13 is scrollToItemCommandHandler, 4 is
        // conversionContext, and 0 is children. Factory fields often land in component fields with
        // other names; for example, enableDebugger feeds enableDelayedLookup and enableLogger
        // feeds enableDebugger. Follow the assignments, not the names.
        builderBits.clear();
        component.viewCache = context;
        builderBits.set(13);
        component.componentContext = clickTarget;
        builderBits.set(4);
        component.dataSourceHolder = dataSourceHolder;
        builderBits.set(1);
        component.layoutConfig = layoutConfig2;
        builderBits.set(2);
        component.enablePrefetch = enableDdcDelayedGetElementByIndex;
        component.enableDelayedLookup = enableDebugger;
        builderBits.set(6);
        component.attachTag = enableFlowLayoutReplaceLinearLayout;
        component.dataLayerSelector = commandResolver;
        builderBits.set(5);
        component.enableDebugger = enableLogger;
        builderBits.set(7);
        component.children = children;
        builderBits.set(0);
        component.hasCustomLayout = enableDataLayerSelector;
        builderBits.set(8);
        component.enableStickyHeaders = enableScrollCallbacks;

        if (elementRegistry != null) {
            component.elementRegistry = elementRegistry;
        }

        ClassMatcher2 matcher = ((ConversionContext3) clickTarget).scrollStrategyListenerHolder;
        component.scrollStrategyListenerHolder = matcher;
        component.scrollerProvider = childrenHandler;

        if (collectionKey != null) {
            component.collectionKey = collectionKey;
        }
        component.commandResolver = conversionContext;
        builderBits.set(3);
        component.errorLogger = dataLayerSelector;
        builderBits.set(9);
        // Each scroll command is taken from the config only when it is present, and is null
        // otherwise. Its bit (11, 10 or 12) is set in both cases.
        component.primaryCommand = layoutConfig2.hasOnScrollCommand() ? layoutConfig2.getOnScrollCommand() : null;
        builderBits.set(11);
        component.tertiaryCommand = layoutConfig2.hasOnScrollBeganDraggingCommand() ? layoutConfig2.getOnScrollBeganDraggingCommand() : null;
        builderBits.set(10);
        component.secondaryCommand = layoutConfig2.hasOnScrollDidStopCommand() ? layoutConfig2.getOnScrollDidStopCommand() : null;
        builderBits.set(12);
        component.helperProvider = scrollCommandHandler;

        return builder;
    }
}
