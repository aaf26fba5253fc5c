/*
 * When dismissed, restores everything if it was constructed with a nonzero flag. Otherwise it
 * passes a restore mode to MultiWindowUtils: the stored session.restore_on_startup value when the
 * restorer's shouldRestore reports true, and -1 when it does not.
 */
package unnamed;

public final class StartupRestoreRunnable implements DismissListener6 {
    public StartupRestorer restorer;
    public final byte restoreOnStartup;

    public StartupRestoreRunnable(byte restoreOnStartup) {
        this.restoreOnStartup = restoreOnStartup;
    }

    @Override
    public final void onDismiss() {
        StartupRestorer stabilizer = restorer;
        StartupRestorer.Resources resourceFactory = stabilizer.prefs;
        byte b2 = restoreOnStartup;
        if (b2 != 0) {
            stabilizer.restoreAll();
        } else {

            // The preference is read before shouldRestore is checked, even when -1 ends up being
            // used.
            int value = resourceFactory.getInt("session.restore_on_startup");
            if (stabilizer.shouldRestore()) {
                MultiWindowUtils.setRestoreMode(value);
            } else{
                MultiWindowUtils.setRestoreMode(-1);
            }


        }
    }
}
