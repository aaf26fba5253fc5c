/*
 * Shows a price in one of two layouts chosen in bind: a single regular price, or a discounted
 * price beside the struck-through original, with matching background and icon tints.
 * onFinishInflate must run first, since bind uses the child views it looks up.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class PriceView extends FrameLayout {
    public ViewGroup container;
    public TextView regularPrice;
    public TextView originalPrice;
    public PriceModel model;
    public ImageView icon;
    public TextView discountedPrice;

    public final void bind(PriceModel priceModel) {
        model = priceModel;
        long origin = priceModel.originalPrice;
        long active = priceModel.currentPrice;
        CurrencyInfo currency = priceModel.currency;

        // A discount exists only when the original price is strictly higher; e.g. 1999 over 1499
        // gives one, while equal prices use the regular layout.
        boolean hasDiscount = origin > active;

        regularPrice.setVisibility(hasDiscount ? View.GONE : View.VISIBLE);
        discountedPrice.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        originalPrice.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);

        if (hasDiscount) {
            // The container may have no background drawable, in which case only the icon is
            // tinted.
            if (container.getBackground() != null) {
                container.getBackground().setColorFilter(
                        getContext().getColor(2131168123),
                        PorterDuff.Mode.SRC_ATOP);
            }
            icon.setImageTintList(ColorStateList.valueOf(getContext().getColor(2131168126)));
            discountedPrice.setText(MegabyteFormatter.formatMegabytes(currency, active));
            originalPrice.setText(MegabyteFormatter.formatMegabytes(currency, priceModel.originalPrice));
            // The strike-through flag is added on top of the existing paint flags instead of
            // replacing them.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            if (container.getBackground() != null) {
                container.getBackground().setColorFilter(
                        ofo.d(getContext()),
                        PorterDuff.Mode.SRC_ATOP);
            }
            icon.setImageTintList(
                    ColorStateList.valueOf(
                            ColorUtils3.resolveColor(2131034575, getContext(), "SemanticColorUtils")));
            // The original-price view is hidden in this branch, so its text and strike-through
            // flag are left unchanged.
            regularPrice.setText(MegabyteFormatter.formatMegabytes(currency, active));
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for an id missing from the inflated layout, which leaves that
        // field null.
        container = findViewById(2130772806);
        icon = findViewById(2130774747);
        regularPrice = findViewById(2130774266);
        discountedPrice = findViewById(2130774738);
        originalPrice = findViewById(2130774390);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
