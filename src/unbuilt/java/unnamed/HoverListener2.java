/*
 * Hover listener that reports hover changes for one item to HoverCardController, passing the
 * stored state, position, token, highlight flag and parent group. Enter and move report hover on.
 * Exit reports hover off only when the pointer lies outside the parent group. Kind 0 uses the
 * event coordinates unchanged, while other kinds also mark the view hovered and shift the
 * coordinates by the view's left and top before the check.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.base.Token;

public final class HoverListener2 implements View.OnHoverListener {
    public final byte kind;
    public DelegateHolder2 hoverState;
    public boolean highlighted;
    public ViewGroup parentGroup;
    public Token token;
    public int position;

    public HoverListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onHover(View view, MotionEvent mev) {
        byte chosenKind = kind;
        DelegateHolder2 state = hoverState;
        if (chosenKind == 0) {
            int pos = position;
            Token tok = token;
            boolean s = highlighted;
            ViewGroup parent = parentGroup;
            int action = mev.getAction();
            // Hover move and hover enter both report hover on and consume the event.
            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                HoverCardController.onHoverChanged(state, pos, tok, s, parent, true);
                return true;
            }
            if (action == MotionEvent.ACTION_HOVER_EXIT) {
                if (HoverCardController.isOutsideView(parent, mev.getX(), mev.getY())) {
                    HoverCardController.onHoverChanged(state, pos, tok, s, parent, false);
                }
                return true;
            }
            // Other actions are not consumed, so the view's default hover handling can still run.
            return false;
        } else {
            int pos = position;
            Token tok = token;
            boolean s = highlighted;
            ViewGroup parent = parentGroup;
            int action = mev.getAction();
            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                view.setHovered(true);
                HoverCardController.onHoverChanged(state, pos, tok, s, parent, true);
                return true;
            }
            if (action == MotionEvent.ACTION_HOVER_EXIT) {
                view.setHovered(false);
                // Event coordinates are relative to the view, so adding its left and top gives a
                // position in the parent: a view at left 30 with event x 5 is tested at x 35.
                if (HoverCardController.isOutsideView(
                        parent,
                        ((float) view.getLeft()) + mev.getX(),
                        ((float) view.getTop()) + mev.getY())) {
                    HoverCardController.onHoverChanged(state, pos, tok, s, parent, false);
                }
                return true;
            }
            return false;
        }
    }
}
