/*
 * Defers handing the captured list to the target's b until run.
 */
package unnamed;

import java.util.List;

public final class SubmitListRunnable implements Runnable {
    public ListSubmitter target;
    public List items;

    @Override
    public final void run() {
        target.b(items);
    }
}
