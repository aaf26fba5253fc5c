/*
 * On any row change, tells the target adapter to refresh; neither change source is read.
 */
package unnamed;

public final class OverlayRefreshObserver implements RowChangeObserver {
    public BaseMenuAdapter target;

    @Override
    public final void onRowChanged(ChangeSource previous, ChangeSource current) {
        this.target.notifyDataChanged();
    }
}
