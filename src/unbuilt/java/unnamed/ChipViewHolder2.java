/*
 * Base holder that binds keyboard accessory items into chips. bind hands the item and the
 * inherited field U to bindChip, which subclasses may override. onShow and onHide are empty hooks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.components.browser_ui.widget.chips.ChipView;

public abstract class ChipViewHolder2 extends xmm {
    public final Supplier supplier;


    public ChipViewHolder2(View view, Supplier supplier) {
        super(view);
        this.supplier = supplier;
    }

    /**
     * True only when AndroidElegantTextHeight is enabled and the font scale is at least 1.3. For
     * example, 1.3 qualifies and 1.29 does not.
     */
    public static boolean shouldUseElegantTextHeight(Context context) {
        // Reading the field makes sure the feature list class is initialized.
        FeatureFlagEntry flag = ChromeFeatureList.baseFlag;
        return FeatureStateRegistry.instance.isEnabled(
                        "AndroidElegantTextHeight")
                && (context.getResources().getConfiguration().fontScale >= 1.3f);
    }

    public final void bind(KeyboardAccessoryItem item) {
        bindChip(item, this.U);
    }

    /**
     * Other item or view types make the casts throw ClassCastException. Disabled actions draw at
     * 0.38 alpha. A listener is set only when the action has a command, so without one the chip
     * keeps any earlier listener.
     */
    public void bindChip(KeyboardAccessoryItem item, View view) {
        ActionItem3 action = (ActionItem3) item;
        ChipView chip = (ChipView) view;
        chip.primaryText.setText(action.caption);
        chip.setEnabled(action.isEnabled());
        float alpha = action.isEnabled() ? 1f : 0.38f;
        chip.setAlpha(alpha);
        ActionCommand2 command = action.command;
        if (command != null) {
            RowClickListener onClickListener =
                    new RowClickListener((byte) 0);
            onClickListener.holder = this;
            onClickListener.command = command;
            chip.setOnClickListener(onClickListener);
        }
    }

    public void onShow() {}

    public void onHide() {}
}
