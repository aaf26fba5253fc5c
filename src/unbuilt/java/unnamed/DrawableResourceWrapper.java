/*
 * Adapts a loaded bitmap resource into one that yields BitmapDrawable objects. Size,
 * initialization and recycling are passed through to the wrapped resource. Each get builds a new
 * BitmapDrawable over the wrapped bitmap using the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableResourceWrapper implements LoadedResource, InitializableResource {
    public LoadedResource bitmapResource;
    public Resources resources;

    /**
     * A null resource returns null instead of a wrapper. resources goes through
     * ArgumentChecks.checkNotNull before it is stored.
     */
    public static DrawableResourceWrapper create(Resources resources2, LoadedResource resource) {
        if (resource == null) {
            return null;
        }
        DrawableResourceWrapper drawableResourceWrapper = new DrawableResourceWrapper();
        ArgumentChecks.checkNotNull("Argument must not be null", resources2);
        drawableResourceWrapper.resources = resources2;
        drawableResourceWrapper.bitmapResource = resource;
        return drawableResourceWrapper;
    }

    @Override
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void initialize() {
        LoadedResource resource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // does nothing.
        if (resource instanceof InitializableResource) {
            ((InitializableResource) resource).initialize();
        }
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final Object get() {
        // The cast requires the wrapped resource to yield a Bitmap. Drawables from repeated calls
        // all refer to that same bitmap.
        return new BitmapDrawable(this.resources, (Bitmap) this.bitmapResource.get());
    }
}
