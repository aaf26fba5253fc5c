/*
 * Composable body that emits one layout node, measured by a box policy, and runs the captured
 * content inside it. When the composer reports that the group need not execute, it skips to the
 * group end instead. Otherwise it starts the node, and creates it when the composer is inserting
 * or reuses it when not. It then updates the node's measure policy, locals, key hash and modifier,
 * invokes content with a changed value of 6, and finishes the node.
 */
package unnamed;

public final class ContentComposableLambda implements TwoArgFunction {
    public ActionHandler3 content;

    @Override
    public final Object invoke(Object p1, Object obj1) {
        ActionHandler3 content = this.content;
        UiComposer parentComposer = (UiComposer) p1;
        int changed = (Integer) obj1;
        // The low two bits of changed decide the second argument: the group counts as required
        // unless they equal 2. Bit 0 is passed on separately.
        if (parentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LayoutMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(RoundedCorners.DEFAULT, ArrangementValues.standard, parentComposer, 54);
            int keyHash = Long.hashCode(parentComposer.compoundKeyHash);
            LocalValueMap currentLocals = parentComposer.currentLocals();
            UiModifier thisElement = RememberHelper.materialize(parentComposer, ModifierCompanion.DEFAULT);
            LayoutNodeCompanion.INSTANCE.getClass();
            parentComposer.startNode();
            if (parentComposer.inserting) {
                parentComposer.createNode(ComposeConstants2.NODE_FACTORY);
            } else {
                parentComposer.useNode();
            }
            ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, parentComposer, measurePolicy);
            ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, parentComposer, currentLocals);
            Integer num = keyHash;
            ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, parentComposer, num);
            ComposeUtils.initialize(parentComposer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, parentComposer, thisElement);
            Integer num2 = 6;
            ((ComposableFunction) content).invoke(ContentScope.INSTANCE, parentComposer, num2);
            parentComposer.finishNode(true);
        } else {
            parentComposer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
