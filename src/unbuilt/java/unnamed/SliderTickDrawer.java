/*
 * Adds tick marks to a seek bar. readAttributes loads the thumb, the tick drawable and the tick
 * tint settings from styled attributes. applyTint applies any tint list or mode to the tick
 * drawable, and drawTicks paints that drawable at evenly spaced points along the track. These
 * methods share the tick and tint fields, and slider must be set before readAttributes or
 * drawTicks runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

import java.util.WeakHashMap;

public final class SliderTickDrawer extends ProgressBarTintHelper {
    public Drawable tickDrawable;
    public ColorStateList tickTint;
    public PorterDuff.Mode tickTintMode;
    /**
     * Both flags become true only when the matching attribute is present. When neither is set,
     * applyTint leaves the drawable's own tint alone.
     */
    public boolean hasTintMode;
    public boolean hasTint;
    public TintedSeekBar slider;

    public SliderTickDrawer(AbsSeekBar seekBar) {
        super(seekBar);
    }

    @Override
    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // The fixed style attribute value is used here and in the lookups below; the defStyleAttr
        // argument is not used.
        super.readAttributes(attrs, 2131035741);
        TintedSeekBar seekBar = this.slider;
        Context context = seekBar.getContext();
        int[] styleable = StyleableIds.SEEK_BAR_ATTRS;
        StyledAttributes attributes = StyledAttributes.obtain(2131035741, 0, context, attrs, styleable);
        TypedArray typedArray = attributes.typedArray;
        Context viewContext = seekBar.getContext();
        TypedArray savedArray = attributes.typedArray;
        WeakHashMap viewMap = Accessibility.viewMap;
        seekBar.saveAttributeDataForStyleable(viewContext, styleable, attrs, savedArray, 2131035741, 0);
        Drawable thumb = attributes.getKnownDrawable(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        Drawable newTick = attributes.getDrawable(1);
        Drawable oldTick = this.tickDrawable;
        // The callback is detached from the old drawable so that it stops invalidating the seek
        // bar once it has been replaced.
        if (oldTick != null) {
            oldTick.setCallback(null);
        }

        this.tickDrawable = newTick;
        if (newTick != null) {
            // The new drawable takes the seek bar as its callback, along with the seek bar's
            // layout direction and current drawable state, so that it redraws and resolves state
            // along with the view.
            newTick.setCallback(seekBar);
            newTick.setLayoutDirection(seekBar.getLayoutDirection());
            if (newTick.isStateful()) {
                newTick.setState(seekBar.getDrawableState());
            }

            // This call uses the tint fields that were set before. applyTint runs again at the
            // end, once the tint attributes have been read.
            this.applyTint();
        }

        seekBar.invalidate();
        if (typedArray.hasValue(3)) {
            // The current mode is the fallback when the parser cannot map the stored integer.
            PorterDuff.Mode mode = TintModeParser.parse(typedArray.getInt(3, -1), this.tickTintMode);
            this.tickTintMode = mode;
            this.hasTintMode = true;
        }

        if (typedArray.hasValue(2)) {
            ColorStateList tint = attributes.getColorStateList(2);
            this.tickTint = tint;
            this.hasTint = true;
        }

        // Recycling before the last applyTint is fine, because that call only reads fields that
        // have already been copied out.
        attributes.recycle();
        this.applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.tickDrawable;
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate gives this drawable its own state, so tinting it leaves other drawables that
            // share the same resource unchanged.
            drawable = drawable.mutate();
            this.tickDrawable = drawable;
            if (this.hasTint) {
                drawable.setTintList(this.tickTint);
            }

            if (this.hasTintMode) {
                this.tickDrawable.setTintMode(this.tickTintMode);
            }

            if (this.tickDrawable.isStateful()) {
                this.tickDrawable.setState(this.slider.getDrawableState());
            }
        }

    }

    public final void drawTicks(Canvas canvas) {
        TintedSeekBar seekBar = this.slider;
        if (this.tickDrawable != null) {
            int max = seekBar.getMax();
            // Ticks are drawn only when max is greater than 1, so a max of 0 or 1 shows none.
            if (max > 1) {
                int halfWidth = this.tickDrawable.getIntrinsicWidth();
                int halfHeight = this.tickDrawable.getIntrinsicHeight();
                // An intrinsic size of -1 means the drawable has no size of its own, and the
                // half-extent then becomes 1. For example, a width of 8 gives horizontal bounds
                // from -4 to 4.
                if (halfWidth >= 0) {
                    halfWidth /= 2;
                } else {
                    halfWidth = 1;
                }

                if (halfHeight >= 0) {
                    halfHeight /= 2;
                } else {
                    halfHeight = 1;
                }

                this.tickDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 500, padding 20 on each side and max 4 give spacing 460/4 = 115.
                // Ticks then fall at x = 20, 135, 250, 365 and 480, centered vertically.
                float spacing = (float)(seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float)max;
                int saveCount = canvas.save();
                canvas.translate((float)seekBar.getPaddingLeft(), (float)(seekBar.getHeight() / 2));

                // max + 1 ticks are drawn, one at each end of the track. Each translation adds to
                // the last, and restoreToCount undoes them all.
                for(int tick = 0; tick <= max; ++tick) {
                    this.tickDrawable.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }
        }
    }
}
