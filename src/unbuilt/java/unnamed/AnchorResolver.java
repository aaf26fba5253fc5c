/*
 * Looks up an anchor whose key is the first argument in the node's anchor map. When one is found,
 * the node's current value is saved on the node's stack and current is switched to the anchor's
 * value. A missing map or a missing key leaves the node unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class AnchorResolver extends VersionBase {
    public static final AnchorResolver DEFAULT_INSTANCE;

    static {
        AnchorResolver resolver = new AnchorResolver(0, 1, 1);
        DEFAULT_INSTANCE = resolver;
    }

    public AnchorResolver(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Arguments args, s21 applier, Environment environment, AnchorNode node, Listener listener) {
        Key key = (Key) args.get(0);
        AnchorMap anchorMap = node.anchors;
        Anchor anchor = (anchorMap != null ? (Anchor) anchorMap.get(key) : null);
        if (anchor != null) {
            ArrayList stack = node.stack;
            // The stack is created lazily, only on the first successful lookup.
            if (stack == null) {
                stack = new ArrayList();
                node.stack = stack;
            }
            // Saving the old current before overwriting it keeps the previous value recoverable
            // from the stack.
            stack.add(node.current);
            node.current = anchor.value;
        }
    }
}
