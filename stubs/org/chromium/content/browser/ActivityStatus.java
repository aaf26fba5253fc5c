/*
 * Stand-in for the engine's ActivityStatus (not in this repository): tells its listeners when
 * the main activity pauses and resumes.
 */
package org.chromium.content.browser;

import java.util.ArrayList;
import java.util.List;

public class ActivityStatus {
    public interface Listener {
        void onActivityStatusChanged(boolean isPaused);
    }

    private static ActivityStatus sInstance;
    private final List<Listener> mListeners = new ArrayList<Listener>();

    public static ActivityStatus getInstance() {
        if (sInstance == null) sInstance = new ActivityStatus();
        return sInstance;
    }

    public void registerListener(Listener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        mListeners.remove(listener);
    }

    public void onPause() {
        setPaused(true);
    }

    public void onResume() {
        setPaused(false);
    }

    private void setPaused(boolean paused) {
        for (Listener l : new ArrayList<Listener>(mListeners)) l.onActivityStatusChanged(paused);
    }
}
