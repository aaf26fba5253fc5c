/*
 * Default media session callbacks: a helper that checks media item requests, a default connection
 * result cached per controller, and a fixed reply for custom commands.
 */
package unnamed;

import android.os.Bundle;

public interface SessionCallbacks {

    /**
     * Succeeds with the same list only when every entry has a mediaItem; the first missing one
     * fails the future with UnsupportedOperationException, and an empty list succeeds.
     */
    static ListenableFuture validateMediaItems(IntList list) {
        ListIterator2 iterator = list.listIterator(0);
        while (iterator.hasNext()) {
            if (((SerializedRequest) iterator.next()).mediaItem == null) {
                return Futures.immediateFailure(new UnsupportedOperationException());
            }
        }
        return Futures.immediate(list);
    }

    /**
     * Builds the default result once per controller and stores it there, so later calls return the
     * same object; its extras flag the callback as not implemented.
     */
    default SharingFilterState onConnect(ControllerInfo controllerInfo, ConnectionRequest connectionRequest) {
        if (controllerInfo.filterState == null) {
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("androidx.media3.session.CALLBACK_NOT_IMPLEMENTED", true);
            SelectionSet selectionSet = SelectionSet.EMPTY;
            IntegerSet integerSet = IntegerSet.EMPTY;
            SelectionSet selectionSet2 = SelectionSet.EMPTY;
            IntegerSet integerSet2 = IntegerSet.EMPTY;
            SharingFilterState filterState = new SharingFilterState(selectionSet2, integerSet2, null, null, bundle2);
            controllerInfo.filterState = filterState;
        }
        return controllerInfo.filterState;
    }

    /**
     * Always completes immediately with status -6.
     */
    default ImmediateSuccessFuture onCustomCommand(ControllerInfo controllerInfo, ConnectionRequest connectionRequest, ItemId trackId, Bundle bundle) {
        return Futures.immediate(new StatusSnapshot(-6));
    }
}
