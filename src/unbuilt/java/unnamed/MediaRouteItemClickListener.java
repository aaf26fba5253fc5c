/*
 * Click listener for a media route chooser list: clicking an enabled route reports the selection
 * through the dialog controller and then updates fragment state.
 */
package unnamed;

import J.N;

import android.view.View;
import android.widget.AdapterView;

import org.chromium.components.media_router.BrowserMediaRouterDialogController;
import org.chromium.components.media_router.MediaRouteChooserDialogManager$Fragment;

public final class MediaRouteItemClickListener implements AdapterView.OnItemClickListener {
    public MediaRouteChooserDialogManager$Fragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MediaRouteChooserDialogManager$Fragment fragment = this.fragment;
        RouteItem item = (RouteItem) parent.getItemAtPosition(position);
        // Null or disabled items are ignored entirely, so fragment state stays unchanged for them.
        if (item != null && item.enabled) {
            RouteSelection selection = RouteSelection.from(item);
            RouteRequest request = fragment.q1;
            BrowserMediaRouterDialogController controller = request.controller;
            String sourceId = request.sourceId;
            // Because controller.b is cleared before the native call, a repeat click made while b
            // is null makes no second call, although r1 and Y1 still run.
            if (controller.b != null) {
                controller.b = null;
                N.VJOO(64, controller.a, sourceId, selection.id);
            }
            fragment.r1 = true;
            fragment.Y1(false, false);
        }
    }
}
