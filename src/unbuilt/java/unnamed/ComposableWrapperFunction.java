/*
 * Composable content lambda that emits one layout node around content. It remembers a StateReader
 * bound to state across recompositions and uses it as a callback modifier. Children are laid out
 * with a box policy at the default alignment. When the composer reports that nothing needs doing,
 * the node is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableWrapperFunction implements ActionHandler2 {
    public ValueHolder7 state;
    public ActionHandler2 content;

    @Override
    public final Object invoke(Object composer, Object p2) {
        ValueHolder7 state = this.state;
        ActionHandler2 content = this.content;
        CompositionBuilder localComposer = (CompositionBuilder) composer;
        int dirty = (Integer) p2;
        // Bit 0 of dirty is passed on, and the second argument is true unless the low two bits
        // equal 2. For dirty = 2 it is false, so shouldRun may choose to skip.
        if (localComposer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = localComposer.rememberedValue();
            // The StateReader is built only while the remembered slot still holds
            // SharedObjectHolder.EMPTY. It is then stored with updateRememberedValue, so later
            // calls find it and build no new one.
            if (remembered == SharedObjectHolder.EMPTY) {
                StateReader reader = new StateReader((byte) 0);
                remembered = reader;
                reader.state = state;
                localComposer.updateRememberedValue(remembered);
            }
            UiModifier modifier = ModifierUtils.withCallback(ModifierCompanion.INSTANCE, (Function1) remembered);
            LayoutPolicy inner = RowLayouts.boxPolicy(AlignmentConstants.DEFAULT, false);
            int hash = Long.hashCode(localComposer.keyHash);
            LocalsMap composition = localComposer.localsMap();
            UiModifier applyModifier = RememberHelper.materialize(localComposer, modifier);
            LayoutNodeCompanion.COMPANION.getClass();
            // startNode and endNode(true) enclose the node. A new node comes from NODE_FACTORY
            // while inserting; otherwise the existing one is reused. Its policy, locals, key hash
            // and modifier are set between the two calls, before content runs.
            localComposer.startNode();
            if (localComposer.inserting) {
                localComposer.createNode(ComposeConstants2.NODE_FACTORY);
            } else {
                localComposer.reuseNode();
            }
            ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, localComposer, inner);
            ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, localComposer, composition);
            ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, localComposer, Integer.valueOf(hash));
            ComposeUtils.initialize(localComposer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, localComposer, applyModifier);
            ((ComposableFunction) content).invoke(localComposer, Integer.valueOf(0));
            localComposer.endNode(true);
        } else {
            localComposer.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
