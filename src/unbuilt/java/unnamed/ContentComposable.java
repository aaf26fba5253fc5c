/*
 * Composable lambda that emits one box layout node anchored at the top start, with a remembered
 * semantics modifier, and composes the wrapped content inside that node. When the composer reports
 * nothing to run, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentComposable implements ComposableContent {
    public ValueHolder7 content;

    @Override
    public final Object invoke(Object o, Object o1) {
        ValueState contentState = content;
        UiComposer composer = (UiComposer) o;
        int intValue = (Integer) o1;
        // The arguments are bit 0 of the flags and whether the low two bits differ from 2; for
        // example, flags of 2 give (0, false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object semantics = composer.rememberedValue();
            // The shared sentinel means nothing was remembered yet, so the semantics function is
            // created once and then reused on later recompositions.
            if (semantics == SharedObjectHolder.sharedObject) {
                semantics = new ContentSemantics();
                composer.updateRememberedValue(semantics);
            }
            Function1 function = (Function1) semantics;
            UiModifier modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, function);
            LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            // The compound key's hash is later stored on the node through SET_KEY_HASH.
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer integer = hashCode;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, integer);
            NodeUpdater.update(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            ((ComposableContent) contentState.getValue()).invoke(composer, 0);
            // Closes the node group opened by startReusableNode, after the wrapped content has
            // been composed inside it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
