/*
 * Plain container of shared state for a connection: three concurrent queues, two pools, started
 * and closed flags and a scheduler, with no behavior of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerRegistry2 {
  public ConnectionHandle connection;

  public ConcurrentLinkedQueue listeners;
  public ConcurrentLinkedQueue pendingQueue;
  public ConcurrentLinkedQueue pendingCallbacks;
  public ConcurrentPool requestBuilder;
  public ConcurrentPool monitor;

  public AtomicBoolean started;
  public AtomicBoolean closed;
  public StrokeInputConverter scheduler;
}
