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
            SessionHolder4 them = (SessionHolder4) items.get(i);
            i++;
            seq eta = them.session;
            Object depsite;
            ProgressState holder4;
            do {
                Object energa = eta.getValue();
                depsite = energa;
                boolean sphotakhasis = true;
                if (!(progress > 0f) || !(progress < 1f)) {
                    sphotakhasis = false;
                }
                holder4 = new ProgressState(progress, sphotakhasis);
            } while (!(eta.k(depsite, holder4)));
        }
    }
}
