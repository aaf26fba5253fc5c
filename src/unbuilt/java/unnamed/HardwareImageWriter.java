/*
 * AutoCloseable contract for writing hardware buffers or render nodes, checking closed state, and
 * registering executor-run consumers per render request.
 */
package unnamed;

import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

import java.util.concurrent.Executor;

public interface HardwareImageWriter extends AutoCloseable {
  void writeBuffer(HardwareBuffer buffer, FrameBufferHandle handle);

  void renderNode(RenderNode node);

  boolean isClosed();

  void registerCallback(RenderRequest request, Executor executor, ValueConsumer consumer);
}
