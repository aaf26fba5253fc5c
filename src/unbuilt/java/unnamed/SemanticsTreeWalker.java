/*
 * Walks the semantics tree below a node with an explicit stack. Each visible scrollable node is
 * reported to a collector with its nesting depth, bounds and coordinator. Skipped nodes and nodes
 * carrying the EXCLUDED flag are dropped with their subtree, as are nodes whose clipped bounds
 * round to an empty rectangle. A scrollable node is reported and its subtree is walked recursively
 * one level deeper. Other nodes only push their children, so depth counts scrollable ancestors
 * alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsTreeWalker {
    public static final void traverseSemanticNodes(FeatureContext featureContext, int depth, Function1 function1) {
        ObjectStack mutableVector = new ObjectStack();
        mutableVector.addAll(FeatureContext.childrenOf(featureContext, false, 8));
        while (mutableVector.isNotEmpty()) {
            // Popping from the end makes the walk depth-first and visits the last pushed child
            // first.
            FeatureContext featureContext2 = (FeatureContext) mutableVector.removeAt(mutableVector.size - 1);
            boolean skipped = SemanticsTraversal.shouldSkipSemantics(featureContext2);
            FlagSet semanticsConfiguration = featureContext2.config;
            PropertyMap properties = semanticsConfiguration.properties;
            if (!skipped && !properties.contains(FlagKeys.EXCLUDED)) {
                OffsetProvider nodeCoordinator = featureContext2.findCoordinator();
                if (nodeCoordinator == null) {
                    // A visible node without a coordinator stops the walk; throw null is reached
                    // only if the helper returns, and it then raises NullPointerException.
                    Checks2.throwIllegalStateValue("Expected semantics node to have a coordinator.");
                    throw null;
                }
                IntPair6 roundedIntRect = RectUtils.roundRect(LayoutBounds.clippedBoundsOf(nodeCoordinator, true));
                // Nodes with an empty visible area are skipped together with their children.
                if (roundedIntRect.left < roundedIntRect.right && roundedIntRect.top < roundedIntRect.bottom) {
                    FlagKey semanticsPropertyKey = StyleTargets.SCROLL_ACTION;
                    ScrollAction scrollAction = (ScrollAction) semanticsConfiguration.properties.get(semanticsPropertyKey);
                    ScrollAxisRange scrollAxisRange = (ScrollAxisRange) properties.get(FlagKeys.SCROLL_AXIS_RANGE);
                    // A node counts as scrollable only with a scroll action and a range whose max
                    // is above 0. With a max of 0, the node is walked like a plain one.
                    if (scrollAction != null && scrollAxisRange != null && ((Number) scrollAxisRange.maxValue.getValue()).floatValue() > 0.0f) {
                        // Depth grows only here: a scrollable nested in another scrollable under
                        // the start node is reported at depth + 1, then depth + 2.
                        int childDepth = 1 + depth;
                        ScrollableNodeInfo nodeInfo = new ScrollableNodeInfo();
                        nodeInfo.node = featureContext2;
                        nodeInfo.depth = childDepth;
                        nodeInfo.bounds = roundedIntRect;
                        nodeInfo.coordinator = nodeCoordinator;
                        ((ScrollableNodeCollector) function1).invoke(nodeInfo);
                        // Recursing instead of pushing the children finishes this subtree at the
                        // new depth before the stack continues.
                        traverseSemanticNodes(featureContext2, childDepth, function1);
                    } else {
                        mutableVector.addAll(FeatureContext.childrenOf(featureContext2, false, 8));
                    }
                }
            }
        }
    }
}
