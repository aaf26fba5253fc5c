/*
 * Runs a request's completion: a nonzero kind delivers a ready resource to the request, and zero
 * reports a load failure with the tracker's placeholder. Both paths verify the request state, lock
 * the request and then the tracker, act only if the tracker still holds this request at NORMAL
 * priority, and finish the tracker afterwards.
 */
package unnamed;

import com.bumptech.glide.load.engine.CallbackException;

import java.util.Objects;

public final class CallbackNotifier implements Runnable {

  public final byte kind;
  public final ResourceTarget tracker;
  public final ResourceRequest pending;

  public CallbackNotifier(ResourceTarget tracker, ResourceRequest request, byte b) {
    this.kind = b;
    if (b == 1) {
      Objects.requireNonNull(tracker);
      this.tracker = tracker;
      this.pending = request;
    } else {
      Objects.requireNonNull(tracker);
      this.tracker = tracker;
      this.pending = request;
    }
  }

  @Override
  public final void run() {
    // Any nonzero kind takes the success path, not just 1.
    boolean z = this.kind != 0;
    ResourceRequest resourceRequest = this.pending;
    if (z) {
      resourceRequest.stateVerifier.verify();
      // The request's lock is taken before the tracker's on both paths; other code that takes both
      // locks needs the same order to avoid deadlock.
      synchronized (resourceRequest.lock) {
        synchronized (this.tracker) {
          if (this.tracker.requestTracker.requests.contains(
              new RequestKey2(this.pending, Priority3.NORMAL))) {
            // The resource is acquired before being handed to the request, and the request is then
            // removed from the tracker; the failure path does neither.
            this.tracker.resource.acquire();
            ResourceTarget resourceTarget = this.tracker;
            ResourceRequest resourceRequest2 = this.pending;
            try {
              resourceRequest2.onResourceReady(resourceTarget.resource, resourceTarget.options);
            } catch (Throwable t) {
              // Anything thrown by the request's callback is rethrown wrapped in
              // CallbackException.
              throw new CallbackException(t);
            }
            this.tracker.removeRequest(this.pending);
          }
          this.tracker.finish();
        }
      }
    } else {
      resourceRequest.stateVerifier.verify();
      synchronized (resourceRequest.lock) {
        synchronized (this.tracker) {
          if (this.tracker.requestTracker.requests.contains(
              new RequestKey2(this.pending, Priority3.NORMAL))) {
            ResourceTarget resourceTarget2 = this.tracker;
            ResourceRequest resourceRequest3 = this.pending;
            try {
              resourceRequest3.onLoadFailed(resourceTarget2.placeholder, 5);
            } catch (Throwable t) {
              throw new CallbackException(t);
            }
          }
          this.tracker.finish();
        }
      }
    }
  }
}
