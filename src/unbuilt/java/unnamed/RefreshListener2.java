/*
 * Calls refresher.refresh() on both show and hide; refresher must be set first.
 */
package unnamed;

public final class RefreshListener2 implements VisibilityListener {
    public Refresher refresher;

    @Override
    public final void onShow() {
        refresher.refresh();
    }

    @Override
    public final void onHide() {
        refresher.refresh();
    }
}
