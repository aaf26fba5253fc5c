/*
 * Composes a selectable row item whose alpha and scale animate with its selection state, then
 * emits the row layout node and runs the supplied content inside it. Selection is true when the
 * two color keys are equal; that flag seeds two animatables, keys the effects that drive them and
 * feeds the semantics. Remembered values are read from the composer in a fixed order, each read
 * paired with a possible write, so these blocks must keep their order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda2 implements ActionHandler3 {
    public CompositeKey firstColors;
    public CompositeKey secondColors;
    public ShapeValue shape;
    public String label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CompositeKey compositeKey = this.firstColors;
        CompositeKey compositeKey2 = this.secondColors;
        ShapeValue shapeValue = this.shape;
        String str = this.label;
        TwoArgFunction content = (TwoArgFunction) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the caller leaves the content bits unset, they are filled from whether content
        // changed: 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= 2 << (true != composer.changed(content) ? 0 : 1);
        }
        // With mask 19 keeping bits 1, 2 and 16, the value 18 (16 and 2 set, 1 clear) passes false
        // as the second argument, while 4 gives 4 & 19 = 4 and passes true. A false result skips
        // the group and returns Unit.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // Null-safe equality of the two keys is the selection flag that drives both animations and
        // the semantics.
        final boolean equalsNullSafe = RuntimeUtils.equalsNullSafe(compositeKey, compositeKey2);
        final CompositeListener3 selectShape = ThemeSelector.selectShape(4, composer);
        boolean keysChanged = composer.changedInstance(compositeKey) | composer.changed(shapeValue);
        Object rememberedSupplier = composer.rememberedValue();
        Object empty = SharedObjectHolder.sharedObject;
        // The supplier is rebuilt only when the first key or the shape changed, or on first
        // composition, when the slot holds the shared empty marker.
        if (keysChanged || rememberedSupplier == empty) {
            KeySupplier keySupplier = new KeySupplier();
            keySupplier.key = compositeKey;
            keySupplier.shape = shapeValue;
            rememberedSupplier = keySupplier;
            composer.updateRememberedValue(keySupplier);
        }
        final Supplier2 supplier2 = (Supplier2) rememberedSupplier;
        Object rememberedAlpha = composer.rememberedValue();
        if (rememberedAlpha == empty) {
            // The alpha animatable is created once, starting at 0 when selected and 1 otherwise;
            // later changes go through the effect below rather than through recreation.
            rememberedAlpha = Animatables.create(true != equalsNullSafe ? 1.0f : 0.0f);
            composer.updateRememberedValue(rememberedAlpha);
        }
        final ActionFlow actionFlow = (ActionFlow) rememberedAlpha;
        boolean alphaChanged = composer.changed(actionFlow) | composer.changedBoolean(equalsNullSafe) | composer.changed(selectShape) | composer.changedInstance(supplier2);
        Object alphaEffect = composer.rememberedValue();
        // The effect is recreated when the animatable, selection, shape spec or supplier changes,
        // so it always works on current inputs.
        if (alphaChanged || alphaEffect == empty) {
            alphaEffect = new AlphaEffect(actionFlow, equalsNullSafe, selectShape, supplier2, null);
            composer.updateRememberedValue(alphaEffect);
        }
        // Keyed on the selection flag, so flipping selection relaunches the effect.
        ComposeHelpers2.rememberNodeKeyed((TwoArgFunction) alphaEffect, composer, Boolean.valueOf(equalsNullSafe));
        final AnimatedValue alphaValue = actionFlow.value;
        final CompositeListener3 selectShape2 = ThemeSelector.selectShape(1, composer);
        Object rememberedScale = composer.rememberedValue();
        if (rememberedScale == empty) {
            // Scale starts at 0.8 when selected and 1 otherwise.
            rememberedScale = Animatables.create(equalsNullSafe ? 0.8f : 1.0f);
            composer.updateRememberedValue(rememberedScale);
        }
        final ActionFlow actionFlow2 = (ActionFlow) rememberedScale;
        boolean scaleChanged = composer.changed(actionFlow2) | composer.changedBoolean(equalsNullSafe) | composer.changed(selectShape2);
        Object scaleEffect = composer.rememberedValue();
        if (scaleChanged || scaleEffect == empty) {
            scaleEffect = new ScaleEffect(actionFlow2, equalsNullSafe, selectShape2, null);
            composer.updateRememberedValue(scaleEffect);
        }
        ComposeHelpers2.rememberNodeKeyed((TwoArgFunction) scaleEffect, composer, Boolean.valueOf(equalsNullSafe));
        final AnimatedValue scaleValue = actionFlow2.value;
        // Scale is read twice, so the layer scales equally on both axes, and alpha comes from the
        // alpha animatable; a newly selected item starts at scale 0.8 and alpha 0.
        float floatValue = ((Number) scaleValue.currentValue.getValue()).floatValue();
        float floatValue2 = ((Number) scaleValue.currentValue.getValue()).floatValue();
        float floatValue3 = ((Number) alphaValue.currentValue.getValue()).floatValue();
        UiModifier layerModifier = GraphicsLayerModifiers.graphicsLayer(UiModifierRoot.INSTANCE, floatValue, floatValue2, floatValue3, 0.0f, null, false, 1048568);
        boolean semanticsChanged = composer.changedBoolean(equalsNullSafe) | composer.changedInstance(compositeKey) | composer.changedInstance(str);
        Object rememberedSemantics = composer.rememberedValue();
        // Semantics carry the selection, label and first key, and are rebuilt only when one of
        // those changes.
        if (semanticsChanged || rememberedSemantics == empty) {
            SemanticsBuilder semanticsBuilder = new SemanticsBuilder();
            semanticsBuilder.selected = equalsNullSafe;
            semanticsBuilder.label = str;
            semanticsBuilder.key = compositeKey;
            rememberedSemantics = semanticsBuilder;
            composer.updateRememberedValue(semanticsBuilder);
        }
        UiModifier semanticsModifier = SemanticsModifiers.semantics(layerModifier, false, (Function1) rememberedSemantics);
        LayoutPolicy layoutPolicy = RowLayouts.measurePolicy(LayoutAlignment.DEFAULT, false);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localValueMap = composer.currentLocalMap();
        UiModifier materializedModifier = RememberHelper.materialize(composer, semanticsModifier);
        UiNodeFactory.COMPANION.getClass();
        // A new node is created while inserting and the existing one is reused otherwise; then
        // layout policy, local map, key hash and modifier are applied before the content runs.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants2.NODE_CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, layoutPolicy);
        ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, localValueMap);
        ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, Integer.valueOf(hashCode));
        ComposeUtils.initialize(composer);
        ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, materializedModifier);
        // Only the bits in mask 14 (2, 4 and 8) are forwarded to the content.
        content.invoke(composer, intValue & 14);
        // Closes the node group opened by startReusableNode; the two calls must stay paired.
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
