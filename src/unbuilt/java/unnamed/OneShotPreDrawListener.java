/*
 * Pre-draw listener that unregisters itself on first use and then binds the stored index on its
 * host.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public int index;
    public IndexedViewBinder host;

    @Override
    public final boolean onPreDraw() {
        IndexedViewBinder holder = this.host;
        // Removing the listener first keeps it one-shot, and returning true lets the frame draw.
        holder.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.host.bindIndex(this.index);
        return true;
    }
}
