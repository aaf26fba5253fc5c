/*
 * Runnable that, depending on its mode byte, copies a value from the payload into the host's state
 * and then shows the entry stored under the current key. host and data must be set before run is
 * called.
 */
package unnamed;

public final class ViewUpdateTask implements Runnable {

  public final byte mode;

  public UpdateHost host;
  public PayloadA data;

  public ViewUpdateTask(byte mode) {
    this.mode = mode;
  }

  @Override
  public void run() {
    UpdateHost host = this.host;
    byte mode = this.mode;
    PayloadA data = this.data;
    // A nonzero mode updates and shows the address, and mode 0 updates and shows the dialog.
    if (mode != 0) {
      host.addressState.current = data.primaryValue;
      SettingsStore2 store = host.addressStore;
      // The stored entry is cast to AddressSuggestion, so a different type under the current key
      // throws ClassCastException.
      host.showAddress((AddressSuggestion) store.get(store.currentKey));
    }
    else {
      host.dialogState.current = data.secondaryValue;
      SettingsStore2 dialogStore = host.dialogStore;
      // The state is assigned before the store is read, so the entry is looked up after the state
      // update.
      host.showDialog((DialogController) dialogStore.get(dialogStore.currentKey));
    }
  }
}
