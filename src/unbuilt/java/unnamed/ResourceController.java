/*
 * Controls one request's resource: query it, cancel, release, check activity.
 */
package unnamed;

public interface ResourceController {
  boolean isActive();

  ListMessage2 getRequest();

  void cancel();

  void release();

  boolean isDone();
}
