/*
 * Constant state that forwards theme and configuration queries to a wrapped state. Every
 * newDrawable overload asks the wrapped state for a drawable with the same arguments. It then
 * stores that drawable as the delegate of a new WrappedVectorDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class WrappingConstantState extends Drawable.ConstantState {
    public Drawable.ConstantState wrapped;

    @Override
    public final boolean canApplyTheme() {
        return wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper drawable = new WrappedVectorDrawable();
        // The wrapped state must produce a VectorDrawable, or this cast throws ClassCastException.
        drawable.delegate = (VectorDrawable) wrapped.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper drawable = new WrappedVectorDrawable();
        drawable.delegate = (VectorDrawable) wrapped.newDrawable(resources);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper drawable = new WrappedVectorDrawable();
        drawable.delegate = (VectorDrawable) wrapped.newDrawable(resources, theme);
        return drawable;
    }
}
