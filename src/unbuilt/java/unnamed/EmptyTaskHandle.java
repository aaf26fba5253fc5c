/*
 * Task handle whose onCleared does nothing; it only holds a handler.
 */
package unnamed;

public final class EmptyTaskHandle extends AbstractTaskHandle {

  public TaskTarget handler;

  @Override
  public final void onCleared() {
  }
}
