/*
 * Resource wrapper that presents a bitmap resource as a BitmapDrawable. Size, recycling and
 * initialization go to the wrapped resource, while each get builds a new drawable over its bitmap
 * with the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements ResourceValue, Initializable {
    public Resources resources;
    public ResourceValue resource;

    public static BitmapDrawableResource of(Resources resources, ResourceValue resource) {
        // A null resource yields null before resources is checked, so a null Resources only
        // reaches ArgumentChecks when there is something to wrap.
        if (resource == null) {
            return null;
        }
        BitmapDrawableResource drawableResource = new BitmapDrawableResource();
        ArgumentChecks.checkNotNull("Argument must not be null", resources);
        drawableResource.resources = resources;
        drawableResource.resource = resource;
        return drawableResource;
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final void recycle() {
        this.resource.recycle();
    }

    @Override
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        // A new BitmapDrawable is created on every call, and the wrapped value must be a Bitmap or
        // the cast throws ClassCastException.
        return new BitmapDrawable(this.resources, (Bitmap) this.resource.get());
    }

    @Override
    public final void initialize() {
        ResourceValue resourceValue = this.resource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // does nothing.
        if (resourceValue instanceof Initializable) {
            ((Initializable) resourceValue).initialize();
        }
    }
}
