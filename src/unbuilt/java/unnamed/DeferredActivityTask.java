/*
 * Runnable that clears the owner's scheduled flag and then runs the owner's work for the captured
 * activity and state.
 */
package unnamed;

import android.app.Activity;

public final class DeferredActivityTask implements Runnable {
    public ActivityTaskRunner owner;
    public Activity activity;
    public byte state;

    @Override
    public final void run() {
        ActivityTaskRunner owner = this.owner;
        Activity activity = this.activity;
        byte state = this.state;
        // Cleared first, so the flag is already false while runForActivity executes.
        owner.scheduled = false;
        owner.runForActivity(activity, state);
    }
}
