/*
 * Turns numeric app state changes into a foreground or background label and writes it to slot 0 of
 * AppStateStore.values only when the label changes.
 */
package unnamed;

public final class AppStateListener implements ApplicationStateListener {
    public String lastState;

    @Override
    public final void onAppStateChanged(int i) {
        String str;
        // Only states 1 and 2 count as foreground; every other value, including 0, falls into
        // background.
        if (i == 1 || i == 2) {
            str = "app_foreground";
        } else {
            str = "app_background";
        }
        // Comparing with lastState skips repeated writes; on the first call lastState is null, so
        // the label is always stored.
        if (!str.equals(this.lastState)) {
            this.lastState = str;
            AppStateStore.values.set(0, str);
        }
    }
}
