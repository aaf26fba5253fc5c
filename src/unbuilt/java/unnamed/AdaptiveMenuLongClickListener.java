/*
 * On long click, either opens a one-item list menu on the pressed view or shows the view's content
 * description, depending on the shared toggle's enabled flag. The toggle carries state across
 * calls: the built menu is stored in its listener field, and the toggle itself becomes the
 * provider's anchor holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.listmenu.ListMenuButton;

/** Shows a list menu on long click when enabled, otherwise the view's content description. */
public final class AdaptiveMenuLongClickListener implements View.OnLongClickListener {

    public ToggleWithListener mTogglableAdaptiveWithListener;
    public Callback mCallback;

    @Override
    public final boolean onLongClick(View view) {
        if (mTogglableAdaptiveWithListener.enabled) {
            Context context = view.getContext();
            // When the toggle is enabled, the listener must be attached to a ListMenuButton,
            // because any other view fails this cast.
            ListMenuButton anchor = (ListMenuButton) view;

            ItemList8 menuItems = new ItemList8();
            BrowserUiListPropertyBuilder itemBuilder = new BrowserUiListPropertyBuilder();
            itemBuilder.textRes = 2132018086;
            itemBuilder.iconRes = 2130772965;
            menuItems.add(itemBuilder.build());

            DelegatingCallback delegatingCallback = new DelegatingCallback();
            delegatingCallback.delegate = mCallback;

            AnchorViewAdapter anchorViewAdapter = ViewLayoutHelper.createCenteredPadding(anchor);

            MenuAdapterHolder menuAdapter = new MenuAdapterHolder();
            menuAdapter.callback = delegatingCallback;

            // The new menu replaces any earlier one held by the toggle before the anchor is shown.
            mTogglableAdaptiveWithListener.listener =
                    ListMenus.getBasicListMenu(context, menuItems, menuAdapter);
            PageViewProvider provider = new PageViewProvider();
            provider.renderer = anchorViewAdapter;
            provider.anchorHolder = mTogglableAdaptiveWithListener;
            anchor.e(provider, false);
            anchor.g();

            EventLogger.logEvent("MobileAdaptiveMenuShown");
            // Returning true consumes the long click.
            return true;
        } else {
            CharSequence contentDescription = view.getContentDescription();
            return CustomToast.showCustomView(view.getContext(), view, contentDescription);
        }
    }
}
