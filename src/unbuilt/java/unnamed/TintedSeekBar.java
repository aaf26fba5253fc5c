/*
 * Draws tick marks on a SeekBar through a SliderTickDrawer helper that keeps the tick drawable.
 * The constructor installs tinting, then creates the helper with its tint state reset before init
 * reads the attributes. Later overrides forward state changes, state jumps and drawing to that
 * helper's drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class TintedSeekBar extends SeekBar {
    public final SliderTickDrawer tintHelper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 2131035741);
        TintInstaller.install(getContext(), this);
        SliderTickDrawer helper = new SliderTickDrawer(this);
        helper.tickTint = null;
        helper.tickTintMode = null;
        helper.hasTint = false;
        helper.hasTintMode = false;
        helper.slider = this;
        this.tintHelper = helper;
        // Init runs last, after the tint fields are reset and the slider is set, so attribute
        // values are not overwritten.
        helper.init(attrs, 2131035741);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SliderTickDrawer helper = this.tintHelper;
        View slider = helper.slider;
        Drawable tickDrawable = helper.tickDrawable;
        if (tickDrawable != null) {
            // Redraws only when the tick drawable is stateful and setState reports an actual
            // change.
            if (tickDrawable.isStateful() && tickDrawable.setState(slider.getDrawableState())) {
                slider.invalidateDrawable(tickDrawable);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickDrawable = this.tintHelper.tickDrawable;
        if (tickDrawable != null) {
            tickDrawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Tick marks are drawn after the base SeekBar, so they appear on top of the track and
        // thumb.
        super.onDraw(canvas);
        this.tintHelper.drawTickMarks(canvas);
    }
}
