/*
 * Composable body that draws a modal's scrim and then its container, with all inputs captured in
 * fields. When the composer reports work to do, it emits a row-layout node with a semantics
 * modifier, remembers a state holder, a derived visibility state and an alpha provider, animates
 * the scrim alpha between 0 and 1, draws a clickable scrim box, then hands the centered container
 * to AnimationRunner2. Otherwise it skips to the end of the group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModalScrimContent implements ComposeLambda2 {
    public ModalState modalState;
    public BrushState brushState;
    public Supplier2 onScrimClick;
    public long scrimColor;
    public ViewModifier modifier;
    public Supplier2 callback;
    public float elevation;
    public boolean enabled;
    public ComposeLambda2 header;
    public ComposeLambda2 content;
    public ProcessFactory processFactory;
    public long containerColor;
    public long contentColor;
    public float shadowElevation;
    public ActionHandler3 actionHandler;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ModalState modalState = this.modalState;
        BrushState brushState = this.brushState;
        Supplier2 onScrimClick = this.onScrimClick;
        long scrimColor = this.scrimColor;
        ViewModifier modifier = this.modifier;
        Supplier2 callback = this.callback;
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        ComposeLambda2 header = this.header;
        ComposeLambda2 content = this.content;
        ProcessFactory processFactory = this.processFactory;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        float shadowElevation = this.shadowElevation;
        ActionHandler3 actionHandler = this.actionHandler;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, together with whether the low two bits differ from 2, decides whether
        // this body runs or is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StyleNodeElement baseModifier = BaseModifiers.DEFAULT;
            // SharedObjectHolder.sharedObject marks an empty remembered slot, and each remember
            // step below reads its own slot in turn, so these steps must keep the same order on
            // every run.
            Object semanticsBlock = composer.rememberedValue();
            Object empty = SharedObjectHolder.sharedObject;
            if (semanticsBlock == empty) {
                // The semantics block takes no inputs, so it is created only when its slot is
                // empty.
                semanticsBlock = new SemanticsBlock((byte) 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            ViewModifier semanticsModifier = SemanticsModifiers.apply(baseModifier, false, (Function1) semanticsBlock);
            LayoutPolicy measurePolicy = RowLayouts.measurePolicy(Alignments.START, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKey);
            ProvidedValues locals = composer.currentLocals();
            ViewModifier materialized = RememberHelper.materialize(composer, semanticsModifier);
            Defaults4.defaultValues.getClass();
            // Node setup follows a fixed order: start the node, create it when inserting or reuse
            // the current one otherwise, set the measure policy, locals and key, apply updates,
            // then set the modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.set(ComposeConstants.SET_LOCALS, composer, locals);
            Integer keyHash = compoundKeyHash;
            ComposeUtils.set(ComposeConstants.SET_COMPOSITE_KEY, composer, keyHash);
            ComposeUtils.applyUpdates(composer);
            ComposeUtils.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            // The holder is rebuilt whenever modalState differs from the one seen before, so the
            // modifier element refers to the current state.
            boolean stateChanged = composer.changed(modalState);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == empty) {
                ModalStateHolder newHolder = new ModalStateHolder();
                remembered = newHolder;
                newHolder.state = modalState;
                composer.updateRememberedValue(remembered);
            }
            ModalStateHolder holder = (ModalStateHolder) remembered;
            Object visibleState = composer.rememberedValue();
            // Built from a lambda over modalState when its slot is empty; its value then picks the
            // target alpha of 1 or 0.
            if (visibleState == empty) {
                ScrimLambda visibilityLambda = new ScrimLambda((byte) 0);
                visibilityLambda.target = modalState;
                visibleState = DerivedStates.of(visibilityLambda);
                composer.updateRememberedValue(visibleState);
            }
            // the scrim is fully opaque while the derived visibility state is true
            float targetAlpha = ((Boolean) ((ObservableState) visibleState).getValue()).booleanValue() ? 1.0F : 0.0F;
            CompositeListener3 animationSpec = ThemeSelector.selectShape(3, composer);
            composer.startGroup(1144320933);
            composer.end(false);
            AnimatedValue alpha = FloatAnimations.animate(targetAlpha, ConverterFactory.floatConverter, animationSpec, null, "ScrimAlphaAnimation", composer, 24576, 0);
            String label = StringResources.get(2132018879, composer);
            // Scrim clicks reach onScrimClick only when brushState allows dismissal; otherwise a
            // null handler is passed.
            Supplier2 scrimClick = brushState.dismissOnScrimClick ? onScrimClick : null;
            boolean alphaChanged = composer.changed(alpha);
            Object alphaProvider = composer.rememberedValue();
            // The alpha provider is rebuilt whenever the animated value object changes, so the
            // scrim box reads the current animation.
            if (alphaChanged || alphaProvider == empty) {
                ScrimLambda alphaLambda = new ScrimLambda((byte) 1);
                alphaProvider = alphaLambda;
                alphaLambda.target = alpha;
                composer.updateRememberedValue(alphaProvider);
            }
            ComposeBoxes.renderPointerBox(label, null, scrimClick, (Supplier2) alphaProvider, scrimColor, composer, 0);
            ViewModifier alignedModifier = DelayedWrapperFactory.align(modifier, Alignments.CENTER);
            ModalModifierElement element = new ModalModifierElement();
            element.holder = holder;
            // The container gets the caller's modifier, centered and followed by the element that
            // carries the holder, plus the remaining captured settings.
            AnimationRunner2.run(alignedModifier.then(element), modalState, callback, elevation, enabled, brushState.properties, header, content, processFactory, containerColor, contentColor, shadowElevation, actionHandler, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Returns the unit marker whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
