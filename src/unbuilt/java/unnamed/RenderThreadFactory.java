/*
 * Each get starts a new HandlerThread named after InkSurfaceRenderer plus _Render, and returns a
 * worker holding it and a Handler on its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class RenderThreadFactory implements ValueSupplier {
    @Override // unnamed.ValueSupplier
    public final Object get() {
        HandlerThread handlerThread = new HandlerThread(InkSurfaceRenderer.class.getSimpleName().concat("_Render"));
        // Started first because getLooper returns null for a thread that is not alive.
        handlerThread.start();
        return new InkRenderWorker(handlerThread, new Handler(handlerThread.getLooper()));
    }
}
