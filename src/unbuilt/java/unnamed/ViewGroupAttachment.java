/*
 * Base with abstract attachTo and detachFrom for a ViewGroup plus empty onAttachedView and
 * onConfigure hooks; nothing here sets attached or detached.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupAttachment {
    public boolean attached;
    public boolean detached;

    public void onAttachedView(ViewGroup container) {}
    public void onConfigure(EventWrapper wrapper) {}

    public abstract void attachTo(ViewGroup container);
    public abstract void detachFrom(ViewGroup container);
}
