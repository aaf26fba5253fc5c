/*
 * Base class that keeps listeners in an insertion-ordered set, so adding the same listener twice
 * keeps one entry.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class AbstractNotifier extends ComponentFragmentBase {
    public final LinkedHashSet listeners;

    public AbstractNotifier() {
        this.listeners = new LinkedHashSet();
    }

    public void addListener(NotifierListener listener) {
        this.listeners.add(listener);
    }
}
