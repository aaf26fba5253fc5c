/*
 * Runnable that invokes process on its EntryOffsetTable owner when run.
 */
package unnamed;

public final class ServiceStopTask2 implements Runnable {
    public EntryOffsetTable owner;

    @Override
    public final void run() {
        this.owner.process();
    }
}
