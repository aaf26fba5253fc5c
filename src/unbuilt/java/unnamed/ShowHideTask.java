/*
 * Passes value to the owner's target, calling show when the constructor byte is nonzero and hide
 * otherwise.
 */
package unnamed;

public final class ShowHideTask implements Runnable {
  public UpdateSink owner;
  public int value;
  public final byte isVisible;

  public ShowHideTask(byte b) {
    isVisible = b;
  }

  @Override
  public final void run() {
      UpdateSink o = owner;
      if (isVisible != 0) {
        o.target.show(value);
      } else {
        o.target.hide(value);
      }
  }
}
