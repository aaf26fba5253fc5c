/*
 * Navigator registered under the "composable" name that keeps its back stack and in-transition set
 * in a NavState. navigate pushes each requested entry after adding it and the current top entry to
 * transitionsInProgress. popBackStack delegates to NavState.pop, and markEntryStarted moves a
 * back-stack entry to STARTED. popBackStack sets isProcessing to true, and navigate sets it to
 * false when it finishes.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposableNavigator extends NavigatorBase {
    public final ParcelableSnapshotMutableState isProcessing = StateHolders.createMutableState(Boolean.FALSE);

    @Override
    public final DestinationBase createDestination() {
        ComposableContent content = ComposableSingletons.defaultContent;
        ComposableDestination destination = new ComposableDestination(this);
        // New destinations start with the shared default content.
        destination.content = content;
        return destination;
    }

    @Override
    public final void navigate(List list, NavigationOptions options) {
        nextEntry:
        for (ShareOwner shareOwner : (List<ShareOwner>) list) {
            NavState navState = this.getState();
            EntryListHolder backStack = navState.backStack;
            SetStateFlow mutableStateFlow = navState.transitionsInProgress;
            Iterable iterable = (Iterable) mutableStateFlow.getValue();
            search:
            {
                // An empty Collection skips the search; otherwise the set is scanned for the entry
                // by identity, and a miss jumps past the block to push it.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while ((ShareOwner) iterator.next() != shareOwner);
                    Iterable stacked = (Iterable) backStack.entries.getValue();
                    // An entry already in transition is skipped only if it is also on the back
                    // stack; otherwise it is still pushed.
                    if (!(stacked instanceof Collection) || !((Collection) stacked).isEmpty()) {
                        for (ShareOwner stackedEntry : (Iterable<ShareOwner>) stacked) {
                            if (stackedEntry == shareOwner) {
                                // Already in transition and on the back stack: nothing to push.
                                continue nextEntry;
                            }
                        }
                    }
                }
            }
            ShareOwner previous = (ShareOwner) ListUtils.lastOrNull((List) backStack.entries.getValue());
            // The outgoing top entry joins the transition set before the new one, so both ends of
            // the change are tracked.
            if (previous != null) {
                mutableStateFlow.updateState(null, CollectionUtils3.copyAndAdd((Set) mutableStateFlow.getValue(), previous));
            }
            mutableStateFlow.updateState(null, CollectionUtils3.copyAndAdd((Set) mutableStateFlow.getValue(), shareOwner));
            navState.push(shareOwner);
        }
        // Runs even when every entry was skipped or the list was empty.
        this.isProcessing.setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(ShareOwner shareOwner, boolean saveState) {
        NavState navState = this.getState();
        navState.pop(shareOwner, saveState);
        this.isProcessing.setValue(Boolean.TRUE);
    }

    public final void markEntryStarted(ShareOwner shareOwner) {
        NavState navState = this.getState();
        SetStateFlow mutableStateFlow = navState.transitionsInProgress;
        mutableStateFlow.updateState(null, CollectionUtils3.copyAndAdd((Set) mutableStateFlow.getValue(), shareOwner));
        // The entry is added to the transition set before this check, so a failed check still
        // leaves it there.
        if (navState.owner.backStackHolder.entries.contains(shareOwner)) {
            shareOwner.moveToState(LifecycleState.STARTED);
        } else {
            Assertions.fail("Cannot transition entry that is not in the back stack");
        }
    }
}
