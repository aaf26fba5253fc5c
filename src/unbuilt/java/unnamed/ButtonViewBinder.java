/*
 * Pushes a toolbar button's state into a property model. A tint change stores the new tint and
 * rebuilds the background drawable. A tab change decides whether the button is enabled and then
 * sets its alpha and content description from resources. Both paths write only to propertyModel,
 * which must be set together with resources, context and insets before any callback arrives.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonViewBinder implements TintChangeListener {
    public PropertyModel propertyModel;
    public Resources resources;
    public Context context;
    public boolean isEnabled;
    public Insets2 insets;
    public boolean isDarkTheme;
    public Callback clickCallback;
    public Callback selectedCallback;
    public TabModelObserver3 colorResolver;
    public boolean isBound;
    public Callback normalCallback;
    public Tab currentTab;
    public ComponentContext tintState;
    public CardObserver selectedDrawable;
    public CardObserver normalDrawable;

    @Override
    public final void onTintChanged(ColorStateList colorStateList, ColorStateList colorStateList2, int i) {
        // Only the second tint list is stored; the int is passed on to choose the icon.
        propertyModel.s(ButtonPropertyKeys.TINT, colorStateList2);
        updateBackground(i);
    }

    /**
     * Records the flag and writes either the enabled or the disabled alpha integer and description
     * string to the model.
     */
    public final void updateTitle(boolean isEnabled) {
        PropertyModel propertyModel = this.propertyModel;
        this.isEnabled = isEnabled;
        Resources resources = this.resources;

        int alphaResId;
        String description;
        if (isEnabled) {
            alphaResId = resources.getInteger(2131493019);
            description = resources.getString(2132017692);
        } else {
            alphaResId = resources.getInteger(2131493018);
            description = resources.getString(2132017691);
        }

        propertyModel.q(ButtonPropertyKeys.ALPHA, alphaResId);
        propertyModel.s(ButtonPropertyKeys.CONTENT_DESCRIPTION, description);
    }

    public final void updateBackground(int i) {
        int iconId = IconLookup.iconFor(i, isDarkTheme);
        Resources resources = this.resources;
        Context context = this.context;
        Resources.Theme theme = context.getTheme();

        ThreadLocal local = ThemeLocals.threadLocal;

        // The icon is resolved with the context's theme, so themed attributes in the drawable take
        // effect.
        Drawable drawable = resources.getDrawable(iconId, theme);

        Insets2 insetsRect = insets;
        int left = insetsRect.left;
        int top = insetsRect.top;
        int right = insetsRect.right;
        int bottom = insetsRect.bottom;

        // Wrapping the icon pads it by the stored insets; the insets object is then stored as
        // well.
        InsetDrawable insetDrawable = new InsetDrawable(drawable, left, top, right, bottom);
        PropertyModel model = propertyModel;
        model.s(ButtonPropertyKeys.DRAWABLE, insetDrawable);
        model.s(ButtonPropertyKeys.INSETS, insets);
    }

    public final void onTabChanged(Tab tab) {
        // A null tab disables the button before isOverlayActive is reached. Otherwise the button
        // is enabled only when no overlay is active and the tab's d() returns true.
        boolean shouldEnable = tab != null
            && !TabOverlayController.isOverlayActive(tab)
            && tab.d();

        updateTitle(shouldEnable);
    }
}
