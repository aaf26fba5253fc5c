/*
 * Removes the UpdateProtos_Tracking key from the preferences returned by AppPreferences.get() and
 * applies the edit.
 */
package unnamed;

public final class ClearUpdateTrackingTask implements Runnable {
    @Override
    public final void run() {
        AppPreferences.get().edit().remove("UpdateProtos_Tracking").apply();
    }
}
