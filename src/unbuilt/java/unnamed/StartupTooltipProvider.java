/*
 * Tooltip provider that yields its startup item only once: the first createTooltip call builds it,
 * later calls return null.
 */
package unnamed;

import android.content.res.Resources;

import java.util.function.Supplier;

public final class StartupTooltipProvider extends TooltipProviderBase {
    public boolean shown;
    public Resources resources;

    @Override
    public final MenuItemData createTooltip(TooltipAnchor tooltip) {
        Resources resources = this.resources;
        MenuItemData result = null;
        if (!this.shown) {
            // The flag is set before building, so even a failing resource lookup leaves later
            // calls returning null.
            this.shown = true;
            String title = resources.getString(2132022838);
            String message = resources.getString(2132019752);

            MenuItemData tooltipData = MenuItemData.create(title, tooltip, 0, 33);
            // The second string becomes the content description; the item is marked checked and
            // disabled, with id 7000.
            tooltipData.contentDescription = message;
            tooltipData.tag = null;
            tooltipData.checked = true;
            tooltipData.itemId = 7000;
            tooltipData.enabled = false;

            result = tooltipData;
        }
        return result;
    }

    public StartupTooltipProvider(
            Resources resources,
            Supplier supplier,
            TooltipDisplayManager displayManager,
            ObserverRegistrar lifecycleDispatcher) {
        super(resources, supplier, displayManager, lifecycleDispatcher);
    }
}
