/*
 * Binds a ChipItem to a chip view in a list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipViewHolder extends BindingViewHolder {
	
    public ChipViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }
	
    /**
     * The label serves as both the visible text and the content description, and the secondary
     * text comes from a fixed string resource. A new click listener carrying the chip is set on
     * every bind, replacing the previous item's listener.
     */
    @Override
    public final void bind(View view, Object obj) {
        ChipItem chip = (ChipItem)obj;
        ChipView chipView = view.findViewById(2130773821);
        chipView.V.setText(chip.label);
        chipView.V.setContentDescription(chip.label);
        chipView.a().setText(2132020934);
        ChipClickListener click = new ChipClickListener((byte)0);
        click.item = chip;
        chipView.setOnClickListener(click);
    }
}
