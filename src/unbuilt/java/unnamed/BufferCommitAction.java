/*
 * Runs once a hardware buffer has been rendered, receiving the buffer and its fence handle. It
 * clears the recorder's in-progress flags. If no recording was active, it builds a surface
 * transaction, places the buffer on the front layer, applies transform and mode, and commits.
 * Afterwards it passes the next queued message to the recorder; when the queue is empty and the
 * recorder is marked released, it releases the paint target instead. It returns
 * UnitValue.INSTANCE, except when native transaction creation fails.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.os.Build;
import android.view.SurfaceControl;

import androidx.graphics.surface.JniBindings;

import java.util.HashMap;

public final class BufferCommitAction extends LambdaBase implements Function2 {
    public final DisplayListRecorder recorder;

    public BufferCommitAction(DisplayListRecorder recorder) {
        // Declares an arity of two, matching invoke's buffer and handle arguments.
        super(2);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        HardwareBuffer hardwareBuffer = (HardwareBuffer) o;
        FrameBufferHandle frameBufferHandle = (FrameBufferHandle) o1;
        final DisplayListRecorder displayListRecorder = this.recorder;
        displayListRecorder.recordingInProgress = false;
        BoundedDeque boundedDeque = displayListRecorder.pendingQueue;
        // Reads and clears the recording flag in one atomic step. If a recording was active, the
        // buffer is neither committed nor closed here, and only the queue below is serviced.
        boolean wasRecording = displayListRecorder.recording.getAndSet(false);
        RenderCommandPoster renderCommandPoster = displayListRecorder.secondLayer.poster;
        if (!wasRecording) {
            FrameCallback2 frameCallback2 = renderCommandPoster.frameCallback;
            final RenderHolder renderHolder = frameCallback2.renderHolder;
            final HolderCell holderCell = frameCallback2.holderCell;
            RenderCallback renderCallback = frameCallback2.renderCallback;
            final Releasable releasable = renderCallback.control;
            // An invalid surface control skips the whole transaction, but the fence handle is
            // still closed further down.
            if (releasable.isValid()) {
                final HashMap hashMap = new HashMap();
                SurfaceTransaction transaction;
                // API 33 and later use the platform SurfaceControl.Transaction. Older releases use
                // the native binding, which also needs its own buffer and callback maps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PlatformSurfaceTransaction platformTransaction = new PlatformSurfaceTransaction();
                    transaction = platformTransaction;
                    platformTransaction.transaction = new SurfaceControl.Transaction();
                } else {
                    NativeSurfaceTransaction nativeTransaction = new NativeSurfaceTransaction();
                    transaction = nativeTransaction;
                    NativeTransaction handle = new NativeTransaction();
                    // A zero native pointer means creation failed. The failure is reported and
                    // null is returned, so the queue handling at the end is skipped for this call.
                    if ((handle.pointer = JniBindings.a.nTransactionCreate()) == 0L) {
                        ErrorHelper.reportFailure();
                        return null;
                    }
                    nativeTransaction.handle = handle;
                    nativeTransaction.pendingBuffers = new HashMap<>();
                    nativeTransaction.pendingCallbacks = new HashMap<>();
                }
                // Integer.MAX_VALUE places this layer above all sibling layers with a lower
                // z-order.
                transaction.setLayer(releasable, Integer.MAX_VALUE);
                RenderCommandPoster currentPoster = (RenderCommandPoster) holderCell.value;
                FrameBufferHandle pendingHandle;
                // If the poster now stored in holderCell is already cancelled, the buffer is set
                // without a fence. Otherwise the handle's fence goes with it.
                if (currentPoster != null && currentPoster.cancelled.get()) {
                    pendingHandle = null;
                } else {
                    pendingHandle = frameBufferHandle;
                }
                BufferReleaseCallback releaseCallback = new BufferReleaseCallback(renderHolder);
                transaction.setBuffer(releasable, hardwareBuffer, pendingHandle != null ? pendingHandle.fence : null, releaseCallback);
                transaction.setVisible(releasable, true);
                transaction.setTransform(releasable, frameCallback2.transform.value);
                // When requestedMode is -1 no mode is applied. Otherwise the current mode is set
                // and also recorded in hashMap, which is cleared again just before commit.
                if (frameCallback2.requestedMode != -1) {
                    int i = frameCallback2.mode;
                    hashMap.put(renderCallback, Integer.valueOf(i));
                    transaction.setMode(releasable, i);
                }
                ValueHolder valueHolder = renderHolder.holder;
                // When a front-buffered renderer is held, its buffer is updated under the
                // renderer's lock and submitted before the transaction is committed.
                if (valueHolder != null) {
                    FrontBufferedCanvasRenderer frontBufferedCanvasRenderer = (FrontBufferedCanvasRenderer) ((ValueHolder) valueHolder.value).value;
                    frontBufferedCanvasRenderer.getBuffer().update(frontBufferedCanvasRenderer.lock);
                    frontBufferedCanvasRenderer.getBuffer().submit();
                }
                hashMap.clear();
                // After the commit, the poster stored at that moment is marked cancelled. A later
                // call that finds it there therefore sets its buffer without a fence.
                transaction.commit();
                RenderCommandPoster renderCommandPoster2 = (RenderCommandPoster) holderCell.value;
                if (renderCommandPoster2 != null) {
                    renderCommandPoster2.cancelled.set(true);
                }
            }
            // Whenever no recording was active, the handle is closed here, whether or not a
            // transaction was committed.
            if (frameBufferHandle != null) {
                frameBufferHandle.close();
            }
        }
        // Only one queued message is processed per call. The paint target is released only once
        // the queue is empty and the recorder is flagged released.
        if (!boundedDeque.isEmpty()) {
            displayListRecorder.processMessage((PostedMessage) boundedDeque.removeFirst());
        } else if (displayListRecorder.released.get()) {
            TargetHandle paintTarget = displayListRecorder.paintTarget;
            if (paintTarget != null) {
                ((RenderTarget) paintTarget).release();
            }
            displayListRecorder.paintTarget = null;
        }
        return UnitValue.INSTANCE;
    }
}
