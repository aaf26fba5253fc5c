/*
 * Supplies the list row for a legacy sync promo. The first time, it inflates and configures a
 * LegacySyncPromoView; after that it passes any recycled view through.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.signin.LegacySyncPromoView;
import org.chromium.ui.base.DeviceFormFactor;

public final class LegacySyncPromoItem extends BaseSyncPromoItem {
    @Override
    public final int getViewTypeCount() {
        return 0;
    }

    @Override
    public final View getView(int i, View itemView, ViewGroup parent) {
        // A non-null itemView is returned without changing its texts, image or visibility.
        if (itemView == null) {
            LegacySyncPromoView view =
                    (LegacySyncPromoView)
                            LayoutInflater.from(parent.getContext())
                                    .inflate(2131624494, parent, false);
            view.W.setText(2132021716);
            view.a0.setText(2132021718);
            // The image resource is chosen by DeviceFormFactor.b for the parent's context.
            view.b0.setImageResource(DeviceFormFactor.b(parent.getContext()) ? 2131298470 : 2131298059);
            view.d0.setVisibility(View.GONE);
            view.V.setVisibility(View.VISIBLE);
            return view;
        }
        return itemView;
    }
}
