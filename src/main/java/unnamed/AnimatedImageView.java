/*
 * An ImageView that passes its own animation start and end callbacks to an optional
 * Animation.AnimationListener, along with the animation attached to the view. Its
 * setBackgroundColor recolours the paint of a ShapeDrawable background instead of replacing the
 * background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    /**
     * Last colour set through setBackgroundColor. It changes only when the background is a
     * ShapeDrawable.
     */
    public int backgroundColor;
    public Animation.AnimationListener animationListener;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener listener = this.animationListener;
        // The listener is optional. Without one, only the superclass behaviour runs.
        if (listener != null) {
            listener.onAnimationEnd(this.getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            listener.onAnimationStart(this.getAnimation());
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // When the background is not a ShapeDrawable, the call does nothing at all, and the
        // superclass colour change is skipped too.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) this.getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }
    }

    public AnimatedImageView(Context context) {
        super(context);
    }
}
