/*
 * setEnabled wraps the new value and this updater in an UpdateTask, posts it through the
 * coordinator, and stores the fetcher that comes back in the sink.
 */
package unnamed;

public final class StateUpdater2 extends Object {
  public StateUpdater2() {
    super();
  }

  public final void setEnabled(boolean boo) {
    ValueSink sink = this.sink;
    ContentCoordinator coordinator = this.source;

    UpdateTask task = new UpdateTask();
    task.owner = this;
    task.value = boo;

    ContentFetcherInterface fetcher =
            coordinator.post(task);
    sink.setValue(fetcher);
  }

  public boolean enabled;
  public TemplateUrlServiceSupplier sink;
  public ContentCoordinator source;
  public int retryCount;
  public int maxRetries;
}
