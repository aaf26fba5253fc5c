/*
 * Computes a toolbar button's icon, click handler, state and tint and hands them to the
 * PropertyModel obtained from modelSupplier. updateIcon chooses a drawable from a mode value and a
 * flag, caching the ones it builds in fields. updateButtonState picks its values from the tab held
 * by tabSupplier. Both methods return without effect while there is no model, and nothing is
 * deferred, so the call must be repeated once a model exists.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarButtonController {
    public ModelSupplier modelSupplier;
    public Callback callback;
    public GlicActorController iconProvider;
    public Drawable incognitoIcon;
    public Drawable darkIcon;
    public Drawable defaultIcon;
    public Activity activity;
    public GlicActorMenuController iconBridge;
    public ActorCoordinator mediator;
    public BarLayoutHost buttonData;
    public DotIndicatorDrawable shieldDrawable;
    public TabModelObserverAdapter tabObserver;
    public CardObserver tabSupplier;
    public CardObserver activeTabSupplier;
    public TabObservationHandle themeProvider;

    /**
     * Mode 1 uses incognitoIcon, and modes 2 and 3 share one shield drawable. Any other mode uses
     * darkIcon when z is true, or defaultIcon otherwise; defaultIcon is never built here and is
     * passed on as it stands.
     */
    public final void updateIcon(int i, boolean z) {
        Activity activity = this.activity;
        Supplier supplier = this.modelSupplier;
        PropertyModel propertyModel = supplier != null ? (PropertyModel) supplier.get() : null;
        if (propertyModel == null) {
            return;
        }
        Drawable drawable;
        if (i == 1) {
            drawable = this.incognitoIcon;
            if (drawable == null) {
                drawable = IconUtils.create(activity, ResourceUtils.getDrawable(activity, R.drawable.value_prop_logo_resize));
                this.incognitoIcon = drawable;
            }
        } else if (i == 2 || i == 3) {
            drawable = this.shieldDrawable;
            if (drawable == null) {
                Drawable drawableA = ResourceUtils.getDrawable(activity, R.drawable.value_prop_logo_resize);
                int color = activity.getColor(R.color.toolbar_shield_color);
                int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.toolbar_shield_strokewidth);
                // The shield wraps the logo with the shield color and the stroke-width dimension;
                // it is built once and then shared by modes 2 and 3.
                DotIndicatorDrawable dotIndicatorDrawable = new DotIndicatorDrawable(drawableA, color, dimensionPixelSize);
                this.shieldDrawable = dotIndicatorDrawable;
                drawable = dotIndicatorDrawable;
            }
        } else if (z) {
            drawable = this.darkIcon;
            if (drawable == null) {
                drawable = ResourceUtils.getDrawable(activity, R.drawable.value_prop_logo_resize);
                this.darkIcon = drawable;
            }
        } else {
            drawable = this.defaultIcon;
        }
        propertyModel.s(ModelProperties.defaultProperty, drawable);
        // z reaches the model whichever branch ran, so mode 2 with z true still yields the shield
        // drawable plus a true isHighlighted.
        propertyModel.o(ButtonIds2.isHighlighted, z);
    }

    public final void updateButtonState() {
        Supplier supplier = this.modelSupplier;
        PropertyModel propertyModel = supplier != null ? (PropertyModel) supplier.get() : null;
        if (propertyModel == null) {
            return;
        }
        // tabSupplier must be set before this runs, since its value is read without a null check.
        Tab tab = (Tab) this.tabSupplier.value;
        if (tab == null || !tab.f()) {
            ButtonClickCallback clickCallback = new ButtonClickCallback((byte) 2);
            clickCallback.controller = this;
            propertyModel.s(ButtonIds2.clickHandler, clickCallback);
            // No tab gives state 2; a tab for which f() returns false gives 0.
            propertyModel.p(ButtonIds2.buttonState, tab == null ? 2 : 0);
            propertyModel.s(ButtonIds2.iconTint, null);
        } else {
            ButtonClickCallback clickCallback = new ButtonClickCallback((byte) 3);
            clickCallback.controller = this;
            propertyModel.s(ButtonIds2.clickHandler, clickCallback);
            propertyModel.p(ButtonIds2.buttonState, 0);
            Activity activity = this.activity;
            // The default icon color gets the float alpha from toolbar_button_inactive_icon_alpha,
            // and valueOf applies that single color to every state.
            propertyModel.s(ButtonIds2.iconTint, ColorStateList.valueOf(ColorUtils4.withAlpha(activity.getColor(R.color.default_icon_color), ResourceUtils2.getFloatValue(activity.getResources(), R.dimen.toolbar_button_inactive_icon_alpha))));
        }
    }
}
