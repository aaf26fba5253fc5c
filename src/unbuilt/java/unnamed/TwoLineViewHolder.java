/*
 * View holder for a row with a title TextView and a subtitle TextView. It is built through its
 * PaddedItemViewHolder parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TwoLineViewHolder extends PaddedItemViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    /**
     * Saves the root view's start, top and bottom padding into the inherited fields, then looks up
     * the two text views by resource id. An id that is not found leaves its field null.
     */
    @Override
    public final void bindViews() {
        View root = this.rootView;
        this.paddingStart = root.getPaddingStart();
        this.paddingTop = root.getPaddingTop();
        this.paddingBottom = root.getPaddingBottom();
        View view = this.rootView;
        this.titleView = view.findViewById(2130775186);
        this.subtitleView = view.findViewById(2130775461);
    }

    public TwoLineViewHolder(ContentView contentView, int firstValue, int secondValue, Context context, ViewGroup parent, ResourceLoaderBridge loader, int thirdValue) {
        super(contentView, firstValue, secondValue, context, parent, loader, thirdValue);
    }
}
