/*
 * On a size change, marks the owner's SwitchState as empty when the first argument is 0. It then
 * notifies the owner's observers with the state's state field; itemCount is ignored.
 */
package unnamed;

public final class SwitchListener implements AnimationCallbacks {
    public SupplierClickListener owner;

    @Override
    public final void onSizeChanged(int i, int itemCount) {
        SupplierClickListener supplierClickListener = this.owner;
        SwitchState event = supplierClickListener.properties;
        event.empty = i == 0;
        supplierClickListener.notifyObservers(event.state);
    }
}
