/*
 * Collects an optional message, tint, text appearance, anchor and duration. build inflates a
 * TextView layout, applies whichever options were set, and wraps the view in a CustomToast flagged
 * to show. When an anchor is set, the toast is placed beside it on screen.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastBuilder {
    public CharSequence message;
    public View anchor;
    public Integer tint;
    public Integer textAppearance;
    public boolean longDuration;
    public final Context context;

    public ToastBuilder(Context context) {
        this.longDuration = false;
        this.context = context;
    }

    public final CustomToast build() {
        Context context = this.context;
        TextView textView = (TextView) LayoutInflater.from(context).inflate(2131624243, null);
        CharSequence charSequence = this.message;
        // A null option leaves the value that the inflated layout defines.
        if (charSequence != null) {
            textView.setText(charSequence);
        }
        Integer num = this.tint;
        if (num != null) {
            // The tint is applied to the view's background drawable, so the inflated layout has to
            // supply one.
            textView.getBackground().setTint(num);
        }
        Integer num2 = this.textAppearance;
        if (num2 != null) {
            textView.setTextAppearance(num2.intValue());
        }
        CustomToast customToast = new CustomToast(context, textView);
        View view = this.anchor;
        Toast toast = customToast.toast;
        if (view != null) {
            DisplayInfo displayInfo = DisplayInfo.getForContext(context);
            int screenWidth = displayInfo.width;
            int screenHeight = displayInfo.height;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int width = view.getWidth();
            int height = view.getHeight();
            int x = location[0];
            int xOffset;
            int horizontalGravity;
            // Anchor the toast to the side of the screen nearest to the anchor view.
            if (x < screenWidth / 2) {
                // Example: on a 1080-wide screen, an anchor at x=200 with width 100 gets LEFT
                // gravity and offset 250. At x=800 it gets RIGHT gravity and offset
                // 1080-800-50=230.
                xOffset = width / 2 + x;
                horizontalGravity = Gravity.LEFT;
            } else {
                xOffset = screenWidth - x - width / 2;
                horizontalGravity = Gravity.RIGHT;
            }
            int y = location[1];
            // An anchor in the top half places the toast half the anchor's height below its top
            // edge, and otherwise 1.5 heights above it. Example: screen height 2000, y=1500 and
            // height 100 give 1350.
            toast.setGravity(horizontalGravity | Gravity.TOP, xOffset, y < screenHeight / 2 ? height / 2 + y : y - height * 3 / 2);
        }
        toast.setDuration(this.longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // The message is stored on the toast alongside the showPending flag.
        customToast.showPending = true;
        customToast.message = this.message;
        return customToast;
    }
}
