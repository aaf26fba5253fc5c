/*
 * Runs one of three runnables chosen by the int phase: 6 runs onSix, 0 runs onZero, and every
 * other value runs onOther. The first argument must be a String and each runnable must be a
 * TwaInstallRunnable, or a cast throws.
 */
package unnamed;

import java.util.function.ObjIntConsumer;

public final class RunnableDispatcher implements ObjIntConsumer {
  public Runnable onZero;
  public Runnable onSix;
  public Runnable onOther;

  @Override
  public final void accept(Object action, int phase) {
    Runnable onZero = this.onZero;
    Runnable onSix = this.onSix;
    Runnable onOther = this.onOther;
    String phaseName = (String) action;
    switch (phase) {
      case 6:
        ((TwaInstallRunnable) onSix).run();
        return;
      case 0:
        ((TwaInstallRunnable) onZero).run();
        return;
      default:
        ((TwaInstallRunnable) onOther).run();
    }
  }
}
