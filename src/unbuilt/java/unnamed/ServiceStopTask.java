/*
 * Runnable that hands its owner service to ServiceStopHelper.stop when run.
 */
package unnamed;

public final class ServiceStopTask implements Runnable {
    public StoppableService owner;

    @Override
    public final void run() {
        ServiceStopHelper.stop(this.owner);
    }
}
