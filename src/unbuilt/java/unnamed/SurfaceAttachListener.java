/*
 * Ties the renderer's SurfaceView to the attach state of a view. On attach it adds the surface
 * view to the container, registers the surface callback, and replaces the render thread if the old
 * one was released. On detach it removes the surface view and stops the render thread's looper.
 * The renderer's fields are read on each call, so state must be set before the view attaches.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public final class SurfaceAttachListener implements View.OnAttachStateChangeListener {
    public InkSurfaceRenderer state;
    
    @Override
    public final void onViewAttachedToWindow(View rootView) {
        InkSurfaceRenderer renderer = state;
        ViewGroup container = renderer.container;
        SurfaceView surfaceView = renderer.surfaceView;
        
        // The surface view fills the container on both sides and is added again on every attach.
        container.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(renderer.surfaceCallback);
        
        RenderLooperThread executor = renderer.renderThread;
        // Only a thread marked released is replaced through the thread factory, and a running one
        // is kept.
        if (executor.released.get()) {
            renderer.renderThread = (RenderLooperThread) ((RenderThreadFactory) renderer.threadFactory).create();
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(View v) {
        InkSurfaceRenderer renderer = state;
        
        renderer.container.removeView(renderer.surfaceView);
        RenderLooperThread executor = renderer.renderThread;
        // The looper is quit only when the render thread is not the main thread. The main thread
        // case goes to Checks.fail instead.
        if (!executor.thread.equals(Looper.getMainLooper().getThread())) {
            // released is set before quitting, so the next attach sees it and creates a new
            // thread.
            executor.released.getAndSet(true);
            executor.handler.getLooper().quit();
        } else
        {
            Checks.fail("Check failed.");
        }
    }
}
