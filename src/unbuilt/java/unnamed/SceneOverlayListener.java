/*
 * Receiver for overlay visibility changes by id and for newly added scene overlays.
 */
package unnamed;

public interface SceneOverlayListener {
    void setOverlayVisibility(int overlayId, boolean visible);

    void addSceneOverlay(SceneLayer2 overlay);
}
