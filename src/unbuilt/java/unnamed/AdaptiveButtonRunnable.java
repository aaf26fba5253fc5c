/*
 * Applies an adaptive toolbar button update to a custom tab toolbar, using the controller and
 * event set on its public fields. If the model marks the optional button hidden, it does nothing.
 * If the toolbar's T0 view is gone, it either shows a fallback indicator and swaps in an observer
 * for the fallback button's icon or re-enables H0, records a hidden-reason metric and returns.
 * Otherwise it binds the event to the button coordinator, tints and themes the button, insets the
 * container background and records the shown variant.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.ui.modelutil.PropertyModel;

public final class AdaptiveButtonRunnable
    implements Runnable {
    /**
     * Supplies the toolbar, property model, context and button coordinator; it must be set before
     * run.
     */
    public CustomTabToolbarController binding;
    /**
     * Its spec.variant selects which button, or which fallback, is shown.
     */
    public ItemEvent adaptiveState;

    @Override  // java.lang.Runnable
    public final void run() {
        CustomTabToolbarController controller = this.binding;
        ItemEvent event = this.adaptiveState;
        CustomTabToolbar toolbar = controller.toolbar;
        PropertyModel model = controller.model;
        if(!model.i(MeshTypes.OPTIONAL_BUTTON_VISIBLE)) {
            return;
        }

        int variant = event.spec.variant;
        // When T0 is gone, the fallback indicator path runs instead of binding the
        // button, and the method returns early.
        if(toolbar.T0.getVisibility() == View.GONE) {
            View indicator = toolbar.A0.findViewById(R.id.view_tag_view_holder);
            // Only variants 6 and 12 show the indicator; every other variant takes the branch that
            // just re-enables H0.
            boolean show = variant == 6 || variant == 12;
            Log.i("cr_CctToolbar", "fallback-ui-variant: " + variant + " show: " + show);
            if(show) {
                indicator.setVisibility(View.VISIBLE);
                HistogramRecorder.recordEnumerated(variant, 18, "CustomTabs.AdaptiveToolbarButton.FallbackIndicator.Shown");
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) indicator.getLayoutParams();
                int verticalMargin = toolbar.getResources().getDimensionPixelSize(R.dimen.toolbar_button_vertical_margin);
                int horizontalMargin = toolbar.getResources().getDimensionPixelSize(R.dimen.custom_tabs_fallback_favicon_horizontal_margin);
                // The negative padding term cancels the container's own top padding, so the margin
                // is measured from the container edge. For example, padding 8px and margin 4px
                // give topMargin -4.
                layoutParams.topMargin = -toolbar.A0.getPaddingTop() + verticalMargin;
                layoutParams.setMarginEnd(horizontalMargin - toolbar.A0.getPaddingEnd());
                indicator.setLayoutParams(layoutParams);
                toolbar.X0 = variant;
                Pair pair = null;
                if(variant != 6) {
                    if(variant == 7) {
                        pair = Pair.create(Integer.valueOf(R.drawable.ic_devices_black_24dp), Integer.valueOf(R.string.sort_phone_screen));
                    }
                    else if(variant == 12) {
                        pair = Pair.create(Integer.valueOf(R.drawable.ic_plus_one_black_24dp), Integer.valueOf(R.string.sort_bookmarks));
                    }
                }
                else {
                    // For variant 6 the icon and label depend on whether the current URL is
                    // bookmarked; a null answer leaves pair null, so no fallback button is set up.
                    Boolean bookmarked = ((BookmarkBarModel) toolbar.N0.get()).bookmarkState.isBookmarked(toolbar.a0.currentUrl());
                    if(bookmarked != null) {
                        if(bookmarked.booleanValue()) {
                            pair = Pair.create(Integer.valueOf(2130773227), Integer.valueOf(R.string.bookmark_item_edit));
                        }
                        else {
                            pair = Pair.create(Integer.valueOf(R.drawable.ic_bookmark_border_24dp), Integer.valueOf(R.string.menu_bookmark));
                        }
                    }
                }

                if(pair != null) {
                    Integer icon = (Integer) pair.first;
                    // getClass() makes a null icon fail at once with a NullPointerException.
                    icon.getClass();
                    BookmarkBarModel barModel = (BookmarkBarModel) toolbar.N0.get();
                    barModel.updateButton(icon, false, false);
                    ArrayList observers = barModel.observers;
                    View buttonContainer = toolbar.A0.findViewById(R.id.optional_toolbar_button_container);
                    buttonContainer.setContentDescription(toolbar.getContext().getString(R.string.custom_tab_default_fallback_button_content_description));
                    // The previous observer is removed before the new one is added, so the
                    // toolbar's earlier fallback observer does not stay registered alongside the
                    // new one.
                    FallbackButtonObserver previous = toolbar.O0;
                    if(previous != null) {
                        observers.remove(previous);
                    }

                    FallbackButtonObserver observer = new FallbackButtonObserver();
                    observer.buttonResources = pair;
                    observer.barModel = barModel;
                    observer.toolbar = toolbar;
                    toolbar.O0 = observer;
                    observers.add(observer);
                }
            }
            else {
                toolbar.H0.setEnabled(true);
            }

            // Both fallback outcomes record the same hidden reason, then return before the normal
            // button binding below.
            HistogramRecorder.recordEnumerated(5, 7, "CustomTabs.AdaptiveToolbarButton.HiddenReason");
            return;
        }

        // Clickability is read from the model at run time and passed to the coordinator together
        // with the event.
        controller.buttonCoordinator.bind(event, model.i(MeshTypes.OPTIONAL_BUTTON_CLICKABLE));
        int color = toolbar.z0().getColor();
        int theme = toolbar.C0;
        if(controller.buttonCoordinator != null) {
            // The tint blends the toolbar background color, with theme value 2 passed as a flag,
            // and is written into the button model before the theme is applied.
            int tint = ColorBlender.blend(controller.context, color, theme == 2, true);
            controller.buttonCoordinator.mediator.model.q(ToolbarProperties.BUTTON_TINT, tint);
            controller.buttonCoordinator.applyTheme(theme);
        }

        LayerDrawable background = (LayerDrawable) toolbar.findViewById(R.id.custom_tabs_optional_toolbar_button_container).getBackground();
        int layerHeight = toolbar.getResources().getDimensionPixelSize(R.dimen.custom_tabs_optional_toolbar_button_vertical_inset);
        int horizontalInset = toolbar.getResources().getDimensionPixelSize(R.dimen.custom_tabs_optional_toolbar_button_horizontal_inset);
        // Layer 0 of the container background takes the vertical inset as its height and the
        // horizontal inset on both its start and end sides.
        background.setLayerHeight(0, layerHeight);
        background.setLayerInset(0, horizontalInset, 0, horizontalInset, 0);
        HistogramRecorder.recordEnumerated(variant, 18, "CustomTabs.AdaptiveToolbarButton.Shown");
    }
}
