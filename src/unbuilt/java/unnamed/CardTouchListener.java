/*
 * Touch listener that gives a card a pressed look: it toggles pressTarget's pressed state, swaps
 * the card's background fill and the label's text colour, and performs the click on release. All
 * four fields are read at the start of every event, so they must be set before the listener is
 * attached, and a null card fails at once. Colours come from host.resolveColor, and the pressed
 * fill also goes through ColorUtils3.getColorOrDefault.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTouchListener implements View.OnTouchListener {
    public ActionCardView host;
    public FrameLayout pressTarget;
    public MaterialCardView card;
    public TextView label;

    /**
     * Returns true for down, move and up so the view keeps getting the rest of the gesture, even
     * when the down landed outside the bounds and nothing was pressed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ActionCardView host1 = this.host;
        FrameLayout pressTarget1 = this.pressTarget;
        CardStyleHelper cardState = this.card.d0;
        TextView labelView = this.label;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (ActionCardView.isWithinBounds(view, event)) {
                    pressTarget1.setPressed(true);
                    int baseColor = host1.resolveColor(2131168704);
                    ColorStateList colors =
                            ColorStateList.valueOf(
                                    ColorUtils3.getColorOrDefault(
                                            host1.getContext(), 2131035894, baseColor));
                    cardState.background.setFillColor(colors);
                    labelView.setTextColor(host1.resolveColor(2131168731));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The click fires only if the press is still set: a move outside the bounds clears
                // it first, so dragging off the card and then lifting gives no click.
                if (pressTarget1.isPressed()) {
                    pressTarget1.performClick();
                    pressTarget1.setPressed(false);
                    cardState.background.setFillColor(
                            ColorStateList.valueOf(host1.resolveColor(2131167038)));
                    labelView.setTextColor(host1.resolveColor(2131168726));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Drop the pressed look once the pointer leaves the card.
                if (!ActionCardView.isWithinBounds(view, event)) {
                    pressTarget1.setPressed(false);
                    ColorStateList colors =
                            ColorStateList.valueOf(host1.resolveColor(2131167038));
                    cardState.background.setFillColor(colors);
                    labelView.setTextColor(host1.resolveColor(2131168726));
                }
                return true;
            // ACTION_CANCEL and every other action land here, are not consumed and leave the
            // colours and the pressed state as they are.
            default:
                return false;
        }
    }
}
