/*
 * Copies each new progress value into the host model and, when both an overlay controller and a
 * spec exist, rebuilds the spec with that progress and pushes the result to the overlay model. The
 * host is refreshed in every case.
 */
package unnamed;

public final class ProgressChangeListener implements TabListener {
    public Host host;

    @Override
    public final void onProgressChanged(int newProgress, boolean zoomAnimation) {
        Host host = this.host;
        host.model.setInt(FieldTypes.longType, newProgress);
        OverlayController overlayController = host.overlayController;
        if (overlayController != null) {
            OverlaySpecBuilder spec = host.overlaySpec;
            if (spec != null) {
                spec.progress = newProgress;
                IntTuple7 offsets = spec.build();
                overlayController.model.setObject(EffectTypes.fadeEffect, offsets);
            }
        }
        host.refresh();
    }
}
