/*
 * Runnable that unschedules an item on a scheduler host for kind 0 and schedules it for any other
 * kind; both fields must be set before it runs.
 */
package unnamed;

public final class HostCallRunnable implements Runnable {
  public ScheduledItem item;
  public SchedulerHost host;
  public final byte kind;

  public HostCallRunnable(byte kind) {
    this.kind  = kind;
  }

  @Override
  public final void run() {
    ScheduledItem item;
    SchedulerHost host;

    switch (kind)
    {
      case 0:
        host = this.host;
        item = this.item;
        host.unschedule(item);
        break;
      default:
        host = this.host;
        item = this.item;
        host.schedule(item);
        break;
    }
  }
}
