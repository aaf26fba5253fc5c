/*
 * Closing decrements the controller's batch depth and ends the batch once the depth reaches zero
 * or less.
 */
package unnamed;

public final class BatchScope implements AutoCloseable {
  public BatchController controller;

  @Override
  public final void close() {
    BatchController target = controller;
    if (--target.batchDepth <= 0) {
      target.endBatch(false);
    }
  }
}
