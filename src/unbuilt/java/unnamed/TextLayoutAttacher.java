/*
 * Waits for one layout pass, then applies the stored text to the text view's current Layout
 * through its LayoutTextApplier, creating and keeping that applier on first use.
 */
package unnamed;

import android.text.Layout;
import android.view.View;

public final class TextLayoutAttacher implements View.OnLayoutChangeListener {
    public CharSequence text;

    public MeasuredTextView textView;
    
    @Override
    public final void onLayoutChange(View layoutView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes this run only once; if no Layout exists yet, the text is not
        // applied and nothing retries.
        layoutView.removeOnLayoutChangeListener(this);
        var view = this.textView;
        var layout = view.getLayout();
        if (layout != null) {
            var delegate = view.textLayoutApplier;
            if (delegate == null) {
                delegate = new LayoutTextApplier();
                view.textLayoutApplier = delegate;
            }
            delegate.apply(layout, this.text);
        }
    }
}
