/*
 * Runs a target handler's primary or secondary action, chosen by a kind byte fixed at
 * construction.
 */
package unnamed;

public final class ActionRunnable8 implements Runnable {
  public ActionHandler6 target;
  public final byte kind;

  public ActionRunnable8(byte kind) {
    this.kind  = kind;
  }

  @Override
  public final void run() {
    // Kinds 0 and 1 both take the primary path; target must be set before run is called.
    switch (kind) {
      case 0:
        target.runPrimaryAction();
        break;
      case 1:
        target.runPrimaryAction();
        break;
      default:
        target.runSecondaryAction();
        break;
    }
  }
}
