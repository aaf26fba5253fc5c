/*
 * Runnable that re-renders a decoded image into a holder. It erases the holder's render node,
 * empties the item list and takes a reset render request from the source. It then applies the mode
 * and color space. Rendering into the holder's app component starts with a
 * SurfaceTransactionCallback carrying the holder, both callbacks, the poster, the flags, the
 * source and the completion runnable. Every field must be assigned before run.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.RenderNode;

import java.util.ArrayList;

public final class RenderTask implements Runnable {
    @Override
    public void run() {
        ImageDecoderResource source = this.host;
        RenderHolder target = this.holder;
        ArrayList pool = this.items;
        ColorSpace colorSpace = this.colorSpace;
        int mode = this.mode;
        RenderCallback surfaceConsumer = this.onSuccess;
        RenderCallback renderTarget = this.onFailure;
        RenderCommandPoster executor = this.options;
        int surface = this.flags;
        Runnable cleanup = this.onDone;
        // Without a source nothing is cleared or rendered.
        if (source == null) {
            return;
        }
        // Clears whatever the node recorded before.
        RenderNode node = target.renderNode;
        if (node != null) {
            // An empty begin and end recording replaces the node's previous display list with an
            // empty one.
            node.beginRecording();
            node.endRecording();
        }
        pool.clear();
        RenderRequest renderRequest = source.resetOptions();
        // -1 keeps the request's own mode; any other value overrides it.
        if (mode != -1) {
            renderRequest.setMode(mode);
        }
        if (colorSpace == null) {
            renderRequest.getClass();
            // A null color space falls back to the source class's SRGB constant, so the request
            // always gets a color space.
            colorSpace = ImageDecoderResource.SRGB;
        }
        renderRequest.colorSpace = colorSpace;
        AppComponent appComponent = target.appComponent;
        SurfaceTransactionCallback callback = new SurfaceTransactionCallback();
        callback.surfaceState = target;
        callback.sourceSurface = surfaceConsumer;
        callback.targetSurface = renderTarget;
        callback.lock = executor;
        callback.callbackHelper = source;
        callback.layer = surface;
        callback.onComplete = cleanup;
        renderRequest.render(appComponent, callback);
    }

    public ImageDecoderResource host;
    public RenderHolder holder;
    public ArrayList items;
    public ColorSpace colorSpace;
    public int mode;
    public RenderCallback onSuccess;
    public RenderCallback onFailure;
    public RenderCommandPoster options;
    public int flags;
    public Runnable onDone;
}
