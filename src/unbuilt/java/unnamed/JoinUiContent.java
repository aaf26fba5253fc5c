/*
 * A composable body that lays out the join sheet inside a column. It pads the column either with
 * zero padding or with system-bar insets, then shows the sheet through an animated visibility
 * wrapper. An indicator is added only while the shared visibility state is true. It captures its
 * configuration, the SDK, the actions and three state holders as fields, then reads the states on
 * each recomposition, so new state values take effect without rebuilding this object.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

import java.util.WeakHashMap;

public final class JoinUiContent implements TwoArgFunction {
    public boolean noInsets;
    public ValueState visibleState;
    public JoinSdk sdk;
    public PeopleKitCollaborationsJoinUiConfig config;
    public JoinActions actions;
    public ValueState secondaryState;
    public FlagState indicatorState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean noInsets = this.noInsets;
        ValueState visibleState = this.visibleState;
        JoinSdk sdk = this.sdk;
        PeopleKitCollaborationsJoinUiConfig config = this.config;
        JoinActions actions = this.actions;
        ValueState secondaryState = this.secondaryState;
        FlagState indicatorState = this.indicatorState;
        ComposeRecorder composer = (ComposeRecorder) composerArg;
        int changed = (Integer) changedArg;
        // Skips all work and jumps to the group end when the changed flags and the composer both
        // show that nothing needs recomposing.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PaddingSpec padding;
            // Each branch opens and closes a group with its own key, so the composer can tell the
            // two padding paths apart when noInsets flips between recompositions.
            if (noInsets) {
                composer.startGroup(1926265043);
                composer.endGroup(false);
                padding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
            } else {
                composer.startGroup(1926330019);
                WeakHashMap viewMap = InsetsRegistry.viewMap;
                // The system-bar insets are narrowed twice by side masks before being used as
                // padding.
                InsetsSpec insets = InsetsSides.only(InsetsSides.only(InsetsLookup.current(composer).systemBars, 31), 16);
                // The current density is stored with the insets in InsetsPadding.
                ScreenDensity density = (ScreenDensity) composer.consume(LocalKeys.density);
                InsetsPadding insetsPadding = new InsetsPadding();
                insetsPadding.insets = insets;
                insetsPadding.density = density;
                composer.endGroup(false);
                padding = insetsPadding;
            }
            UiModifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, padding);
            // The column stacks its children from the top and aligns them to the start edge.
            ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materializeModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, measurePolicy);
            NodeUpdater.update(NodeSetters.localMap, composer, localMap);
            NodeUpdater.update(NodeSetters.compositeKeyHash, composer, keyHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.update(NodeSetters.modifier, composer, materializeModifier);
            // The visibility state is read once here to drive the show animation. Its content
            // lambda is remembered under a fixed key, so the same JoinSheetContent instance is
            // kept across recompositions.
            Boolean visible = (Boolean) visibleState.getValue();
            JoinSheetContent joinSheetContent = new JoinSheetContent();
            joinSheetContent.sdk = sdk;
            joinSheetContent.config = config;
            joinSheetContent.actions = actions;
            joinSheetContent.visibleState = visibleState;
            joinSheetContent.secondaryState = secondaryState;
            VisibilityAnimations.showAnimated(visible.booleanValue(), null, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1552551684, joinSheetContent, composer), composer, 1572864, 62);
            // The state is read again to decide whether the indicator group is emitted. When it is
            // hidden, an empty group with its own key keeps the group structure stable.
            if ((Boolean) visibleState.getValue()) {
                composer.startGroup(-470614797);
                JoinIndicators.show((Boolean) indicatorState.getValue(), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-470537917);
                composer.endGroup(false);
            }
            // This closes the layout node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
