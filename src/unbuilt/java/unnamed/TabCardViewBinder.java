/*
 * Static binders that copy tab card state onto the child views of a ViewLookupCachingFrameLayout,
 * passing view ids to its i method and casting the results. The label binder inflates its stub
 * lazily and keeps the last bound ChipUpdate on the label view so repeated binds can be skipped.
 * The color binder derives every tint from the incognito flag, the selection flag and an optional
 * color index. The thumbnail binder reads the PropertyModel and cancels any earlier delayed
 * request before it issues a new one.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.Size;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.tab_ui.TabThumbnailView;
import org.chromium.chrome.browser.tasks.tab_management.labels.TabCardLabelView;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

public abstract class TabCardViewBinder {
    /**
     * Shows, updates or hides the label chip, and returns early when nothing would change.
     */
    public static void bindLabel(ViewLookupCachingFrameLayout viewLookupCachingFrameLayout, ChipUpdate chipUpdate) {
        ViewStub viewStub = (ViewStub) viewLookupCachingFrameLayout.i(R.id.tab_card_label_layout_stub);
        TabCardLabelView tabCardLabelView;
        // A stub that is still present means the label was never inflated; with a null chip there
        // is nothing to clear, so it returns without inflating.
        if (viewStub != null) {
            if (chipUpdate == null) {
                return;
            } else {
                tabCardLabelView = (TabCardLabelView) viewStub.inflate();
            }
        } else {
            tabCardLabelView = (TabCardLabelView) viewLookupCachingFrameLayout.i(R.id.tab_card_label_layout);
        }
        // The ChipUpdate bound last time, stored in U by this method.
        ChipUpdate chipUpdate2 = tabCardLabelView.U;
        // Compared by reference, so an equal but distinct ChipUpdate still triggers a full rebind.
        if (chipUpdate2 != chipUpdate) {
            // A null chip clears the icon, the text, the content description and both drawables,
            // then hides the label so a later chip starts from a blank state.
            if (chipUpdate == null) {
                tabCardLabelView.setVisibility(View.GONE);
                tabCardLabelView.W.setVisibility(View.GONE);
                tabCardLabelView.W.j(null, null);
                tabCardLabelView.V.setText((CharSequence) null);
                tabCardLabelView.setContentDescription(null);
                tabCardLabelView.V.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                tabCardLabelView.W.k(null);
                tabCardLabelView.W.l(null);
            } else {
                boolean z = chipUpdate.tinted;
                // Only restyle when the tinted state changes.
                if (chipUpdate2 == null || z != chipUpdate2.tinted) {
                    Context context = tabCardLabelView.getContext();
                    // Tinted styling sets theme colors on both backgrounds and passes an inset
                    // tinted drawable to W.k and W.l.
                    if (z) {
                        tabCardLabelView.getBackground().setTint(ColorUtils3.resolveColor(2131034607, context, "TabCardLabelView"));
                        tabCardLabelView.W.getBackground().setTint(ColorUtils3.getColorFromValue(context, ThemeUtils.requireThemeValue(2131034614, context, "TabCardLabelView")));
                        Drawable tintedDrawable = ViewTintUtils.getTintedDrawable(context, 2131297302, context.getColorStateList(2131165550));
                        Resources resources = context.getResources();
                        int dimensionPixelSize = resources.getDimensionPixelSize(2131234579);
                        // The drawable edge is the outer size minus twice the inset, e.g. 20px
                        // outer and 4px inset give 12x12 bounds, and the InsetDrawable pads them
                        // back to 20px.
                        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131234581) - (dimensionPixelSize << 1);
                        tintedDrawable.setBounds(0, 0, dimensionPixelSize2, dimensionPixelSize2);
                        InsetDrawable insetDrawable = new InsetDrawable(tintedDrawable, dimensionPixelSize);
                        tabCardLabelView.W.k(insetDrawable);
                        tabCardLabelView.W.l(insetDrawable);
                    } else if (!z) {
                        tabCardLabelView.getBackground().setTint(context.getColor(2131168123));
                        tabCardLabelView.W.k(null);
                        tabCardLabelView.W.l(null);
                    }
                }
                // Icon, text and description are reapplied whenever the chip object changes, even
                // when the tinted state is unchanged.
                ChipPayload chipPayload = chipUpdate.icon;
                // The icon view is shown only when the chip carries an icon payload.
                tabCardLabelView.W.setVisibility(chipPayload != null ? View.VISIBLE : View.GONE);
                tabCardLabelView.W.j(chipPayload, null);
                Context context2 = tabCardLabelView.getContext();
                TextView textView = tabCardLabelView.V;
                textView.setText(chipUpdate.title.getText(context2));
                TextProvider textProvider = chipUpdate.description;
                // The description is optional; without a provider the content description becomes
                // null.
                CharSequence text = textProvider != null ? textProvider.getText(tabCardLabelView.getContext()) : null;
                tabCardLabelView.setContentDescription(text);
                // With a description, the container carries it and the title is excluded from
                // accessibility; without one, the title keeps auto importance.
                textView.setImportantForAccessibility(text == null ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                tabCardLabelView.setVisibility(View.VISIBLE);
            }
            // Stored last so that the next call with the same object skips all the work above.
            tabCardLabelView.U = chipUpdate;
        }
    }

    /**
     * Colors the card background, title, thumbnail, action button and favicon from the incognito
     * flag, the selection flag and an optional color index.
     */
    public static void bindTabGridColors(ViewLookupCachingFrameLayout viewLookupCachingFrameLayout, boolean isIncognito, boolean isSelected, Integer colorIndex) {
        View view = (View) viewLookupCachingFrameLayout.i(R.id.card_view);
        TextView textView = (TextView) viewLookupCachingFrameLayout.i(R.id.tab_title);
        TabThumbnailView tabThumbnailView = (TabThumbnailView) viewLookupCachingFrameLayout.i(R.id.tab_thumbnail);
        ImageView imageView = (ImageView) viewLookupCachingFrameLayout.i(R.id.action_button);
        ImageView imageView2 = (ImageView) viewLookupCachingFrameLayout.i(R.id.tab_favicon);
        // Mutates the background drawable first so the tint applied below does not spread to other
        // views that share its drawable state.
        view.getBackground().mutate();
        // The tint list is built from the resolved card color, so the card color has to be
        // computed before the tint list.
        int cardColor = TabCardColors.getCardColor(view.getContext(), isIncognito, isSelected, colorIndex);
        ColorStateList cardTintList = TabCardColors.getCardTintList(view.getContext(), cardColor, isIncognito);
        WeakHashMap weakHashMap = lvu.a;
        view.setBackgroundTintList(cardTintList);
        textView.setTextColor(TabCardColors.getLabelColor(textView.getContext(), isIncognito, isSelected, colorIndex));
        tabThumbnailView.d(colorIndex, isIncognito, isSelected);
        Context context = imageView.getContext();
        // In incognito the action button uses a fixed color list per selection state; otherwise a
        // theme color is resolved and given an alpha from an integer resource, with separate
        // resources for selected and unselected.
        imageView.setBackgroundTintList(isIncognito ? context.getColorStateList(isSelected ? 2131167094 : 2131167093) : isSelected ? ColorStateList.valueOf(ColorUtils3.withAlpha(ColorUtils3.resolveColor(2131034586, context, "TabUiThemeProvider"), context.getResources().getInteger(2131493028))) : ColorStateList.valueOf(ColorUtils3.withAlpha(ColorUtils3.resolveColor(2131034617, context, "SemanticColorUtils"), context.getResources().getInteger(2131493027))));
        // The favicon tint passes a null color index, so it follows only the incognito and
        // selection flags.
        imageView2.setImageTintList(ColorStateList.valueOf(TabCardColors.getLabelColor(imageView2.getContext(), isIncognito, isSelected, null)));
        View view2 = (View) viewLookupCachingFrameLayout.i(R.id.card);
        // The card id may not be found; when it is, its foreground drawable depends only on the
        // incognito flag.
        if (view2 != null) {
            view2.setForeground(ResourceUtils.getDrawable(view2.getContext(), isIncognito ? 2131298436 : 2131298435));
        }
    }

    public static void bindTabIcon(ViewLookupCachingFrameLayout viewLookupCachingFrameLayout, PropertyModel pm) {
        ImageView imageView = (ImageView) viewLookupCachingFrameLayout.i(R.id.tab_extras_favicon);
        TabIconUtils.bind(pm, imageView);
        // The icon view is hidden whenever the model's ICON value is null.
        imageView.setVisibility(pm.h(ItemIdUtil.ICON) == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Requests a thumbnail scaled for this layout, unless the model marks the thumbnail as
     * skipped.
     */
    public static void bindThumbnail(ViewLookupCachingFrameLayout viewLookupCachingFrameLayout, PropertyModel pm, boolean z) {
        if (!pm.i(ItemIdUtil.SKIP_THUMBNAIL)) {
            TabThumbnailView tabThumbnail = (TabThumbnailView) viewLookupCachingFrameLayout.i(R.id.tab_thumbnail);
            boolean isSelected = pm.i(ItemIdUtil.SELECTED);
            boolean isIncognito = pm.i(ItemIdUtil.INCOGNITO);
            tabThumbnail.d((Integer) pm.h(ItemIdUtil.COLOR_INDEX), isIncognito, isSelected);
            ThumbnailHolder thumbnailHolder = (ThumbnailHolder) pm.h(ItemIdUtil.THUMBNAIL_HOLDER);
            Size size = (Size) pm.h(ItemIdUtil.THUMBNAIL_SIZE);
            // A missing holder or size clears the image instead of requesting one.
            if (thumbnailHolder == null || size == null) {
                tabThumbnail.setImageDrawable(null);
                return;
            }
            // When z is true and tabThumbnail.a() is false, it returns and leaves the current
            // image untouched.
            if (z && !tabThumbnail.a()) {
                return;
            }
            Size scaledSize = TabActivityUtils.getScaledSize(size, viewLookupCachingFrameLayout.getContext());
            // Bundles the model, the view and the scaled size for the callback that is created
            // from it.
            ThumbnailCallbackState thumbnailCallbackState = new ThumbnailCallbackState();
            thumbnailCallbackState.model = pm;
            thumbnailCallbackState.view = tabThumbnail;
            thumbnailCallbackState.size = scaledSize;
            ThumbnailRequester thumbnailRequester = thumbnailHolder.requester;
            ThumbnailSpec spec = thumbnailHolder.spec;
            DelayedTaskFactory delayedTask = thumbnailHolder.delayedTask;
            // Cancel the previous request before issuing a new one.
            if (delayedTask != null) {
                delayedTask.cancel();
                thumbnailHolder.delayedTask = null;
            }
            // Each request gets its own DelayedTaskFactory, and the next bind cancels it before
            // replacing it.
            thumbnailHolder.delayedTask = new DelayedTaskFactory();
            thumbnailRequester.requestThumbnail(spec, scaledSize, isSelected, thumbnailHolder.delayedTask.createCallback(thumbnailCallbackState));
        }
    }
}
