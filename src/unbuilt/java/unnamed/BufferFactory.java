/*
 * Builds a replay buffer: kind is always 0 from the constructor, giving a ReplayBuffer marked
 * bounded whose tail and current node start as one empty holder.
 */
package unnamed;

public final class BufferFactory {
  public final byte kind;

  public BufferFactory() {
    this.kind = 0;
  }

  public final ReplayBufferApi createBuffer() {
    if (this.kind != 0) {
      return new BoundedBuffer(16);
    }
    ReplayBuffer replayBuffer = new ReplayBuffer();
    AtomicValueHolder atomicValueHolder = new AtomicValueHolder(null);
    replayBuffer.tail = atomicValueHolder;
    replayBuffer.set(atomicValueHolder);
    replayBuffer.bounded = true;
    return replayBuffer;
  }
}
