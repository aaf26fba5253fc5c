package unnamed;

import android.view.ViewGroup;

import java.util.Comparator;
import java.util.Stack;

/**
 * Helper that provides utilities related to the view's tree.
 */
public abstract class ViewTreeUtil {
    public static final Comparator ascendingOrder = new EdgeOrderComparator((byte) 0);

    public static final Comparator descendingOrder = new EdgeOrderComparator((byte) 1);

    /**
     * Walks the tree below the given root and releases the nodes that hold releasable state.
     *
     * @param root The root of the view tree.
     */
    public static void releaseViewTree(Object root) {
        boolean isTesting = TestingFlags.isTesting;
        // A null root releases nothing.
        if (root != null) {
            // An explicit stack keeps deep view hierarchies from growing the call stack.
            Stack<Object> stack = new Stack<>();
            stack.add(root);

            // The loop conducts a depth-first search on the tree hierarchy and releases the
            // reference at its nodes.
            while (!stack.isEmpty()) {
                Object node = stack.pop();

                // Releasable nodes are released and their children are not visited.
                if (node instanceof ContentLayout) {
                    ContentLayout helperLayout = (ContentLayout) node;
                    helperLayout.release();
                    continue;
                }

                if (node instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) node;
                    // Children are pushed last to first, so child 0 is popped first and siblings
                    // are visited in layout order.
                    for (int i = group.getChildCount() - 1; i >= 0; i--) {
                        stack.push(group.getChildAt(i));
                    }
                }
            }

        }
        isTesting = TestingFlags.isTesting;
    }
}
