/*
 * Wraps a view in a card whose width and height are capped at a resource-defined fraction of a
 * base size, then centres that card in an outer frame with a background colour. wrap allocates the
 * four TypedValue fields and fills them through updateDimensions, which picks one of two resource
 * sets by DeviceInfo.d() and runs again on each configuration change. onMeasure then takes the
 * portrait or landscape pair from the current display metrics and clamps the incoming measure
 * specs with it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.base.DeviceInfo;

public final class CardFrameLayout extends FrameLayout {
    public static final boolean $assertionsOff;
    public TypedValue landscapeWidth;
    public TypedValue portraitWidth;
    public TypedValue portraitHeight;
    public TypedValue landscapeHeight;

    static {
        $assertionsOff = false;
    }

    public CardFrameLayout(Context context) {
        super(context);
    }

    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().isLayoutSizeAtLeast(3);
    }

    public static FrameLayout wrap(View view, int backgroundColor) {
        CardFrameLayout card = new CardFrameLayout(view.getContext());
        // The four TypedValue objects must exist before updateDimensions runs, because
        // resolveDimension fills them in place rather than replacing them.
        card.landscapeWidth = new TypedValue();
        card.portraitWidth = new TypedValue();
        card.portraitHeight = new TypedValue();
        card.landscapeHeight = new TypedValue();
        card.updateDimensions();
        card.addView(view);
        card.setBackgroundResource(2131296598);
        card.setClipToOutline(true);
        // The outer frame lets the card keep its wrapped size and sit centred, with the colour
        // filling the space around it.
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.addView(card, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.setBackgroundColor(backgroundColor);
        return frame;
    }

    public final void resolveDimension(int id, TypedValue typedValue) {
        try {
            // Passing true resolves resource references to their final value. A TypedValue that is
            // never filled keeps type TYPE_NULL, and onMeasure then applies no cap for that
            // dimension.
            getContext().getResources().getValue(id, typedValue, true);
        } catch (Resources.NotFoundException e) {
            // A missing resource leaves the value unset.
        }
    }

    public final void updateDimensions() {
        TypedValue portraitHeight = this.portraitHeight;
        TypedValue landscapeHeight = this.landscapeHeight;
        TypedValue landscapeWidth = this.landscapeWidth;
        TypedValue portraitWidth = this.portraitWidth;
        if (DeviceInfo.d()) {
            resolveDimension(2131231455, portraitWidth);
            resolveDimension(2131231453, landscapeWidth);
            resolveDimension(2131231451, landscapeHeight);
            resolveDimension(2131231449, portraitHeight);
            // Returning here keeps the second resource set from overwriting the first.
            return;
        }
        resolveDimension(2131231454, portraitWidth);
        resolveDimension(2131231452, landscapeWidth);
        resolveDimension(2131231450, landscapeHeight);
        resolveDimension(2131231448, portraitHeight);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dimensions are resolved again because resources behind the same IDs can differ after
        // a configuration change. Clipping to the outline is then kept only on large screens.
        updateDimensions();
        setClipToOutline(isLargeScreen(getContext()));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Orientation comes from the display size, not from the configuration, and a square
        // display counts as landscape.
        boolean isPortrait = metrics.widthPixels < metrics.heightPixels;
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        TypedValue widthMeasure = isPortrait ? this.portraitWidth : this.landscapeWidth;
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        if (widthMeasure.type != TypedValue.TYPE_NULL) {
            // For example, a 90% fraction on a 1080-pixel-wide display gives 972, so an incoming
            // size of 1000 becomes 972. The width mode is forced to EXACTLY either way.
            widthSpecSize = Math.min((int) widthMeasure.getFraction(metrics.widthPixels, metrics.widthPixels), widthSpecSize);
        }
        int newWidthSpec = View.MeasureSpec.makeMeasureSpec(widthSpecSize, View.MeasureSpec.EXACTLY);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        TypedValue heightMeasure = isPortrait ? this.portraitHeight : this.landscapeHeight;
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMeasure.type != TypedValue.TYPE_NULL) {
            // Under DeviceInfo.d() the fraction is taken of the offered height, otherwise of the
            // display height. The result never exceeds the offered size, and the incoming height
            // mode is kept.
            float base = DeviceInfo.d() ? heightSpecSize : metrics.heightPixels;
            heightSpecSize = Math.min((int) heightMeasure.getFraction(base, base), heightSpecSize);
        }
        super.onMeasure(newWidthSpec, View.MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode));
    }
}
