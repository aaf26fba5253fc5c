/*
 * Wraps a ReauthController as a BaseOption, built with false, whose execute runs the controller's
 * onDismiss runnable.
 */
package unnamed;

public final class DismissOption extends BaseOption {
    public final ReauthController host;

    public DismissOption(ReauthController reauthController) {
        super(false);
        this.host = reauthController;
    }

    @Override // unnamed.BaseOption
    public final void execute() {
        this.host.onDismiss.run();
    }
}
