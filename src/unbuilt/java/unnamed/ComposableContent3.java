/*
 * Composable lambda that emits one layout node and runs the stored content inside it. The node's
 * measure policy is made from RoundedCorners.defaultValue and Alignments.start, together with the
 * composer's local map, compositeKeyHash and a remembered modifier.
 */
package unnamed;

public final class ComposableContent3 implements TwoArgFunction {
    public ActionHandler3 content;

    @Override
    public final Object invoke(Object p0, Object p1) {
        ActionHandler3 content = this.content;
        GroupComposer $composer = (GroupComposer) p0;
        int changed = (Integer) p1;
        // Execution is forced unless the low two bits of changed equal 2; otherwise the composer
        // may skip, and the else branch keeps the group's earlier output.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StackMeasurePolicy boxMeasurePolicy = LayoutPolicy.create(RoundedCorners.defaultValue, Alignments.start, $composer, 0);
            // The 64-bit composite key hash is folded into an int for the node.
            int materializedCompositeKey = Long.hashCode($composer.compositeKeyHashCode);
            LocalValueMap currentCompositionLocalMap = $composer.getCompositionContext();
            ModifierChain materialized = RememberHelper.remember($composer, ModifierCompanion.INSTANCE);
            LayoutNodeCompanion.INSTANCE.getClass();
            $composer.startNode();
            // A new node is created while inserting; on recomposition the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // Each property is written only when it differs from the node's current value.
            ComposeUtils.updateIfChanged(ComposeConstants.setMeasurePolicy, $composer, boxMeasurePolicy);
            ComposeUtils.updateIfChanged(ComposeConstants.setLocalMap, $composer, currentCompositionLocalMap);
            ComposeUtils.updateIfChanged(ComposeConstants.setCompositeKeyHash, $composer, Integer.valueOf(materializedCompositeKey));
            ComposeUtils.initialize($composer);
            ComposeUtils.updateIfChanged(ComposeConstants.setModifier, $composer, materialized);
            ((ContentLambda) content).invoke(ScopeHolder.INSTANCE, $composer, Integer.valueOf(6));
            // Closes the node opened by startNode; every start needs this matching end.
            $composer.endNode(true);
        } else {
            $composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
