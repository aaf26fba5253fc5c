/*
 * Turns a list of DiscountInfo results into list items. Each entry with a discount code becomes a
 * PropertyModel holding code, description, title, expiry text and a copy action; that model is
 * wrapped in a ListItem3 and appended to the host's list. The callback then receives whether that
 * list holds any items.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.components.commerce.core.DiscountInfo;
import org.chromium.components.commerce.core.ShoppingService$DiscountInfoCallback;
import org.chromium.ui.modelutil.PropertyModel;

public final class DiscountInfoListener2 implements ShoppingService$DiscountInfoCallback {
    public ServiceConfig3 host;
    public Callback callback;

    @Override
    public final void a(List list) {
        ServiceConfig3 host = this.host;
        Callback callback = this.callback;
        FilterableList fieldAt = host.helper;
        Context context = host.context;
        // A null list adds nothing, but the callback is still invoked below.
        if (list != null) {
            for (DiscountInfo info : (List<DiscountInfo>) list) {
                if (info != null) {
                    String code = info.c;
                    // Null entries and entries without a code are skipped.
                    if (code != null) {
                        Map values = PropertyModel.b(Arrays.asList(DiscountKeys.FIELDS));
                        values.put(DiscountKeys.CODE, code);
                        values.put(DiscountKeys.DESCRIPTION, info.b);
                        String title = context.getString(R.string.merchant_viewer_discount_icon_label);
                        values.put(DiscountKeys.TITLE, title);
                        Double expiry = info.d;
                        PropertyKey expiryKey = DiscountKeys.EXPIRY_DATE;
                        if (expiry != null) {
                            Object[] args = new Object[1];
                            double doubleValue = expiry;
                            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                            // The expiry is read as seconds and multiplied by 1000 into
                            // milliseconds for Date, with any fraction dropped by longValue: 90.5
                            // becomes 90500. The date is formatted as MM/dd/yyyy in the first
                            // locale of the current configuration.
                            args[0] = new SimpleDateFormat("MM/dd/yyyy", locale).format(new Date(Double.valueOf(doubleValue * 1000.0).longValue()));
                            values.put(expiryKey, context.getString(R.string.discount_expiry_text, args));
                        } else {
                            values.put(expiryKey, null);
                        }
                        PropertyModel model = new PropertyModel(values);
                        CopyDiscountClickListener listener = new CopyDiscountClickListener();
                        listener.owner = host;
                        listener.discountInfo = info;
                        listener.model = model;
                        // The action is set only once the model exists, because the listener holds
                        // a reference to that same model.
                        model.s(DiscountKeys.ACTION, listener);
                        ListItem3 item = new ListItem3(model, 0);
                        fieldAt.add(item);
                    }
                }
            }
        }

        boolean hasItems = false;
        // Counts every item in the host list, so items present before this call also make the
        // result true.
        Boolean hasItemsResult = fieldAt.items.size() > 0 ? true : hasItems;
        ((DiscountCallback) callback).onResult(hasItemsResult);
    }
}
