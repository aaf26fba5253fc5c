/*
 * Pushes an icon's visibility, drawable, insets and tint into a PropertyModel. updateVisibility
 * sets IS_VISIBLE and IS_ENABLED to the same value. onTintChanged stores the active tint and then
 * rebuilds the icon. updateIcon loads the drawable for the icon type and theme, wraps it in an
 * InsetDrawable using the four insets, and stores both.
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

public final class InsetIconBinder implements TintChangeListener {

    public PropertyModel model;

    public IconInsets insets;

    public CardObserver tabPresenceFlag;

    public Context context;

    public boolean isDarkTheme;

    public TabObserverAdapter iconState;

    public Tab tab;

    public Resources resources;

    public ComponentContext iconSource;

    public Callback callback;

    public final void updateVisibility() {
        boolean visible = true;
        // Visible only when a tab exists, tab.k() is true and tabPresenceFlag holds true; in the
        // first two cases, the Boolean cast is never evaluated.
        if (this.tab == null || !this.tab.k() || !(Boolean) this.tabPresenceFlag.value) {
            visible = false;
        }

        PropertyModel model3 = this.model;
        model3.o(InsetIconKeys.IS_VISIBLE, visible);
        PropertyModel model2 = this.model;
        model2.o(InsetIconKeys.IS_ENABLED, visible);
    }

    public final void updateIcon(int iconType) {
        // The drawable resource depends on both the icon type and isDarkTheme, and the context
        // theme resolves its themed attributes.
        int drawableRes = IconLookup.iconFor(iconType, this.isDarkTheme);
        Resources resources = this.resources;
        Resources.Theme theme = this.context.getTheme();
        ThreadLocal threadLocal = ThemeLocals.THEME_LOCAL;
        Drawable drawable = resources.getDrawable(drawableRes, theme);

        InsetDrawable insetDrawable = new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);

        PropertyModel model2 = this.model;
        model2.s(InsetIconKeys.ICON_DRAWABLE, insetDrawable);

        PropertyModel model = this.model;
        model.s(InsetIconKeys.ICON_INSETS, this.insets);
    }

    @Override
    public final void onTintChanged(ColorStateList tintList, ColorStateList activeTintList, int iconType) {
        PropertyModel model = this.model;
        // Only activeTintList is written to the model; the tint is set before the drawable is
        // rebuilt.
        model.s(InsetIconKeys.ICON_TINT, activeTintList);
        updateIcon(iconType);
    }
}
