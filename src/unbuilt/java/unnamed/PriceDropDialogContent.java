/*
 * Compose content for the price drop dialog header: it fills in the title, a count-based subtitle
 * and the button text, then passes them, padding and the click supplier to TitledHeader. When the
 * composer says this group can be skipped, it skips the rest instead.
 */
package unnamed;

import android.content.Context;

public final class PriceDropDialogContent implements ActionHandler3 {
    public Context context;
    public int count;
    public boolean compact;
    public Supplier2 onButtonClick;

    @Override
    public final Object invoke(Object v, Object composer, Object changedMask) {
        int i = (Integer) changedMask;
        ComposeScope composer1 = (ComposeScope) composer;
        // Bit 0 of the changed mask and the (i & 17) != 16 test decide whether the content is
        // composed again or skipped.
        if (composer1.shouldRun(i & 1, (i & 17) != 16)) {
            String stringResource = StringResources.get(R.string.price_drop_dialog_header_title, composer1);
            // count is used both to pick the plural form and as the number formatted into the
            // subtitle.
            String quantityString = this.context.getResources().getQuantityString(R.plurals.price_drop_dialog_header_subtitle, this.count, Integer.valueOf(this.count));
            String stringResource2 = StringResources.get(R.string.price_drop_dialog_header_button_text, composer1);
            // Compact mode adds 6 to the first and third padding values, 26 instead of 20, while
            // the second and fourth stay 16.
            float paddingSize = this.compact ? 6 : 0;
            float f = 20 + paddingSize + 0;
            EdgePadding edgePadding = new EdgePadding(f, 16, f, 16);
            Supplier2 supplier2 = this.onButtonClick;
            ComposeComponentsKt.TitledHeader(
                    null,
                    stringResource,
                    quantityString,
                    stringResource2,
                    276312,
                    edgePadding,
                    supplier2,
                    composer1,
                    24576
            );
        } else {
            composer1.skipRest();
        }
        return UnitValue.INSTANCE;
    }
}
