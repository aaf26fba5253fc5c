/*
 * Adds bound chunks into a pane count and reports readiness while that count stays below a limit
 * that depends on type.
 */
package unnamed;

public final class ChunkedReadState implements PaneBinder {

  public int consumed;
  public int pending;
  public int type;
  public int chunkSize;
  public int size;
  public int limit;

  @Override
  public final boolean isReady() {
    // Type 1 compares against pending and any other type against consumed; for example, size 3
    // with pending 5 is ready.
    final int limit = this.type == 1 ? this.pending : this.consumed;
    return this.size < limit;
  }

  @Override
  public final void bindPane(ResourceHandle chunk, int start, int end) {
    // Only the first item of a group advances the size.
    if (this.limit == 0) {
      this.size += this.type == 1 ? end : start;
    }
    if (chunk.isVisible()) {
      this.limit = 0;
    } else {
      // Invisible chunks add their status to limit until it equals chunkSize, which resets it so
      // the next chunk starts a new group.
      this.limit += chunk.getStatus();
      if (this.limit == this.chunkSize) {
        this.limit = 0;
      }
    }
  }

  @Override
  public final int getPaneCount() {
    return this.size;
  }
}
