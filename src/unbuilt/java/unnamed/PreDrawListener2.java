package unnamed;

import android.view.ViewTreeObserver;

/**
 * Refreshes the owner before each draw and lets drawing continue.
 */
public final class PreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {

    public ComponentTree2 owner;

    @Override
    public boolean onPreDraw() {
        // owner must be set before the first draw, or this throws.
        this.owner.refresh();

        return true;
    }
}
