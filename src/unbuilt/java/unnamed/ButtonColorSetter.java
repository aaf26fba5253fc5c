/*
 * Applies a background color to a button, and the kind byte fixed at construction chooses how;
 * context and button must be assigned before applyColor runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;

public final class ButtonColorSetter implements BackgroundSetter {
    public Context context;
    public Button button;
    public final byte kind;

    public ButtonColorSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void applyColor(int backgroundColor) {
        byte kind = this.kind;
        // Kind 1 builds a two-entry tint list under DimensionUtils.TINT_STATES, pairing a fixed
        // color read from the context with the given color. Every other kind, including 0, goes
        // through ButtonTints.applyTint.
        if (kind != 0) {
            Button button = this.button;
            Context context = this.context;
            if (kind != 1) {
                ButtonTints.applyTint(button, context, backgroundColor);
            } else {
                int baseColor = context.getColor(2131167064);
                int[] colors = new int[]{baseColor, backgroundColor};
                button.setBackgroundTintList(new ColorStateList(DimensionUtils.TINT_STATES, colors));
            }
        } else {
            ButtonTints.applyTint(this.button, this.context, backgroundColor);
        }
    }
}
