/*
 * View holder that wraps one item view and exposes a PickerBitmapView, a PhotoPickerLayout and a
 * TimestampedUri as public fields for callers to fill in.
 */
package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.photo_picker.PickerBitmapView;

public final class PickerBitmapViewHolder extends ViewHolderBase {
    public PickerBitmapView bitmapView;
    public PhotoPickerLayout fetcher;
    public TimestampedUri selection;

    public PickerBitmapViewHolder(View view) {
        super(view);
    }
}
