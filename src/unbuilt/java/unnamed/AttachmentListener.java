/*
 * On attach, asks the sheet presenter for a layout update, passing true.
 */
package unnamed;

public final class AttachmentListener
        implements Attachable {
    public CoBrowseSheet presenter;

    @Override
    public final void onAttached() {
        presenter.updateLayout(true);
    }
}
