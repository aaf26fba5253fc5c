/*
 * Maps a GraphEntry according to the mode byte fixed at construction. Modes 0 and 1 take the same
 * path: they return the entry's node only when it exists and its nodes count is zero, and null
 * otherwise. Any other mode returns the boxed integer 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
  public final byte mode;

  public ModeFunction(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object o) {
    byte currentMode = this.mode;
    if (currentMode != 0) {
      switch (currentMode) {
        // Other modes still need a non-null state, because getClass runs on it before 0 is
        // returned.
        default: {
          GraphEntry e2 = (GraphEntry) o;
          e2.state.getClass();
          return 0;
        }
        case 1:
          GraphEntry e = (GraphEntry) o;
          GraphNode node2 = e.node;
          if (node2 == null) {
            return null;
          }
          int count2 = node2.nodes.count;
          e.state.getClass();
          return count2 != 0 ? null : node2;
      }
    }
    GraphEntry e = (GraphEntry) o;
    GraphNode node = e.node;
    if (node == null) {
      return null;
    }
    int count = node.nodes.count;
    // getClass throws NullPointerException for a null state, and it is reached only once a node
    // exists.
    e.state.getClass();
    return count != 0 ? null : node;
  }
}
