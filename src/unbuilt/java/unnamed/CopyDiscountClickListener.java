/*
 * Click handler that copies a discount code from its model to the clipboard and updates the
 * copy-button labels in the owner's list items. owner, discountInfo and model must all be set
 * before a click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.components.commerce.core.DiscountInfo;
import org.chromium.ui.base.Clipboard;
import org.chromium.ui.modelutil.PropertyModel;

public final class CopyDiscountClickListener implements View.OnClickListener {
    public PropertyModel model;
    public DiscountInfo discountInfo;
    public ServiceConfig3 owner;

    @Override
    public final void onClick(View view) {
        ServiceConfig3 config = owner;
        DiscountInfo info = discountInfo;
        PropertyModel model = this.model;
        Context context = config.context;
        // enabled acts as a one-time latch: the histogram sample is recorded only on the first
        // click while it is false, and skipped afterwards.
        if (!config.enabled) {
            HistogramRecorder.recordSample(info.a, 3, "Commerce.Discounts.BottomSheet.ClusterTypeOnCopy");
            config.enabled = true;
        }

        Clipboard.getInstance().setText((String) model.h(DiscountKeys.DISCOUNT_CODE));
        ArrayList list = config.helper.items;
        TextPropertyKey key = DiscountKeys.COPY_BUTTON_TEXT;
        String succeeded;
        // When there is more than one item, every item's button gets one string, and this model's
        // button is then set to a second string.
        if (list.size() > 1) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                succeeded = context.getString(2132019258);
                ((ListItem3) iterator.next()).model.s(key, succeeded);
            }
        }
        succeeded = context.getString(2132019257);
        model.s(key, succeeded);
    }
}
