/*
 * Scroll listener that acts only on page changes, passing the new position to the presenter as its
 * offset. presenter must be set first.
 */
package unnamed;

public final class PageCallback implements ScrollListener3 {
    public PopupPositioner presenter;

    @Override
    public final void onPageScrolled(int p0) {
    }

    @Override
    public final void onPageChanged(int position) {
        this.presenter.setOffset(position);
    }

    @Override
    public final void destroy() {
    }
}
