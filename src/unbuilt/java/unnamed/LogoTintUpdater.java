/*
 * Rebuilds the search logo drawable when the tint changes and publishes it on the mediator's
 * model. It acts only while the mediator shows a loaded logo, the model's SHOW_LOGO is set and
 * LOGO_IMAGE is absent. The last tint is cached, so repeating the same value does nothing. The
 * mode value and dark mode together choose white, the given tint, or the untinted drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.chrome.browser.logo.LogoContainerView;
import org.chromium.ui.modelutil.PropertyModel;

public final class LogoTintUpdater {
    public boolean logoEnabled;
    public Context context;
    public Supplier target;
    public PropertyModel model;
    public LogoContainerView logoView;
    public LogoMediator mediator;
    public LogoObserver observer;
    /**
     * Last tint applied; it starts as null, and null is also a valid incoming tint.
     */
    public Integer tintColor;

    public final void updateTint(Context context, int newTintSupplierValue, Integer newTint) {
        LogoMediator mediator = this.mediator;
        PropertyModel propertyModel = mediator.model;
        if (!mediator.showLogo || !mediator.logoLoaded) {
            return;
        }
        if (!propertyModel.i(LogoProperties.SHOW_LOGO) || propertyModel.h(LogoProperties.LOGO_IMAGE) != null) {
            return;
        }
        // Objects.equals treats two nulls as equal, so a null tint on a fresh instance returns
        // here and no drawable is built.
        if (Objects.equals(this.tintColor, newTint)) {
            return;
        }
        this.tintColor = newTint;
        Drawable elementDrawable = context.getDrawable(R.drawable.modern_location_bar_dse_search_logo);
        boolean darkMode = ColorUtils4.isDarkMode(context);
        // Outside dark mode the untinted logo is kept for the default tint mode.
        if (darkMode || newTintSupplierValue != 0) {
            // Modes other than 2 and 4 force white. In modes 2 and 4 a given tint wins, with a
            // fallback to white in dark mode and to the untinted drawable otherwise. For example,
            // mode 2 with a null tint in light mode keeps the original drawable.
            if (newTintSupplierValue != 2 && newTintSupplierValue != 4) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                elementDrawable = elementDrawable.mutate();
                elementDrawable.setTint(Color.WHITE);
            } else if (newTint != null) {
                elementDrawable = elementDrawable.mutate();
                elementDrawable.setTint(newTint);
            } else if (darkMode) {
                elementDrawable = elementDrawable.mutate();
                elementDrawable.setTint(Color.WHITE);
            }
        }
        // The drawable is kept on the mediator as well as written into the model.
        mediator.logoDrawable = elementDrawable;
        PropertyModel mediatorModel = mediator.model;
        mediatorModel.s(LogoProperties.LOGO_DRAWABLE, elementDrawable);
        // The changed flag is written after LOGO_DRAWABLE, so the new drawable is already in the
        // model when the flag is set.
        mediatorModel.s(LogoProperties.DRAWABLE_CHANGED, Boolean.TRUE);
    }
}
