/*
 * Drives a press highlight by hand. A down event inside the view presses the container and tints
 * the icon. A move outside the view releases the press and applies a second tint. An up event
 * while still pressed performs the click, releases the press and applies that same second tint.
 * Down, move and up are consumed; every other action returns false.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A {@link View.OnTouchListener} that presses a {@link FrameLayout} and tints the content of an
 * {@link ImageView} according to where the touch is.
 */
public final class PressHighlightTouchListener implements View.OnTouchListener {
    public HighlightHost host;

    public FrameLayout container;

    public ImageView icon;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        HighlightHost host = this.host;
        FrameLayout container = this.container;
        ImageView icon = this.icon;
        int action = event.getAction();
        boolean result = true;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (HighlightHost.isTouchInside(view, event)) {
                    container.setPressed(true);
                    Context context = host.getContext();
                    // The down tint goes through ColorUtils3.getColorOrDefault with this attribute
                    // as the fallback, while move and up pass getColorAttr's result straight to
                    // the tinter.
                    int colorResId = host.getColorAttr(2131168704);
                    int defaultColor = ColorUtils3.getColorOrDefault(host.getContext(),
                            2131035894, colorResId);
                    Drawable drawable = icon.getDrawable();
                    // An icon without a drawable is left alone; the press state still changes.
                    if (drawable != null) {
                        Drawable tint = DrawableTinter.tint(drawable, context, defaultColor);
                        icon.setImageDrawable(tint);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only leaving the bounds matters here. A move that stays inside changes nothing,
                // so the press and tint set on down remain.
                if (!HighlightHost.isTouchInside(view, event)) {
                    container.setPressed(false);
                    Context context = host.getContext();
                    int colorResId = host.getColorAttr(2131168720);
                    Drawable drawable = icon.getDrawable();
                    if (drawable != null) {
                        Drawable tint = DrawableTinter.tint(drawable, context, colorResId);
                        icon.setImageDrawable(tint);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The click fires only if the press survived every move. A finger that left the
                // bounds once cleared it, so lifting afterwards does nothing.
                if (container.isPressed()) {
                    container.performClick();
                    container.setPressed(false);
                    Context context = host.getContext();
                    int colorResId = host.getColorAttr(2131168720);
                    Drawable drawable = icon.getDrawable();
                    if (drawable != null) {
                        Drawable tint = DrawableTinter.tint(drawable, context, colorResId);
                        icon.setImageDrawable(tint);
                    }
                }
                break;
            default:
                // Actions other than down, move and up are not consumed and leave the pressed
                // state and tint as they are.
                result = false;
                break;
        }
        return result;
    }
}
