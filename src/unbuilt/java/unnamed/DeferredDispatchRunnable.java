/*
 * Runnable that hands its stored owner, index and payload to DispatchHelper.dispatch when run.
 */
package unnamed;

public final class DeferredDispatchRunnable implements Runnable {
    public DispatchTarget owner;
    public int index;
    public DispatchPayload payload;

    @Override
    public final void run() {
        DispatchHelper.dispatch(owner, index, payload);
    }
}
