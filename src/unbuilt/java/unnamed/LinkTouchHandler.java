/*
 * Handles touches on a LinkTextView, turning a tap on a ClickableLinkSpan into a click and a hold
 * into a delayed long-press callback on the main thread. Other views, other actions and touches
 * outside a link fall back to LinkMovementMethod. A down schedules the single pending long-press
 * runnable, and an up or cancel removes it before it can fire.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class LinkTouchHandler extends LinkMovementMethod {
    /**
     * Static, so every instance posts to and removes from the same main-looper handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable pendingLongPress;

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        if (textView instanceof LinkTextView) {
            LinkTextView linkTextView = (LinkTextView) textView;
            int action = motionEvent.getActionMasked();

            if (action == MotionEvent.ACTION_CANCEL) {
                Runnable pendingLongPress = this.pendingLongPress;
                if (pendingLongPress != null && pendingLongPress != null) {
                    mainHandler.removeCallbacks(pendingLongPress);
                    this.pendingLongPress = null;
                }
                // Clears any link highlight left from the down event. Returning false reports the
                // cancel as unhandled.
                Selection.removeSelection(spannable);
                return false;
            }

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP && this.pendingLongPress != null) {
                    mainHandler.removeCallbacks(this.pendingLongPress);
                    this.pendingLongPress = null;
                }
                linkTextView.requestFocus();
                // Converts the touch into layout coordinates by removing the padding and adding
                // the scroll. For example, a touch at x 50 with left padding 10 and scroll 5 gives
                // 45.
                int x = ((int) motionEvent.getX()) - linkTextView.getTotalPaddingLeft() + linkTextView.getScrollX();
                int y = ((int) motionEvent.getY()) - linkTextView.getTotalPaddingTop() + linkTextView.getScrollY();
                Layout layout = linkTextView.getLayout();
                int lineForVertical = layout.getLineForVertical(y);
                int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, x);

                ClickableLinkSpan[] spans = (ClickableLinkSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableLinkSpan.class);
                if (spans.length != 0) {
                    ClickableLinkSpan link = spans[0];
                    int spanStart = spannable.getSpanStart(link);
                    int spanEnd = spannable.getSpanEnd(link);
                    // Only offsets in the half-open range from start to end count. For a link
                    // covering offsets 10 to 15, an offset of 15 falls through to the superclass.
                    if (spanStart <= offsetForHorizontal && offsetForHorizontal < spanEnd) {
                        if (action == MotionEvent.ACTION_UP) {
                            Runnable pendingLongPress = this.pendingLongPress;
                            if (pendingLongPress != null && pendingLongPress != null) {
                                mainHandler.removeCallbacks(pendingLongPress);
                                this.pendingLongPress = null;
                            }
                            link.onClick(linkTextView);
                            Selection.removeSelection(spannable);
                        } else {
                            // On down, the link is highlighted and a long press is scheduled after
                            // the system long-press timeout. An up before then removes it, so only
                            // a hold past that time reaches the long-press callback.
                            Selection.setSelection(spannable, spanStart, spanEnd);
                            DeferredCall2 longPressRunnable = new DeferredCall2();
                            longPressRunnable.target = link;
                            longPressRunnable.argument = linkTextView;
                            this.pendingLongPress = longPressRunnable;
                            mainHandler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                        }
                        linkTextView.linkTouched = true;
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
