/*
 * An option created with false for its base that, when run, calls handleStop on the given
 * SettingsFragment.
 */
package unnamed;

public final class DeferredStopTask extends BaseOption {
    public final SettingsFragment task;

    public DeferredStopTask(SettingsFragment task) {
        super(false);
        this.task = task;
    }

    @Override
    public final void onRun() {
        this.task.handleStop();
    }
}
