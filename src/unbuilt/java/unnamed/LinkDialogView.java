/*
 * Settings view that shows a message containing an inline link, plus two buttons, and keeps a drag
 * offset in step with its measured height. onViewCreated wires each button to its own
 * LinkButtonListener and turns the text between link markers into a span handled by
 * LinkClickHandler. setProgress converts a drag fraction into a pixel offset. setShowing and
 * onViewCreated rescale that offset whenever the height is remeasured. dismiss clears the drag
 * state through resetState before the base class dismisses.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class LinkDialogView extends BaseSettingsView {
    public LinkDialogHost host;
    public float touchStartY;
    public int pointerId;
    /**
     * Gates all drag bookkeeping: setProgress, the rescaling step and resetState act only while
     * this is true.
     */
    public boolean isDragging;
    public float dragFraction;
    /**
     * Every assignment in this class stores either 0 or a Math.round result, so the offset holds
     * whole pixels.
     */
    public float dragOffset;
    public float contentHeight;
    /**
     * hideAnchor hides the root view only while this is true and clears it afterwards, so repeated
     * calls do nothing.
     */
    public boolean isContentVisible;
    public float lastTouchY;
    public boolean tracking;

    public LinkDialogView(ContentView contentView, int resourceId, int styleId, Context context, ViewGroup viewGroup, ResourceLoaderBridge resourceLoaderBridge) {
        super(contentView, resourceId, styleId, context, viewGroup, resourceLoaderBridge);
    }

    @Override
    public final void dismiss() {
        // Drag state is cleared before the base class dismisses.
        this.resetState();
        super.dismiss();
    }

    @Override
    public final void setShowing(boolean showing) {
        super.setShowing(showing);
        if (showing) {
            // Measuring first makes getMeasuredHeight reflect the current content.
            this.measureView();
            float oldHeight = this.contentHeight;
            float newHeight = this.contentHeight = (float)this.rootView.getMeasuredHeight();
            // Keep the drag offset proportional to the new height.
            if (this.isDragging) {
                // Example: an offset of 50 at old height 200 becomes round(300 × 0.25) = 75 at new
                // height 300. When the old height and the offset are both 0, the ratio is NaN and
                // Math.round(NaN) gives 0.
                this.dragOffset = Math.round(newHeight * (this.dragOffset / oldHeight));
            }
        }
    }

    @Override
    public final void onViewCreated() {
        SpannedText2[] spannedText2Array = new SpannedText2[1];
        View view = this.rootView;
        // The two buttons get separate listeners that differ only in the byte passed, 0 or 1; each
        // listener points back at this view.
        Button button = (Button)view.findViewById(2130772883);
        LinkButtonListener linkButtonListener = new LinkButtonListener((byte)0);
        linkButtonListener.dialogView = this;
        button.setOnClickListener(linkButtonListener);
        Button button2 = (Button)view.findViewById(2130772890);
        LinkButtonListener linkButtonListener2 = new LinkButtonListener((byte)1);
        linkButtonListener2.dialogView = this;
        button2.setOnClickListener(linkButtonListener2);
        TextView textView = (TextView)view.findViewById(2130772892);
        Context context = view.getContext();
        LinkClickHandler linkClickHandler = new LinkClickHandler();
        linkClickHandler.dialogView = this;
        // Clicks on the span go to linkClickHandler, which points back at this view.
        TagSpan tagSpan = new TagSpan(context, linkClickHandler, null);
        String string = view.getResources().getString(2132019101);
        // SpannedText2 pairs the span with the <link> and </link> markers for SpanFormatter to
        // apply within the resource string.
        spannedText2Array[0] = new SpannedText2(tagSpan, "<link>", "</link>");
        textView.setText(SpanFormatter.format(string, spannedText2Array));
        // A TextView passes taps to clickable spans only when a movement method such as
        // LinkMovementMethod is installed; without it the link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This is the same remeasure-and-rescale step as in setShowing, so an offset set before
        // creation follows the first measured height.
        this.measureView();
        float oldHeight = this.contentHeight;
        float newHeight = this.contentHeight = (float)this.rootView.getMeasuredHeight();
        if (this.isDragging) {
            this.dragOffset = Math.round(newHeight * (this.dragOffset / oldHeight));
        }
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    public final void resetState() {
        if (this.isDragging) {
            // Called while isDragging is still true, because hideAnchor does nothing once it is
            // false.
            this.hideAnchor();
            this.isDragging = false;
            this.dragOffset = 0.0f;
            this.dragFraction = 0.0f;
        }
    }

    public final void hideAnchor() {
        View view = this.rootView;
        if (view != null && this.isDragging && this.isContentVisible) {
            // INVISIBLE hides the view but keeps its layout space, unlike GONE.
            view.setVisibility(View.INVISIBLE);
            this.isContentVisible = false;
        }
    }

    public final void setProgress(float fraction) {
        if (this.isDragging) {
            float height = this.contentHeight;
            // Example: fraction 0.3 with height 400 gives 120; clampFloat receives 0 and the
            // height as bounds. dragFraction keeps the raw fraction, not the bounded product.
            this.dragOffset = Math.round(MathUtils2.clampFloat(fraction * height, 0.0f, height));
            this.dragFraction = fraction;
        } else {
            // Outside a drag the fraction is ignored and both values reset to 0.
            this.dragOffset = 0.0f;
            this.dragFraction = 0.0f;
        }
    }
}
