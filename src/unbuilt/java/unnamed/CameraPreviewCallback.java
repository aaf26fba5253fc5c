/*
 * Receives camera preview frames and hands them to a frame queue while holding its lock. The
 * previously pending buffer goes back to the camera first. A frame whose byte array is known to
 * the pool then becomes the new pending ByteBuffer, and waiting threads are woken.
 */
package unnamed;

import android.hardware.Camera;
import android.os.SystemClock;

import java.nio.ByteBuffer;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public CameraSession cameraHolder;

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        PreviewFrameQueue camera2 = cameraHolder.frameQueue;
        synchronized (camera2.lock) {
            // Return the previously handed-out buffer to the camera before taking the next one.
            if (camera2.pendingBuffer != null) {
                camera.addCallbackBuffer(camera2.pendingBuffer.array());
                camera2.pendingBuffer = null;
            }
            // Only arrays registered in the pool are accepted; any other array leaves
            // pendingBuffer null, wakes nobody and is not returned to the camera.
            if (camera2.bufferPool.buffers.containsKey(data)) {
                // Elapsed time is measured on the elapsedRealtime clock, so startTimeMs must come
                // from that same clock.
                camera2.lastFrameTimeMs = SystemClock.elapsedRealtime() - camera2.startTimeMs;
                camera2.frameCount++;
                camera2.pendingBuffer = (ByteBuffer) camera2.bufferPool.buffers.get(data);
                camera2.lock.notifyAll();
            }
        }
    }
}
