/*
 * Hands its level to the shared LevelController when run.
 */
package unnamed;

public final class DelayedLevelSetter implements Runnable {
  public int level;

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.level;
    LevelController levelController = LevelController.INSTANCE;
    // While the controller is deferred, the level is only parked, and a later run overwrites an
    // earlier pending value.
    if (levelController.deferred) {
      levelController.pendingLevel = i;
    } else {
      levelController.applyLevel(i);
    }
  }
}
