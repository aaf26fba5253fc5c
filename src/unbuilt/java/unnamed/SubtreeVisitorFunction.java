/*
 * Traversal callback over ConsumedInsetsNode trees, with two behaviours chosen by mode. A non-zero
 * mode copies the visited node's insetsProvider into the visitor's currentInsets and returns
 * FALSE. A zero mode pushes the visitor's insetsProvider into the visited node and tells the
 * traversal to skip that node's subtree.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubtreeVisitorFunction implements Function1 {
    /**
     * Must be set before invoke, since every call reads it.
     */
    public ConsumedInsetsNode visitor;
    public final byte mode;

    public SubtreeVisitorFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        ConsumedInsetsNode visitor = this.visitor;
        byte mode = this.mode;
        ValueProvider node = (ValueProvider) arg;
        Object b;
        if (mode != 0) {
            ConsumedInsetsNode nodeObj = (ConsumedInsetsNode) node;
            visitor.currentInsets = nodeObj.insetsProvider;
            b = Boolean.FALSE;
        } else {
            ConsumedInsetsNode nodeObj2 = (ConsumedInsetsNode) node;
            ContentStyle insets = visitor.insetsProvider;
            boolean equals = RuntimeUtils.equalsNullSafe(nodeObj2.currentInsets, insets);
            // updateInsets runs only when the value really changed, compared null-safely, so
            // repeated traversals don't redo the update.
            if (!equals) {
                nodeObj2.currentInsets = insets;
                nodeObj2.updateInsets();
            }
            b = TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        return b;
    }
}
