/*
 * Tears down a rendering setup in one pass. The holder's hardware buffer is closed, and the source
 * and target surfaces are detached in one surface transaction. Then the surfaces, fence and render
 * node are released, and an optional completion task runs last. The transaction is a platform
 * SurfaceControl.Transaction on API 33 and later, and a JNI-created native transaction below that.
 */
package unnamed;

import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.view.SurfaceControl;

import androidx.graphics.surface.JniBindings;

import java.util.HashMap;

public final class ReleaseTransactionTask extends LambdaBase implements BrushInput {
   public final RenderHolder owner;
   public final RenderCallback sourceBuffer;
   public final RenderCallback targetBuffer;
   public final RenderHost fence;
   public final RenderNode renderNode;
   public final BrushInput completion;

   public ReleaseTransactionTask(RenderHolder owner, RenderCallback sourceBuffer, RenderCallback targetBuffer, RenderHost fence, RenderNode renderNode, BrushInput completion) {
      super(0);
      this.owner = owner;
      this.sourceBuffer = sourceBuffer;
      this.targetBuffer = targetBuffer;
      this.fence = fence;
      this.renderNode = renderNode;
      this.completion = completion;
   }

   @Override
   public final Object execute() {
      try {
         RenderHolder holder = this.owner;
         // The buffer is closed if present and the holder's reference is cleared either way.
         HardwareBuffer hBuf = holder.hardwareBuffer;
         if (hBuf != null) {
            hBuf.close();
         }

         UnitValue result = null;
         holder.hardwareBuffer = null;
         HashMap rb = new HashMap<>();
         SurfaceTransaction tx;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformTransaction platformTx = new PlatformTransaction();
            tx = platformTx;
            platformTx.transaction = new SurfaceControl.Transaction();
         } else {
            NativeTransaction nativeTx = new NativeTransaction();
            tx = nativeTx;
            NativeTransactionHandle handle = new NativeTransactionHandle();
            // A zero pointer means the native transaction could not be created.
            if ((handle.pointer = JniBindings.Companion.nTransactionCreate()) == 0L) {
               Assertions.fail();
               // This path returns null after Assertions.fail, without touching the surfaces,
               // fence, render node or completion.
               return result;
            }

            nativeTx.handle = handle;
            nativeTx.bufferCallbacks = new HashMap<>();
            nativeTx.commitCallbacks = new HashMap<>();
         }

         RenderCallback source = this.sourceBuffer;
         if (source != null) {
            SurfaceHandle surface = source.surface;
            if (surface.isValid()) {
               // Reparenting to null detaches each still-valid surface from its parent; invalid
               // surfaces are skipped.
               tx.reparent(surface, null);
            }
         }

         RenderCallback target = this.targetBuffer;
         if (target != null) {
            SurfaceHandle surface = target.surface;
            if (surface.isValid()) {
               tx.reparent(surface, null);
            }
         }

         rb.clear();
         // The transaction is committed before the surfaces are released, so the detachment is
         // applied while they are still valid.
         tx.commit();
         tx.close();
         if (source != null) {
            source.surface.release();
         }

         if (target != null) {
            target.surface.release();
         }

         RenderHost fence = this.fence;
         if (fence != null) {
            fence.close();
         }

         RenderNode renderNode = this.renderNode;
         if (renderNode != null) {
            renderNode.discardDisplayList();
         }

         BrushInput completion = this.completion;
         if (completion != null) {
            ((CompletionTask) completion).execute();
         }

         result = UnitValue.INSTANCE;
         return result;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, reaches the caller unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
