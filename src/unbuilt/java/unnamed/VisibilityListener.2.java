/*
 * Any focus change sets the presenter state to false, and a cancel sets it to true.
 */
package unnamed;

public final class VisibilityListener implements ViewListener {
    public Presenter presenter;

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        presenter.setState(false);
    }

    @Override
    public final void onCancel() {
        presenter.setState(true);
    }
}
