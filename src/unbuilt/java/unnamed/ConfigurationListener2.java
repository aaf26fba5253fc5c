/*
 * Reacts to configuration changes by re-laying out the PanelLayoutController held in binding, but
 * only while LayoutFeatures.isEnabled(). It resets horizontal padding and shows the contextual
 * panel container only at 840dp width or more. It then lets the controller update its layout and
 * apply the new configuration, refreshes the held panel if one exists, and switches the sheet to
 * peek from the bottom below 840dp.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

public final class ConfigurationListener2 implements ComponentCallbacks {
    public PanelLayoutController binding;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // binding must be assigned before the first callback, because it is dereferenced
        // unconditionally.
        PanelLayoutController controller = binding;
        View child = controller.paddedView;
        if (LayoutFeatures.isEnabled()) {
            Resources resources = controller.host.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(2131231019);
            // Start and end padding come from the same dimension resource; top and bottom keep
            // their current values.
            child.setPaddingRelative(dimensionPixelSize, child.getPaddingTop(), dimensionPixelSize, child.getPaddingBottom());
            View panelView = controller.rootView.findViewById(R.id.contextual_panel_container);
            if (panelView != null) {
                if (newConfig.screenWidthDp < 840) {
                    panelView.setVisibility(View.GONE);
                } else {
                    panelView.setVisibility(View.VISIBLE);
                }
            }

            controller.updateLayout();
            controller.applyConfiguration(newConfig);

            PanelHolder closeFunction = controller.panelHolder;
            if (closeFunction != null) {
                ContextualPanel panel = closeFunction.panel;
                if (panel != null) {
                    panel.refresh();
                }
            }

            SheetHelper sheetHelper = controller.sheetHelper;
            Context windowContext = sheetHelper.anchorView.getContext();
            sheetHelper.updateForContext(windowContext);
            SheetContainer sheetContainer = sheetHelper.container;
            boolean peekInBottom;
            if (newConfig.screenWidthDp < 840) {
                peekInBottom = true;
            } else {
                peekInBottom = false;
            }
            // Only a change re-applies targetState, and not while state is 3 or 1. For example, a
            // change from 900dp to 600dp flips peekInBottom to true.
            if (sheetContainer.peekInBottom != peekInBottom) {
                sheetContainer.peekInBottom = peekInBottom;
                int sheetState = sheetContainer.state;
                if (sheetState != 3) {
                    if (sheetState != 1) {
                        sheetContainer.applyState(sheetContainer.targetState);
                    }
                }
            }
        }
    }

    @Override
    public final void onLowMemory() {
    }

}
