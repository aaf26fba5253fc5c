/*
 * Consumes a hardware buffer with an optional fence. When both source and target surfaces are
 * still valid, it commits one transaction that hides the source, clears its buffer and shows the
 * target with the new buffer. On API 33 and later the transaction wraps a platform
 * SurfaceControl.Transaction; earlier it wraps a native transaction created through JniBindings.
 * onComplete runs afterwards whether or not anything was committed, except when native creation
 * fails.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.os.Build;
import android.view.SurfaceControl;

import androidx.graphics.surface.JniBindings;

import java.util.HashMap;

public final class SurfaceTransactionCallback implements ValueConsumer {
    public RenderHolder surfaceState;
    public RenderCallback sourceSurface;
    public RenderCallback targetSurface;
    public RenderOptions lock;
    public RenderHost callbackHelper;
    /**
     * -1 leaves the target's z order as it is.
     */
    public int layer;
    public Runnable onComplete;

    @Override
    public final void accept(Object value) {
        RenderHolder holder = surfaceState;
        RenderCallback source = sourceSurface;
        RenderCallback target = targetSurface;
        RenderOptions lock = this.lock;
        RenderHost callbackHelper = this.callbackHelper;
        int zOrder = layer;
        Runnable onComplete = this.onComplete;
        BufferFenceResult pair = (BufferFenceResult)value;


        HardwareBuffer buffer = pair.buffer;
        FenceCallback fence = pair.fence;


        // A null or invalid surface skips the whole transaction, and the holder's buffer is then
        // left unchanged.
        if (source != null && source.releasable.isValid() && target != null && target.releasable.isValid()) {
            SurfaceTransaction transaction;
            Releasable tgt;

            holder.hardwareBuffer = buffer;
            if (lock != null) {
                lock.cancelled.set(false);
            }
            HashMap canvasCacheMap = new HashMap();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ApiSurfaceTransaction api = new ApiSurfaceTransaction();
                api.surfaceTransaction = new SurfaceControl.Transaction();
                transaction = api;
            } else {
                CompatSurfaceTransaction compat = new CompatSurfaceTransaction();

                NativeTransaction nativeTransaction = new NativeTransaction();
                long handle = JniBindings.Companion.nTransactionCreate();
                // A zero handle means no native transaction was created; the error is logged and
                // the method returns before onComplete runs.
                if (handle == 0) {
                    Logger4.logError();
                    return;
                }

                nativeTransaction.handle = handle;
                compat.nativeTransaction = nativeTransaction;
                compat.surfaceMap = new HashMap();
                compat.reparentMap = new HashMap();

                transaction = compat;
            }

            Releasable src = source.releasable;
            transaction.setVisible(src, false);
            // The source loses its buffer with no fence and no release callback.
            transaction.setBuffer(src, null, null, null);
            tgt = target.releasable;
            transaction.setVisible(tgt, true);


            // Built from the holder, helper and buffer, and attached as the target's buffer
            // callback.
            CompletionCallback callback = new CompletionCallback(holder, callbackHelper, buffer);
            // Passes the fence's handle when a fence came with the buffer, otherwise null.
            transaction.setBuffer(tgt, buffer, fence != null ? fence.handle : null, callback);

            if (zOrder != -1) {
                canvasCacheMap.put(target, (Integer)zOrder);
                transaction.setZOrder(tgt, zOrder);
            }

            canvasCacheMap.clear();

            transaction.commit();
        }

        if (onComplete != null) {
            onComplete.run();
        }
    }
}
