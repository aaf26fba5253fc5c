/*
 * Calls target's lifecycle callbacks in order up to the stage recorded in state.state; the
 * thresholds are cumulative, so stage 4 yields onCreate, onStart, onResume, then onStop.
 */
package unnamed;

import android.os.Bundle;

public final class LifecycleDispatchRunnable implements Runnable {
    public Component3 target;

    public String key;

    public ComponentRegistry4 state;

    @Override
    public final void run() {
        // Replay every stage the registry has already reached
        if(this.state.state >= 1) {
            // onCreate gets the child bundle stored under key, or null when the registry holds no
            // saved bundle.
            Bundle savedState = this.state.savedState;
            if(savedState != null) {
                savedState = savedState.getBundle(this.key);
            }
            else {
                savedState = null;
            }
            this.target.onCreate(savedState);
        }

        if(this.state.state >= 2) {
            this.target.onStart();
        }

        if(this.state.state >= 3) {
            this.target.onResume();
        }

        if(this.state.state >= 4) {
            this.target.onStop();
        }
    }
}
