/*
 * Builds and shows a one-item list menu inside a bubble popup over the parent activity's window,
 * anchored by a ViewBoundsTracker. The menu callback receives this presenter, the profile and the
 * activity, and the built popup is kept in popupMenu.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;

public final class MenuPresenter {
    public final Context context;
    public final boolean isDarkTheme;
    public BubblePopup popupMenu;

    public MenuPresenter(Context context, int darkTheme) {
        this.context = context;
        // Any nonzero darkTheme value counts as dark.
        this.isDarkTheme = darkTheme != 0;
    }

    public final void showMenu(ViewBoundsTracker anchorTracker,
                               Activity parentWindow,
                               Profile profile,
                               float displayHeightDp) {
        Context ctx = this.context;

        ItemList8 items = new ItemList8();
        ListMenuItemBuilder forward = new ListMenuItemBuilder();
        forward.titleId = 2132019675;
        forward.iconId = 2130775922;
        // The only entry is added enabled, so it can be picked and runs the callback.
        forward.enabled = true;
        items.add(forward.build());

        MenuCallback callback = new MenuCallback();
        callback.presenter = this;
        callback.profile = profile;
        callback.activity = parentWindow;

        View contentView = ListMenus.getBasicListMenu(ctx, items, callback).view;

        View decor = parentWindow.getWindow().getDecorView();

        Resources res = ctx.getResources();
        float density = res.getDisplayMetrics().density;
        // The requested height in dp is converted to pixels and clamped between two dimension
        // resources. For example, 300 dp at density 2.0 gives 600 px, which is then kept within
        // the min and max.
        int heightPx = (int) (displayHeightDp * density);
        int minHeight = res.getDimensionPixelSize(2131234711);
        int maxHeight = res.getDimensionPixelSize(2131234710);
        int finalHeight = MathUtils2.clampInt(heightPx, minHeight, maxHeight);

        // A fully transparent colour, so the bubble draws no background of its own.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);

        BubbleContent bubbleContent = new BubbleContent();
        bubbleContent.view = contentView;

        BubbleBuilder builder = new BubbleBuilder(this.context,
                decor,
                drawable,
                bubbleContent,
                anchorTracker);
        // The bubble is focusable, animated, shadowed and cancelable, and draws no arrow.
        builder.isFocusable = true;
        builder.isAnimated = true;
        builder.isShadowed = true;
        builder.isCancelable = true;
        builder.showArrow = false;
        builder.arrowSide = 2;
        builder.maxHeightPx = finalHeight;
        builder.cornerRadius = contentView.getResources().getDimension(2131234688);
        builder.isOutside = true;

        // popupMenu holds the latest popup; each call overwrites it before showing.
        this.popupMenu = builder.build();
        this.popupMenu.show();
    }
}
