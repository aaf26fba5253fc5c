/*
 * When run, reads the source binder's isBound flag and reports it to the presenter's onChanged;
 * both fields must be set before run.
 */
package unnamed;

public final class DeliverEntityTask implements Runnable {
    public BooleanCallback6 presenter;
    public ButtonViewBinder source;

    @Override
    public final void run() {
        final ButtonViewBinder state = this.source;
        final boolean enabled = state.isBound;
        this.presenter.onChanged(enabled);
    }
}
