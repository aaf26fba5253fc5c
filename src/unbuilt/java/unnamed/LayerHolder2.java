/*
 * Mutable holder for a single SceneLayerBase reference, null until assigned.
 */
package unnamed;

public final class LayerHolder2 {
    public SceneLayerBase layer;
}
