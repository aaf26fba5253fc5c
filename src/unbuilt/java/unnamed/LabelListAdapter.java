/*
 * List adapter backed by a string array. Each label is both the item's text and its value, the
 * count is the array length, and a click sends the chosen label to the native host through N.VJO
 * when the host pointer is non-zero.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.text.SpannableString;
import android.widget.FrameLayout;

import org.chromium.ui.base.WindowAndroid;

public final class LabelListAdapter extends BaseListAdapter {
    /**
     * Must be assigned before the list asks for the count or any item, because every accessor
     * indexes it directly.
     */
    public String[] labels;
    @Override
    public final SpannableString getItemLabel(int index) {
        String[] labels = this.labels;

        return new SpannableString(labels[index]);
    }
    @Override
    public final Object getItem(int index) {
        String title = labels[index];

        return title;
    }
    @Override
    public final int getCount() {
        return labels.length;
    }
    public LabelListAdapter(Context context, ListModel model, WindowAndroid window, FrameLayout containerView) {
        super(context, model, window, containerView);
    }
    @Override
    public final void onItemClicked(int n) {
        String label = labels[n];
        long nativePointer = nativeHost.pointer;
        if (nativePointer != 0L) {
            N.VJO(213, nativePointer, label);
        }
    }
}
