/*
 * Trims the binding manager's set by an amount chosen from the memory trim level, logging each
 * call first.
 */
package unnamed;

import android.util.Log;

public final class TrimMemoryRunnable implements Runnable {
    public int trimLevel;
    public BindingManager bindingManager;

    @Override
    public final void run() {
        int level = trimLevel;
        BindingManager bindingManager = this.bindingManager;
        BindingSet bindingSet = bindingManager.bindingSet;
        Log.i(
                "cr_BindingManager",
                "onTrimMemory: level=" + level + ", size=" + bindingSet.size);
        if (bindingSet.isEmpty()) return;

        // Up to 5 trims a quarter and up to 10 trims half; 20 does nothing, and other levels such
        // as 15 call trimToSize with the current size.
        if (level <= 5) {
            bindingManager.trimByFraction(0.25f);
        } else if (level <= 10) {
            bindingManager.trimByFraction(0.5f);
        } else if (level != 20) {
            bindingManager.trimToSize(bindingSet.size);
        }
    }
}
