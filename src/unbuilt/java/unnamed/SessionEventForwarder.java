/*
 * Forwards session events by packing the id and Bundle into a SessionEventTask and posting it with
 * PostTask, so handling runs later and not on the caller's stack.
 */
package unnamed;

import android.os.Bundle;

import org.chromium.base.task.PostTask;

public final class SessionEventForwarder extends EventCallback {
  public EventDispatcher dispatcher;
  public SessionStore sessionStore;
  public SessionEventForwarder() {
  }

  @Override
  public final void postEvent(String eventId, Bundle eventData) {
    SessionEventTask task = new SessionEventTask();
    task.forwarder = this;
    task.eventId = eventId;
    task.eventData = eventData;
    PostTask.c(7, task);
  }
}
