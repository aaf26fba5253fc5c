/*
 * Configures navigation options for a destination. Called with a NavigationOptionsBuilder, it
 * zeroes the enter and exit animations. When startNode is a qxh, it checks whether any node in
 * startNode's hierarchy is the parent of the controller's current destination. If none is, it
 * walks the controller graph's StartDestinationStep sequence to its last node and sets the builder
 * to pop to target 0 inclusively. It returns the unit value; when the graph is unset or the
 * sequence is empty, it calls the matching Assertions helper and then returns null.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class GraphNodeLookup implements Function1 {
    public DestinationNode startNode;
    public SessionFactory3 holder;

    @Override
    public final Object invoke(Object object) {
        return a(object);
    }

    public final Object a(Object object) {
        DestinationNode node = this.startNode;
        DestinationController controller = this.holder.controller;
        NavigationOptionsBuilder builder = (NavigationOptionsBuilder) object;
        AnimSpec animSpec = builder.animSpec;
        // Both animations are zeroed on every call, before any branch is taken.
        animSpec.enter = 0;
        animSpec.exit = 0;
        Object result;
        if (node instanceof qxh) {
            boolean bl = DestinationNode.assertionsOff;
            Iterator iterator = DestinationHierarchy.of(node).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset on each pass, so once the hierarchy runs out, result is null for the
                // failure returns below.
                result = null;
                if (hasNext) {
                    DestinationNode ancestor = (DestinationNode) iterator.next();
                    // The current destination is read again for each ancestor, and a null
                    // destination leaves result null for the comparison.
                    DestinationNode current = controller.getCurrentDestination();
                    if (current != null) {
                        result = current.parent;
                    }
                    if (!RuntimeUtils.equalsNullSafe(ancestor, result)) {
                        continue;
                    }
                    // A match means the current destination already sits under this hierarchy, so
                    // the builder keeps only the zeroed animations.
                    break;
                }
                boolean bl2 = qxh.$assertionsDisabled$;
                qxh graph = controller.graph;
                if (graph != null) {
                    Iterator startNodes = FlowUtils2.fromNullableWith(graph, new StartDestinationStep()).iterator();
                    if (startNodes.hasNext()) {
                        // Walk to the last node of the sequence.
                        Object last = startNodes.next();
                        while (startNodes.hasNext()) {
                            last = startNodes.next();
                        }
                        ((DestinationNode) last).identifier.getClass();
                        // For example, if the sequence yields A and then B, B's identifier must be
                        // non-null or getClass throws, and the builder then pops to id 0
                        // inclusive.
                        builder.targetId = 0;
                        builder.inclusive = true;
                        break;
                    }
                    Assertions.noSuchElement("Sequence is empty.");
                    return result;
                }
                Assertions.illegalState("You must call setGraph() before calling getGraph()");
                return result;
            }
        }
        result = UnitValue.INSTANCE;
        return result;
    }
}
