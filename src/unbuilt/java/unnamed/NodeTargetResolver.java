/*
 * Finds the first LayoutModifierNode in a Compose modifier chain, then wraps that node's inner
 * node, the direction flag, the constants and their flag set in a FeatureContext.
 */
package unnamed;

public abstract class NodeTargetResolver {
   public static final FeatureContext resolveNodeTarget(ComposeConstants2 constants, boolean backwards) {
      // The search starts at the head node. Bit 8 of childKindMask gates the whole search, and the
      // outer loop ends once a node's childKindMask no longer has that bit.
      ModifierNode modifierNode = constants.nodes.head;
      ModifierNode found = null;
      // Walks the child chain, and the delegates of each node, for the first LayoutModifierNode.
      if ((modifierNode.childKindMask & 8) != 0) {
         search:
         for (; modifierNode != null; modifierNode = modifierNode.child) {
            if ((modifierNode.kindMask & 8) != 0) {
               ModifierNode node = modifierNode;
               ObjectStack stack = null;

               // Depth-first search over delegates. A node with exactly one delegate carrying bit
               // 8 continues straight into it. With several, they all go on the stack and are
               // popped in turn.
               while (node != null) {
                  if (node instanceof LayoutModifierNode) {
                     found = node;
                     break search;
                  }

                  if ((node.kindMask & 8) != 0 && node instanceof ScopeHolder) {
                     ModifierNode delegate = ((ScopeHolder) node).delegate;
                     int count = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindMask & 8) != 0) {
                           if (++count == 1) {
                              node = delegate;
                           } else {
                              if (stack == null) {
                                 stack = new ObjectStack();
                              }

                              // When a second delegate turns up, the one already held in node is
                              // pushed first so it is not lost.
                              if (node != null) {
                                 stack.push(node);
                                 node = null;
                              }

                              stack.push(delegate);
                           }
                        }
                     }

                     // A count of 1 means node already holds the single delegate, so the pop is
                     // skipped.
                     if (count == 1) {
                        continue;
                     }
                  }

                  node = NodeOwnerLookup.pop(stack);
               }
            }

            if ((modifierNode.childKindMask & 8) == 0) {
               break;
            }
         }
      }

      ModifierNode target = ((ModifierNode) (LayoutModifierNode) found).node;
      FlagSet flags = constants.getFlags();
      // A missing flag set is replaced with a new FlagSet.
      FlagSet config = flags == null ? new FlagSet() : flags;
      return new FeatureContext(target, backwards, constants, config);
   }
}
