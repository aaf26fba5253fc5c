/*
 * Drawable constant state that holds an AnimatedFrameLoader and builds a new FrameLoaderDrawable
 * around itself on every newDrawable call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
    public AnimatedFrameLoader delegate;

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new FrameLoaderDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        // The Resources argument is ignored, so both overloads return the same kind of drawable.
        return new FrameLoaderDrawable(this);
    }
}
