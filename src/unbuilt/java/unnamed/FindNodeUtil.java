/*
 * Searches a modifier node chain, starting after the head, for the first node whose kind flags
 * overlap the given mask.
 */
package unnamed;

public abstract class FindNodeUtil {
    public static final ModifierNode findFirstNodeWithFlag(StateListener3 uiContext, int mask) {
        ModifierNode node = ((ModifierNode) uiContext).head.next;

        // An empty chain, or a first node whose child mask has no mask bit, returns null without
        // walking.
        if (node != null && (node.childMask & mask) != 0) {
            for (; node != null; node = node.next) {
                int nodeValue = node.kindFlags;
                // A node with bit 2 set ends the search.
                if ((nodeValue & 2) != 0) {
                    return null;
                }

                // A node matching the mask but also carrying bit 2 still yields null, because the
                // stop check runs first.
                if ((nodeValue & mask) != 0) {
                    return node;
                }
            }

            return null;
        }

        return null;
    }
}
