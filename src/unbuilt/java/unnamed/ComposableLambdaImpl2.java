/*
 * Composable content lambda that emits one layout node: a row measured with a fixed alignment and
 * arrangement, sized to chip heights, padded by padding, with children produced by content. The
 * flags byte picks one of two branches that carry out identical steps. content is cast and invoked
 * during call, so it must be set first.
 */
package unnamed;

public final class ComposableLambdaImpl2 implements BinaryFunction
{
    public PaddingSpec padding;
    public ActionHandler3 content;
    public final byte flags;
    
    public ComposableLambdaImpl2(final byte flags) {
        this.flags = flags;
    }
    
    @Override
    public final Object call(final Object o, final Object o2) {
        final ActionHandler3 content = this.content;
        if (this.flags != 0) {
            final ComposeRecorder composer = (ComposeRecorder)o;
            final int flags = (int)o2;
            // The second argument is the int change mask: shouldExecute gets its lowest bit and
            // whether its low two bits differ from 2, e.g. mask 2 gives 0 and false, mask 3 gives
            // 1 and true; when it returns false the earlier output is kept by skipping to the
            // group end.
            if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                final PaddingSpec padding = this.padding;
                final ModifierChain a = PaddingModifiers.padding(ModifierUtils.sized(ModifierCompanion.INSTANCE, ChipSizes.smallHeight, ChipSizes.getMinHeight()), padding);
                final RowPolicy b = BoxMeasure.measurePolicy(Alignments.rowAlignment, Arrangements.rowArrangement, composer, 54);
                // Folds the composer's 64-bit compound key into an int by XOR of its two halves;
                // the result is later written to the node.
                final int hashCode = Long.hashCode(composer.compoundKey);
                final LocalValueMap m = composer.currentLocals();
                final ModifierChain b2 = RememberHelper.resolve(composer, a);
                // Throws NullPointerException if defaultValues is null and otherwise has no
                // effect.
                Defaults4.defaultValues.getClass();
                composer.startNode();
                // A fresh node is created while the composer is inserting; otherwise the existing
                // node at this position is reused, and only values that changed are written to it
                // below.
                if (composer.inserting) {
                    composer.createNode(ComposeConstants2.nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, b);
                ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, m);
                ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, hashCode);
                // The setters run after the node exists and before content is invoked, so the
                // children compose inside a configured node, which endNode then closes.
                ComposeUtils.initialize(composer);
                ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, b2);
                ((ComposableFunction)content).invoke(ContentScope.INSTANCE, composer, 6);
                composer.endNode(true);
                return UnitValue.INSTANCE;
            }
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        else {
            final ComposeRecorder composer3 = (ComposeRecorder)o;
            final int flags2 = (int)o2;
            if (composer3.shouldExecute(flags2 & 0x1, (flags2 & 0x3) != 0x2)) {
                final PaddingSpec padding2 = this.padding;
                final ModifierChain a2 = PaddingModifiers.padding(ModifierUtils.sized(ModifierCompanion.INSTANCE, ChipSizes.smallHeight, ChipSizes.getMinHeight()), padding2);
                final RowPolicy b3 = BoxMeasure.measurePolicy(Alignments.rowAlignment, Arrangements.rowArrangement, composer3, 54);
                final int hashCode2 = Long.hashCode(composer3.compoundKey);
                final LocalValueMap m2 = composer3.currentLocals();
                final ModifierChain b4 = RememberHelper.resolve(composer3, a2);
                Defaults4.defaultValues.getClass();
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(ComposeConstants2.nodeFactory);
                }
                else {
                    composer3.useNode();
                }
                ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer3, b3);
                ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer3, m2);
                ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer3, hashCode2);
                ComposeUtils.initialize(composer3);
                ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer3, b4);
                ((ComposableFunction)content).invoke(ContentScope.INSTANCE, composer3, 6);
                composer3.endNode(true);
                return UnitValue.INSTANCE;
            }
            composer3.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
    }
}
