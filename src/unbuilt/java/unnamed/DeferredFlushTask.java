/*
 * Runnable that, when flush is true, calls flush() on the host held in the fragment's hostRef and
 * then sets the fragment's flushed flag; otherwise it does nothing.
 */
package unnamed;

public final class DeferredFlushTask implements Runnable {
    public SettingsFragment fragment;
    public boolean flush;

    @Override
    public final void run() {
        SettingsFragment settingsFragment = this.fragment;
        if (this.flush) {
            ((SettingsActivityHost) settingsFragment.hostRef.get()).flush();
            settingsFragment.flushed = true;
        }
    }
}
