/*
 * One Callback class whose behaviour is chosen by the mode byte fixed at construction, each mode
 * acting on the LayerHost in host. Modes 0 and 2 to 6 call refresh(false); mode 1 swaps the theme
 * color provider; modes 7 to 10 update the top or bottom layer from its container; mode 11 sets
 * the control container's bottom margin; every other value stores the result and requests a
 * compositor layer update. host must be assigned before onResult runs, since every branch reads
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.base.Callback;

public final class ModeCallback implements Callback {
    public final byte mode;
    /**
     * Assigned after construction, and read by every mode.
     */
    public LayerHost host;

    public ModeCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        byte currentMode = this.mode;

        switch (currentMode)
        {
            case 0:
                host.refresh(false);

                return;
            case 1:
                // Moves the shared observer from the old provider to the new one, so it is
                // attached to at most one provider; a null result only detaches it.
                ThemeColorProvider themeColorProvider = (ThemeColorProvider) result;
                LayerHost layerHost = host;
                TabEventForwarder6 observer = layerHost.themeColorObserver;
                ThemeColorProvider previousProvider = layerHost.themeColorProvider;
                if (previousProvider != null) {
                    previousProvider.removeObserver(observer);
                }

                layerHost.themeColorProvider = themeColorProvider;
                if (themeColorProvider != null) {
                    themeColorProvider.addObserver(observer);
                }
                return;
            case 2:
                host.refresh(false);

                return;
            case 3:
                host.refresh(false);

                return;
            case 4:
                host.refresh(false);

                return;
            case 5:
                host.refresh(false);

                return;
            case 6:
                host.refresh(false);

                return;
            case 7: {
                Integer contentOffset = (Integer) result;
                LayerHost layerHost7 = host;
                layerHost7.updateLayer(layerHost7.topLayer, layerHost7.controlContainer);
                return;
            }
            case 8:
                LayerHost layerHost8 = host;
                layerHost8.updateLayer(layerHost8.bottomLayer, layerHost8.bottomContainer);
                return;
            case 9:
                LayerHost layerHost9 = host;
                layerHost9.updateLayer(layerHost9.bottomLayer, layerHost9.bottomContainer);
                return;
            case 10:
                Integer newOffset = (Integer) result;
                LayerHost layerHost10 = host;
                layerHost10.updateLayer(layerHost10.topLayer, layerHost10.controlContainer);
                return;
            case 11:
                Integer margin = (Integer) result;
                LayerHost layerHost12 = host;
                // The margin depends on marginState as well as the result: a state of 0 forces a
                // bottom margin of 0, any other state uses the result, e.g. state 0 with result 24
                // gives 0 and state 1 with result 24 gives 24.
                int intValue = ((Integer) layerHost12.marginState.value).intValue();
                View container = layerHost12.controlContainer;
                if (intValue == 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (ChipLayoutParams) container.getLayoutParams();
                    container.setLayoutParams(layoutParams);
                    layoutParams.bottomMargin = 0;
                } else {
                    ViewGroup.MarginLayoutParams layoutParams2 = (ChipLayoutParams) container.getLayoutParams();
                    container.setLayoutParams(layoutParams2);
                    layoutParams2.bottomMargin = margin;
                }

                return;
            // Reached by every mode above 11 and by negative bytes; the result is stored as
            // pendingValue before the compositor is asked for a layer update, so the update can
            // see it.
            default:
                LayerHost defaultHost = host;
                defaultHost.pendingValue = (Integer) result;
                defaultHost.compositorView.requestLayerUpdate(false);
        }
    }
}
