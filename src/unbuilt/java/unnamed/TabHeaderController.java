/*
 * Keeps a tab header's PropertyModel in step with the current tab. updateForTab reads the tab from
 * the supplier, sets the title, applies one of two styles and installs a click handler that
 * carries the opposite flag. applyColors can also be called alone to restyle the header without
 * touching the title or the handler.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabHeaderController {
    public Context context;
    public Supplier tabSupplier;
    public int headerHeight;
    public PropertyModel model;
    public Callback callback;
    public CallbackSupplier tabSwitcher;
    public GroupMenu menuDelegate;

    public final void updateForTab(boolean paramBoolean) {
        PropertyModel localModel = this.model;
        Tab localTab = (Tab) this.tabSupplier.get();
        // With no current tab, the model is left unchanged.
        if (localTab != null) {
            String title = localTab.getTitle();
            localModel.s(TabHeaderProperties.TITLE, title);
            applyColors(paramBoolean);
            TabHeaderClickHandler clickHandler = new TabHeaderClickHandler();
            clickHandler.controller = this;
            // The handler receives this controller together with the negated flag.
            clickHandler.newState = !paramBoolean;
            localModel.s(TabHeaderProperties.CLICK_HANDLER, clickHandler);
        }
    }

    public final void applyColors(boolean paramBoolean) {
        PropertyModel localModel2 = this.model;
        Context localContext = this.context;
        int iconTint;
        int backgroundColor;
        int textResId;
        int iconResId;
        // The flag selects between two fixed sets of resource ids. The color ids are resolved
        // against the context on each call.
        if (paramBoolean) {
            iconTint = ThemeColors.getIconColor(localContext);
            backgroundColor = ColorResolver.resolveColor(2131034614, localContext, "SemanticColorUtils");
            textResId = 2132021468;
            iconResId = 2131298097;
        } else {
            iconTint = ColorResolver.resolveColor(2131034553, localContext, "SemanticColorUtils");
            backgroundColor = ColorResolver.resolveColor(2131034587, localContext, "SemanticColorUtils");
            textResId = 2132021467;
            iconResId = 2131298096;
        }
        // The text resource is turned into a string here, whereas the icon id is stored as a raw
        // int.
        localModel2.s(TabHeaderProperties.STATUS_TEXT, localContext.getString(textResId));
        localModel2.q(TabHeaderProperties.ICON_RES_ID, iconResId);
        localModel2.q(TabHeaderProperties.ICON_TINT, iconTint);
        localModel2.q(TabHeaderProperties.BACKGROUND_COLOR, backgroundColor);
    }
}
