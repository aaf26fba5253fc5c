/*
 * Orders ProtoConfig items so that those whose selection state is locked come before the rest.
 * Each item is looked up in the TokenRequest, and an absent entry or a null state counts as
 * unlocked. Two locked items compare equal, and so do two unlocked ones, so a stable sort keeps
 * the original order within each group.
 */
package unnamed;

import java.util.Comparator;

public final class OptionalFirstComparator implements Comparator {

    public final TokenRequest cache;

    public OptionalFirstComparator(TokenRequest tokenRequest) {
        this.cache = tokenRequest;
    }

    @Override
    public final int compare(Object object, Object object2) {
        ProtoConfig selectable = (ProtoConfig)object;
        ProtoConfig selectable2 = (ProtoConfig)object2;
        TokenRequest innerColumn = this.cache;
        CallStateHolder firstHolder = innerColumn.lookup(selectable);
        ItemSelectionState firstState;
        if (firstHolder.isPresent()) {
            SelectionStateHolder firstEntry = ((SelectionStateHolder)firstHolder.get());
            firstState = firstEntry.getSelectionState();
        } else {
            firstState = null;
        }
        int firstLocked;
        if (firstState != null && firstState.isLocked()) {
            firstLocked = 1;
        } else {
            firstLocked = 0;
        }
        CallStateHolder secondHolder = innerColumn.lookup(selectable2);
        ItemSelectionState secondState;
        if (secondHolder.isPresent()) {
            SelectionStateHolder secondEntry = ((SelectionStateHolder)secondHolder.get());
            secondState = secondEntry.getSelectionState();
        } else {
            secondState = null;
        }
        int secondLocked;
        if (secondState != null && secondState.isLocked()) {
            secondLocked = 1;
        } else {
            secondLocked = 0;
        }
        // For example, locked against unlocked gives -1, unlocked against locked gives 1, and any
        // other pairing gives 0.
        int result;
        if (firstLocked != 0) {
            if (secondLocked == 0) {
                result = -1;
            } else {
                result = 0;
            }
        } else if (secondLocked != 0) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }
}
