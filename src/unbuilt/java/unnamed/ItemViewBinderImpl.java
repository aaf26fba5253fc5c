/*
 * Binds a keyboard accessory action item to a TextView chip. It sets the text and enabled state,
 * dims the chip when it is disabled, attaches a click listener that carries the item's command,
 * and applies a wrap-content by match-parent layout with an optional end margin.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Supplier;

public final class ItemViewBinderImpl extends ChipViewHolder2 {
    public int layoutMode;

    @Override
    public final void bindChip(KeyboardAccessoryItem item, View view) {
        ActionItem3 item2 = (ActionItem3) item;
        TextView textView = (TextView) view;
        ActionCommand2 command = item2.command;
        textView.setText(item2.text);
        textView.setEnabled(item2.isEnabled());
        // A disabled chip is drawn at 0.38 alpha as well as being disabled; an enabled chip is
        // fully opaque.
        float alpha = item2.isEnabled() ? 1F : 0.38F;
        textView.setAlpha(alpha);

        // The listener is given this binder and the item's command.
        RowClickListener clickListener = new RowClickListener((byte)1);
        clickListener.owner = this;
        clickListener.command = command;
        textView.setOnClickListener(clickListener);

        // The values -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the width wraps the text and
        // the height fills the row.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -1);
        Resources resources = textView.getContext().getResources();

        int mode = layoutMode;
        // Only layout mode 6 adds an end margin, taken from a dimension resource; every other mode
        // leaves the fresh params' margins at zero.
        if (mode != 0 && mode == 6) {
            int margin = resources.getDimensionPixelSize(2131232306);
            layoutParams.setMarginEnd(margin);
        }

        textView.setLayoutParams(layoutParams);
    }

    public ItemViewBinderImpl(View view, Supplier deviceSupplier) {
        super(view, deviceSupplier);
    }
}
