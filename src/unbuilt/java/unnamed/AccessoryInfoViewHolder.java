/*
 * Binds one item to a row view, and the view type fixed at construction picks the layout. Type 0
 * fills a credit card view from five fields of a user info; any other type fills a loyalty card
 * view from a loyalty card's name and field. Both paths ask the icon provider for a drawable and
 * hide the icon view when it returns null. The icon provider has to be set before bind is called.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.function.Function;

import org.chromium.chrome.browser.keyboard_accessory.data.KeyboardAccessoryData$UserInfo;
import org.chromium.chrome.browser.keyboard_accessory.data.UserInfoField;
import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.CreditCardAccessoryInfoView;
import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.LoyaltyCardInfoView;

/**
 * Binds credit card or loyalty card info views, depending on the view type.
 */
public final class AccessoryInfoViewHolder extends BindingViewHolder {
    public final byte viewType;
    public Function iconProvider;

    public AccessoryInfoViewHolder(ViewGroup parent, int layout, byte viewType) {
        super(parent, layout);
        this.viewType = viewType;
    }

    @Override
    public final void bind(View view, Object obj) {
        // Any nonzero type takes the loyalty branch, so the view and object must be a loyalty card
        // info view and a loyalty card; a mismatch throws ClassCastException.
        if (viewType != 0) {
            var loyaltyInfoView = (LoyaltyCardInfoView) view;
            var loyaltyCardInfoView = (LoyaltyCard) obj;
            loyaltyInfoView.U.setText(loyaltyCardInfoView.name);
            ChipViewBinder.bindChip(
                    loyaltyInfoView.W, loyaltyCardInfoView.field);
            Drawable iconDrawable = (Drawable) ((CardIconProvider) iconProvider).apply(loyaltyCardInfoView);
            ImageView loyaltyIconView = loyaltyInfoView.V;
            if (iconDrawable == null) {
                loyaltyIconView.setVisibility(View.GONE);
            } else {
                loyaltyIconView.setVisibility(View.VISIBLE);
                loyaltyInfoView.V.setImageDrawable(iconDrawable);
            }
        } else {
            var creditCardinfoView = (CreditCardAccessoryInfoView) view;
            var userInfo = (KeyboardAccessoryData$UserInfo) obj;
            // Entries 0 to 4 of the user info's field collection map in order onto five chips, so
            // it needs at least five entries.
            ChipViewBinder.bindChip(
                    creditCardinfoView.V, (UserInfoField) userInfo.c.get(0));
            ChipViewBinder.bindChip(
                    creditCardinfoView.a0, (UserInfoField) userInfo.c.get(1));
            ChipViewBinder.bindChip(
                    creditCardinfoView.b0, (UserInfoField) userInfo.c.get(2));
            ChipViewBinder.bindChip(
                    creditCardinfoView.c0, (UserInfoField) userInfo.c.get(3));
            ChipViewBinder.bindChip(
                    creditCardinfoView.d0, (UserInfoField) userInfo.c.get(4));
            // This runs after the chips are bound because it reads the visibility they end with: W
            // stays visible only while at least one of the chips for entries 1 and 2 is visible.
            creditCardinfoView.W.setVisibility(
                    (creditCardinfoView.b0.getVisibility() != View.VISIBLE
                && creditCardinfoView.a0.getVisibility() != View.VISIBLE)
                            ? View.GONE
                            : View.VISIBLE);

            Drawable icon = (Drawable) ((CardIconProvider) iconProvider).apply(userInfo);
            ImageView iconView = creditCardinfoView.U;
            // GONE rather than INVISIBLE lets the row reclaim the icon's space when no drawable is
            // provided.
            if (icon == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                creditCardinfoView.U.setImageDrawable(icon);
            }
        }
    }
}
