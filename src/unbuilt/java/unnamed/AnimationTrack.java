package unnamed;

import java.util.ArrayList;

/**
 * Holds a list of {@link SessionHolder4}s whose progress state is updated together.
 */
public final class AnimationTrack {
    public ArrayList items;
    public AnimationDriver animator;
    public LaunchScope interpolator;

    /**
     * Sets the progress of every session; a progress strictly between 0 and 1 also marks it as
     * in progress.
     *
     * @param progress The new progress.
     */
    public final void setProgress(float progress) {
        ArrayList items = this.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            SessionHolder4 sessionHolder = (SessionHolder4) items.get(i);
            i++;
            seq sessionState = sessionHolder.session;
            Object expected;
            ProgressState holder4;
            do {
                Object current = sessionState.getValue();
                expected = current;
                boolean inProgress = true;
                if (!(progress > 0f) || !(progress < 1f)) {
                    inProgress = false;
                }
                holder4 = new ProgressState(progress, inProgress);
            } while (!(sessionState.k(expected, holder4)));
        }
    }
}
