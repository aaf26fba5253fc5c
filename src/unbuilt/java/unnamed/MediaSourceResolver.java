/*
 * Resolver contract exposing a priority and a deferrable flag, plus a factory that picks which
 * number marks a selected source.
 */
package unnamed;

import java.util.List;

public interface MediaSourceResolver {
    int getPriority();
    boolean isDeferrable();

    /**
     * Returns null for non-selectable groups. Deferrable resolvers give their priority with a true
     * flag, unless SetupTracker already lists the group. Every other case gives the owner's index
     * with a false flag.
     */
    static IndexedFlag createSelectedSource(MenuItemInterface owner, int groupId) {
        if (SelectionRules.isSelectable(groupId)) {
            if (owner instanceof MediaSourceResolver
                    && ((MediaSourceResolver) owner).isDeferrable()) {
                List tabs = SetupConstants.tabs;

                if (SetupTracker.instance.ids.contains(groupId)) {
                    return new IndexedFlag(owner.getIndex(), false);
                }

                return new IndexedFlag(((MediaSourceResolver) owner).getPriority(), true);
            } else {
                return new IndexedFlag(owner.getIndex(), false);
            }
        } else {
            return null;
        }
    }
}
