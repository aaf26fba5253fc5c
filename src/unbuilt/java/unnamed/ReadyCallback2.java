/*
 * Clears the owner's pending flag at both begin and end; only onBegin also moves the owner to
 * state 1.
 */
package unnamed;

public final class ReadyCallback2 implements SurveyListener {
  public ViewStateController owner;

  @Override
  public final void onBegin(Object id) {
    ViewStateController msgBinder = owner;
    msgBinder.pending = false;
    msgBinder.updateState(1);
  }

  @Override
  public final void onEnd(Object id) {
    owner.pending = false;
  }
}
