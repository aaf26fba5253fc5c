/*
 * Keeps a swipe gesture's state in Compose snapshot state and applies its result to a navigator's
 * back stack. onBegin and onEnd store the event's progress and edge and set the animating flag;
 * markEdgeItems marks the top two entries started and remembers the top one as pending. onUpdate
 * passes that pending entry to popBackStack, and both onUpdate and onAttach reset flag, offset,
 * index and pending entry to the same idle values.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.List;

public final class SwipeStateHandler extends ScopedRegistration {
    public ComposableNavigator carouselState;
    public ShareOwner pendingItem;
    public ParcelableSnapshotMutableState animatingFlag;
    public ParcelableSnapshotMutableFloatState offsetState;
    public ParcelableSnapshotMutableIntState indexState;

    @Override
    public final void onAttach() {
        this.animatingFlag.setValue(false);
        this.offsetState.setFloatValue(0.0f);
        this.indexState.setIntValue(2);
        this.pendingItem = null;
    }

    @Override
    public final void onUpdate() {
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = this.animatingFlag;
        // If neither onBegin nor onEnd has set the flag since the last reset, the edge entries are
        // marked here before the pop.
        if (!((Boolean) parcelableSnapshotMutableState.getValue()).booleanValue()) {
            markEdgeItems();
        }
        ShareOwner shareOwner = this.pendingItem;
        if (shareOwner != null) {
            // pendingItem stays null when the back stack had fewer than two entries, so nothing is
            // popped then.
            this.carouselState.popBackStack(shareOwner, false);
        }
        parcelableSnapshotMutableState.setValue(false);
        this.offsetState.setFloatValue(0.0f);
        this.indexState.setIntValue(2);
        this.pendingItem = null;
    }

    @Override
    public final void onBegin(SwipeEvent event) {
        this.animatingFlag.setValue(true);
        float f = event.progress;
        this.offsetState.setFloatValue(f);
        int i = event.swipeEdge;
        this.indexState.setIntValue(i);
    }

    @Override
    public final void onEnd(SwipeEvent event) {
        // Unlike onBegin, marks the edge entries, which sets pendingItem for a later onUpdate.
        markEdgeItems();
        this.animatingFlag.setValue(true);
        float f = event.progress;
        this.offsetState.setFloatValue(f);
        int i = event.swipeEdge;
        this.indexState.setIntValue(i);
    }

    public final void markEdgeItems() {
        ComposableNavigator composableNavigator = this.carouselState;
        List list = (List) composableNavigator.getNavigatorState().backStack.flow.getValue();
        // Needs a top entry and one beneath it; with 0 or 1 entries nothing is marked and
        // pendingItem keeps its value.
        if (list.size() < 2) {
            return;
        }
        ShareOwner shareOwner = (ShareOwner) CollectionUtils.last(list);
        ShareOwner shareOwner2 = (ShareOwner) list.get(ListUtils.lastIndex(list) - 1);
        composableNavigator.markEntryStarted(shareOwner);
        composableNavigator.markEntryStarted(shareOwner2);
        this.pendingItem = shareOwner;
    }

    public SwipeStateHandler(CallbackDispatcher dispatcher, boolean z) {
        super(dispatcher, z);
    }
}
