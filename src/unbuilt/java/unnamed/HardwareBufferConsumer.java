/*
 * Turns a HardwareBufferRenderer render result into a frame. It pairs the provider's buffer with
 * the result's sync fence and hands the new frame to the output consumer.
 */
package unnamed;

import android.graphics.HardwareBufferRenderer;
import android.hardware.HardwareBuffer;
import android.hardware.SyncFence;

import java.util.function.Consumer;

public final class HardwareBufferConsumer implements Consumer {
   public ValueConsumer outputConsumer;
   public HardwareBufferProvider bufferHolder;

   @Override
   public final void accept(Object result) {
      ValueConsumer consumer = this.outputConsumer;
      HardwareBufferRenderer.RenderResult renderResult = (HardwareBufferRenderer.RenderResult)result;
      // The buffer is read from the holder when the result arrives, so it is whatever the holder
      // points at at that moment.
      HardwareBuffer buffer = this.bufferHolder.buffer;
      SyncFence fence = renderResult.getFence();
      // The fence is wrapped so the consumer can wait on it before using the buffer.
      FrameBufferHandle fenceHandle = new FrameBufferHandle(fence);
      renderResult.getStatus();
      consumer.accept(new RenderedFrame(buffer, fenceHandle));
   }
}
