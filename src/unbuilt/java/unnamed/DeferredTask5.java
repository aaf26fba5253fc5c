/*
 * Holds an owner, a Handler, a Runnable and a scheduled flag.
 */
package unnamed;

import android.os.Handler;

public final class DeferredTask5 {
    public TaskOwner owner;
    public Handler handler;
    public boolean scheduled;
    public Runnable runnable;
}
