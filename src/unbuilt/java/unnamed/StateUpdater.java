/*
 * Hides the selection sheet, then records the chosen item in the selection model. Only a real
 * change notifies observers and passes the item's value, or null when there is no item, to the
 * selection callback.
 */
package unnamed;

import java.util.Objects;

public final class StateUpdater {
    public SelectionSheetCoordinator host;

    public final void updateState(SelectableItem state) {
        SelectionSheetCoordinator host = this.host;
        host.bottomSheetController.hideContent(host.sheetContent, true);

        ItemSelectionModel controller = host.mediator.selectionModel;
        if (!Objects.equals(controller.selectedItem, state)) {
            controller.selectedItem = state;
            controller.notifyObservers();

            SelectableItem current = controller.selectedItem;
            controller.selectionCallback.onResult(current == null ? null : current.value);
        }
    }
}
