/*
 * Passes scene callbacks on to a FullscreenLayerController. The offset setters always store the
 * new value on the controller, but push it into the controller's model only while the controller
 * is attached. destroy unregisters the controller from six observer sources and then destroys the
 * presenter. isSuspended always returns false, and visibility changes are ignored.
 */
package unnamed;

public final class ControllerBinding implements Disposable4, SceneListener {
    public FullscreenLayerController controller;
    public SceneLayerImpl presenter;

    @Override
    public final boolean isSuspended() {
        return false;
    }

    @Override
    public final void onVisibilityChanged(int i) {
    }

    @Override
    public final void setOffsetX(int i) {
        FullscreenLayerController fullscreenLayerController = this.controller;
        fullscreenLayerController.offsetX = i;
        // When detached, only the offsetX field changes and the model keeps its old value.
        if (fullscreenLayerController.isAttached()) {
            fullscreenLayerController.model.update(FieldKeys.fourthKey, i);
        }
    }

    @Override
    public final void setOffsetY(int i) {
        FullscreenLayerController fullscreenLayerController = this.controller;
        fullscreenLayerController.offsetY = i;
        if (fullscreenLayerController.isAttached()) {
            fullscreenLayerController.model.update(FieldKeys.fifthKey, i);
        }
    }

    @Override
    public final void destroy() {
        FullscreenLayerController fullscreenLayerController = this.controller;
        fullscreenLayerController.frameObservers.removeCallback(fullscreenLayerController);
        fullscreenLayerController.visibilityObservers.removeCallback(fullscreenLayerController);
        ((SheetManagerImpl) fullscreenLayerController.sheetManager).removeObserver(fullscreenLayerController);
        fullscreenLayerController.tabObservers.removeListener(fullscreenLayerController);
        fullscreenLayerController.layerObservers.removeCallback(fullscreenLayerController);
        fullscreenLayerController.sceneObservers.removeCallback(fullscreenLayerController);
        // The presenter is destroyed last, after the controller has left every observer list.
        this.presenter.destroy();
    }
}
